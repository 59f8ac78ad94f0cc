/*
 * Query parameters for a located search: an array of object types, a position and a distance. The
 * distance is a primitive int, so a companion flag records whether it was ever given, because a
 * getter returning 0 cannot tell zero from absent.
 */
package selveria.cfmu.cua.domain.env.as;

import selveria.cfmu.cua.domain.env.EnvObjectType;
import selveria.cfmu.cua.domain.env.GeoLocatedInPosition;
import selveria.cfmu.cua.domain.env.common.QueryParameters;

/**
 * Domain value, written and read by AsGeoLocatedInQueryParametersMarshaller.
 */
public class AsGeoLocatedInQueryParameters extends QueryParameters
{
    private EnvObjectType[] objectTypes;
    private int locationDistance;
    /**
     * Starts true and is cleared only by setLocationDistance; no method sets it back to true.
     */
    private boolean locationDistanceNull = true;
    private GeoLocatedInPosition locationPosition;

    public EnvObjectType[] getObjectTypes()
    {
        return objectTypes;
    }

    public void setObjectTypes(EnvObjectType[] objectTypes)
    {
        this.objectTypes = objectTypes;
    }

    public int getLocationDistance()
    {
        return locationDistance;
    }

    public boolean isLocationDistanceNull()
    {
        return locationDistanceNull;
    }

    /**
     * Any value counts as given, zero included: after setLocationDistance(0),
     * getLocationDistance() returns 0 and isLocationDistanceNull() returns false, while a fresh
     * object returns 0 and true.
     */
    public void setLocationDistance(int locationDistance)
    {
        this.locationDistance = locationDistance;
        locationDistanceNull = false;
    }

    public GeoLocatedInPosition getLocationPosition()
    {
        return locationPosition;
    }

    public void setLocationPosition(GeoLocatedInPosition locationPosition)
    {
        this.locationPosition = locationPosition;
    }
}
