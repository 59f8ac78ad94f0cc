/*
 * Pairs a TimeReference with an optional int offset; offsetNull stays true until setOffset runs,
 * since an unset offset also reads 0. DualTimeOfDay holds this as its Extended branch.
 */
package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by ExtTimeOfDayMarshaller.
 */
public class ExtTimeOfDay
{
    private TimeReference timeReference;
    private int offset;
    private boolean offsetNull = true;

    public TimeReference getTimeReference()
    {
        return timeReference;
    }

    public void setTimeReference(TimeReference timeReference)
    {
        this.timeReference = timeReference;
    }

    public int getOffset()
    {
        return offset;
    }

    public boolean isOffsetNull()
    {
        return offsetNull;
    }

    public void setOffset(int offset)
    {
        this.offset = offset;
        offsetNull = false;
    }
}
