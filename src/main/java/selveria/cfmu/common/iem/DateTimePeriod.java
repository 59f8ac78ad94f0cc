/*
 * Same layout as DatePeriod: long start and end plus startExclusive and endInclusive booleans,
 * each with a flag that starts true and is cleared only by its setter. Nothing sets a flag back to
 * true, so a value can be changed once set but never made absent again.
 */
package selveria.cfmu.common.iem;

/**
 * Domain value, written and read by DateTimePeriodMarshaller.
 */
public final class DateTimePeriod
{
    private long start;
    private boolean startNull = true;
    private long end;
    private boolean endNull = true;
    private boolean startExclusive;
    private boolean startExclusiveNull = true;
    private boolean endInclusive;
    private boolean endInclusiveNull = true;

    public long getStart()
    {
        return start;
    }

    public boolean isStartNull()
    {
        return startNull;
    }

    /**
     * Stores start without checking it against end; keeping the two bounds in order is left to
     * callers.
     */
    public void setStart(long start)
    {
        this.start = start;
        startNull = false;
    }

    public long getEnd()
    {
        return end;
    }

    public boolean isEndNull()
    {
        return endNull;
    }

    public void setEnd(long end)
    {
        this.end = end;
        endNull = false;
    }

    public boolean getStartExclusive()
    {
        return startExclusive;
    }

    public boolean isStartExclusiveNull()
    {
        return startExclusiveNull;
    }

    public void setStartExclusive(boolean startExclusive)
    {
        this.startExclusive = startExclusive;
        startExclusiveNull = false;
    }

    /**
     * If endInclusive was never set, this returns false and isEndInclusiveNull returns true.
     */
    public boolean getEndInclusive()
    {
        return endInclusive;
    }

    public boolean isEndInclusiveNull()
    {
        return endInclusiveNull;
    }

    public void setEndInclusive(boolean endInclusive)
    {
        this.endInclusive = endInclusive;
        endInclusiveNull = false;
    }
}
