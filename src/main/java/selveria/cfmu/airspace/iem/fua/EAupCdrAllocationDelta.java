/*
 * Pairs one EAupCdrAllocation with two tri-state flags, inLeft and inRight. Each flag is backed by
 * a ...Null marker that starts true and is cleared only by its setter. An unset flag reads false,
 * so isInLeftNull and isInRightNull must be checked to tell absent from false. The value itself
 * may be null.
 */
package selveria.cfmu.airspace.iem.fua;

/**
 * Domain value, written and read by EAupCdrAllocationDeltaMarshaller.
 */
public class EAupCdrAllocationDelta
{
    private boolean inLeft;
    private boolean inLeftNull = true;
    private boolean inRight;
    private boolean inRightNull = true;
    private EAupCdrAllocation value;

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

    public EAupCdrAllocation getValue()
    {
        return value;
    }

    public void setValue(EAupCdrAllocation value)
    {
        this.value = value;
    }
}
