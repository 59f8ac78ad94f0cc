/*
 * Optional minimum and maximum durations as longs, each with a flag that is true until set. For
 * example, setMin(5) with max unset leaves isMaxNull true and getMax returning 0. Min is not
 * checked against max.
 */
package selveria.cfmu.common.iem;

/**
 * Domain value, written and read by DurationRangeMarshaller.
 */
public final class DurationRange
{
    private long min;
    private boolean minNull = true;
    private long max;
    private boolean maxNull = true;

    public long getMin()
    {
        return min;
    }

    public boolean isMinNull()
    {
        return minNull;
    }

    public void setMin(long min)
    {
        this.min = min;
        minNull = false;
    }

    public long getMax()
    {
        return max;
    }

    public boolean isMaxNull()
    {
        return maxNull;
    }

    public void setMax(long max)
    {
        this.max = max;
        maxNull = false;
    }
}
