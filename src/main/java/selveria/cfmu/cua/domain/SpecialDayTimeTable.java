/*
 * Pairs a SpecialDayPeriodList time pattern with a Period time frame; both are plain references
 * that may be shared with other objects or left null.
 */
package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by SpecialDayTimeTableMarshaller.
 */
public class SpecialDayTimeTable
{
    private SpecialDayPeriodList timePattern;
    private Period timeFrame;

    public SpecialDayPeriodList getTimePattern()
    {
        return timePattern;
    }

    public void setTimePattern(SpecialDayPeriodList timePattern)
    {
        this.timePattern = timePattern;
    }

    public Period getTimeFrame()
    {
        return timeFrame;
    }

    public void setTimeFrame(Period timeFrame)
    {
        this.timeFrame = timeFrame;
    }
}
