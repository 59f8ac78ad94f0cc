/*
 * Typed reference to a point: pointType is an enumerated code, while pointRef and bid are strings
 * that start null and are stored exactly as given, with nothing in this class tying them to the
 * type.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by EnRouteSegmentPointMarshaller.
 */
public class EnRouteSegmentPoint
{
    private CodeEnRouteSegmentPointType pointType;
    private String pointRef;
    private String bid;

    public CodeEnRouteSegmentPointType getPointType()
    {
        return pointType;
    }

    public void setPointType(CodeEnRouteSegmentPointType pointType)
    {
        this.pointType = pointType;
    }

    public String getPointRef()
    {
        return pointRef;
    }

    public void setPointRef(String pointRef)
    {
        this.pointRef = pointRef;
    }

    public String getBid()
    {
        return bid;
    }

    public void setBid(String bid)
    {
        this.bid = bid;
    }
}
