/*
 * Describes the arrival end of a route as a RouteItemValue subtype, combining an Aerodrome, its
 * ProfilePointData and an array of RelativePoint entries.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by ArrivalPointItemMarshaller.
 */
public class ArrivalPointItem extends RouteItemValue
{
    private Aerodrome ades;
    private ProfilePointData pointProfile;
    /**
     * The array is stored and returned as the same reference, so edits made through either side
     * are shared; it stays null until set.
     */
    private RelativePoint[] relativePoints;

    public Aerodrome getAdes()
    {
        return ades;
    }

    public void setAdes(Aerodrome ades)
    {
        this.ades = ades;
    }

    public ProfilePointData getPointProfile()
    {
        return pointProfile;
    }

    public void setPointProfile(ProfilePointData pointProfile)
    {
        this.pointProfile = pointProfile;
    }

    public RelativePoint[] getRelativePoints()
    {
        return relativePoints;
    }

    public void setRelativePoints(RelativePoint[] relativePoints)
    {
        this.relativePoints = relativePoints;
    }
}
