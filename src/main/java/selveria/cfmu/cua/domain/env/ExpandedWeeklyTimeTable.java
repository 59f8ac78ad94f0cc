/*
 * Same shape as ExpandedWeeklyDayTimeTable, but with a WeeklyPeriod pattern instead of a
 * WeeklyDayPeriod one, again paired with a Period time frame. No check links the two fields, which
 * start null.
 */
package selveria.cfmu.cua.domain.env;

import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.WeeklyPeriod;

/**
 * Domain value, written and read by ExpandedWeeklyTimeTableMarshaller.
 */
public class ExpandedWeeklyTimeTable
{
    private WeeklyPeriod timePattern;
    private Period timeFrame;

    public WeeklyPeriod getTimePattern()
    {
        return timePattern;
    }

    public void setTimePattern(WeeklyPeriod timePattern)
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
