/*
 * Holds a coordinate, profile data and an optional relative distance. Unlike RelativePointItem it
 * is not a RouteItemValue, and it adds the distance as a double with a null flag.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.Coordinate;

/**
 * Domain value, written and read by RelativePointMarshaller.
 */
public class RelativePoint
{
    private Coordinate pointPosition;
    private ProfilePointData profileData;
    private double relativeDistance;
    /**
     * Needed because the double defaults to 0.0; a getter result of 0.0 is meaningful only when
     * this flag is false.
     */
    private boolean relativeDistanceNull = true;

    public Coordinate getPointPosition()
    {
        return pointPosition;
    }

    public void setPointPosition(Coordinate pointPosition)
    {
        this.pointPosition = pointPosition;
    }

    public ProfilePointData getProfileData()
    {
        return profileData;
    }

    public void setProfileData(ProfilePointData profileData)
    {
        this.profileData = profileData;
    }

    public double getRelativeDistance()
    {
        return relativeDistance;
    }

    public boolean isRelativeDistanceNull()
    {
        return relativeDistanceNull;
    }

    public void setRelativeDistance(double relativeDistance)
    {
        this.relativeDistance = relativeDistance;
        relativeDistanceNull = false;
    }
}
