/*
 * Wraps one EAupRsaAllocation with the booleans inLeft and inRight, just as the CDR delta does.
 * Each boolean has a flag that is true until its setter runs. getInLeft and getInRight return
 * false when unset, so the ...Null checks are needed to tell a missing flag from false.
 */
package selveria.cfmu.airspace.iem.fua;

/**
 * Domain value, written and read by EAupRsaAllocationDeltaMarshaller.
 */
public class EAupRsaAllocationDelta
{
    private boolean inLeft;
    private boolean inLeftNull = true;
    private boolean inRight;
    private boolean inRightNull = true;
    private EAupRsaAllocation value;

    public boolean getInLeft()
    {
        return inLeft;
    }

    public boolean isInLeftNull()
    {
        return inLeftNull;
    }

    public void setInLeft(boolean inLeft)
    {
        this.inLeft = inLeft;
        inLeftNull = false;
    }

    public boolean getInRight()
    {
        return inRight;
    }

    public boolean isInRightNull()
    {
        return inRightNull;
    }

    public void setInRight(boolean inRight)
    {
        this.inRight = inRight;
        inRightNull = false;
    }

    public EAupRsaAllocation getValue()
    {
        return value;
    }

    public void setValue(EAupRsaAllocation value)
    {
        this.value = value;
    }
}
