/*
 * Carries a coordinate and profile data as a RouteItemValue, so it can be stored in a RouteItem's
 * routeItemValue. It has the same two fields as RelativePoint but no relative distance.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.Coordinate;

/**
 * Domain value, written and read by RelativePointItemMarshaller.
 */
public class RelativePointItem extends RouteItemValue
{
    private Coordinate pointPosition;
    private ProfilePointData profileData;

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
}
