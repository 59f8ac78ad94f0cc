/*
 * Pairs an array of WeeklyDayPeriod patterns with a Period time frame; the array is held by
 * reference and may be null or empty.
 */
package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by WeeklyDayTimeTableMarshaller.
 */
public class WeeklyDayTimeTable
{
    private WeeklyDayPeriod[] timePattern;
    private Period timeFrame;

    public WeeklyDayPeriod[] getTimePattern()
    {
        return timePattern;
    }

    public void setTimePattern(WeeklyDayPeriod[] timePattern)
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
