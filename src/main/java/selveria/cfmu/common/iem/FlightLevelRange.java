/*
 * Holds a range as two short bounds, each paired with a flag that records whether it has been set;
 * nothing checks min against max.
 */
package selveria.cfmu.common.iem;

/**
 * Domain value, written and read by FlightLevelRangeMarshaller.
 */
public final class FlightLevelRange
{
    private short min;
    /**
     * True until setMin runs; getMin returns 0 while it is true.
     */
    private boolean minNull = true;
    private short max;
    private boolean maxNull = true;

    public short getMin()
    {
        return min;
    }

    public boolean isMinNull()
    {
        return minNull;
    }

    public void setMin(short min)
    {
        this.min = min;
        minNull = false;
    }

    public short getMax()
    {
        return max;
    }

    public boolean isMaxNull()
    {
        return maxNull;
    }

    public void setMax(short max)
    {
        this.max = max;
        maxNull = false;
    }
}
