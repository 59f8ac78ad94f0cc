/*
 * Two short bounds, each with its own null flag, so a range may have only lower, only upper, or
 * both set. The setters do not compare lower with upper, so lower 10 and upper 5 is stored as
 * given.
 */
package selveria.cfmu.cua.domain.env.ccams;

/**
 * Domain value, written and read by SsrCodeRangeMarshaller.
 */
public class SsrCodeRange
{
    private short lower;
    private boolean lowerNull = true;
    private short upper;
    private boolean upperNull = true;

    public short getLower()
    {
        return lower;
    }

    public boolean isLowerNull()
    {
        return lowerNull;
    }

    public void setLower(short lower)
    {
        this.lower = lower;
        lowerNull = false;
    }

    public short getUpper()
    {
        return upper;
    }

    public boolean isUpperNull()
    {
        return upperNull;
    }

    public void setUpper(short upper)
    {
        this.upper = upper;
        upperNull = false;
    }
}
