/*
 * Pairs two DualTimeOfDay values as startRange and endRange; each starts null and is stored as
 * given, with no check that both are set or ordered.
 */
package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by DualTimeOfDayRangeMarshaller.
 */
public class DualTimeOfDayRange
{
    private DualTimeOfDay startRange;
    private DualTimeOfDay endRange;

    public DualTimeOfDay getStartRange()
    {
        return startRange;
    }

    public void setStartRange(DualTimeOfDay startRange)
    {
        this.startRange = startRange;
    }

    public DualTimeOfDay getEndRange()
    {
        return endRange;
    }

    public void setEndRange(DualTimeOfDay endRange)
    {
        this.endRange = endRange;
    }
}
