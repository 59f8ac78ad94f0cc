/*
 * Concrete subclass of PpElementForLatLongPointProfile that adds a String point id and a
 * Latitude/Longitude pair, each stored and returned unchanged by its accessors, and leaves the
 * inherited DOMTypeId tag to the base class.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Latitude;
import selveria.cfmu.cua.domain.Longitude;

/**
 * Domain value, written and read by PPpElementForLatLongPointProfileMarshaller.
 */
public class PPpElementForLatLongPointProfile extends PpElementForLatLongPointProfile
{
    /**
     * Nothing ties pointId to the coordinates; each of the three fields may be set or left null on
     * its own.
     */
    private String pointId;
    private Latitude latitude;
    private Longitude longitude;

    public String getPointId()
    {
        return pointId;
    }

    public void setPointId(String pointId)
    {
        this.pointId = pointId;
    }

    public Latitude getLatitude()
    {
        return latitude;
    }

    public void setLatitude(Latitude latitude)
    {
        this.latitude = latitude;
    }

    public Longitude getLongitude()
    {
        return longitude;
    }

    public void setLongitude(Longitude longitude)
    {
        this.longitude = longitude;
    }
}
