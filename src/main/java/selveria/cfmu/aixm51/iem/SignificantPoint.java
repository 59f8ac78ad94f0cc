/*
 * Holds one significant point as a plain mutable bean with a point type, a point reference and a
 * bid. Each setter stores its argument as given with no checks, so any field can be null until it
 * is set.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by SignificantPointMarshaller.
 */
public class SignificantPoint
{
    private SignificantPointType pointType;
    private String pointRef;
    private String bid;

    public SignificantPointType getPointType()
    {
        return pointType;
    }

    public void setPointType(SignificantPointType pointType)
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
