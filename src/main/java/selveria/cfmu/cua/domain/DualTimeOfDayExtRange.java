/*
 * Pairs two DualTimeOfDayExt unions as startRange and endRange; each is null until set, and the
 * two may use different branches, such as a Single start and a Comparison end.
 */
package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by DualTimeOfDayExtRangeMarshaller.
 */
public class DualTimeOfDayExtRange
{
    private DualTimeOfDayExt startRange;
    private DualTimeOfDayExt endRange;

    public DualTimeOfDayExt getStartRange()
    {
        return startRange;
    }

    public void setStartRange(DualTimeOfDayExt startRange)
    {
        this.startRange = startRange;
    }

    public DualTimeOfDayExt getEndRange()
    {
        return endRange;
    }

    public void setEndRange(DualTimeOfDayExt endRange)
    {
        this.endRange = endRange;
    }
}
