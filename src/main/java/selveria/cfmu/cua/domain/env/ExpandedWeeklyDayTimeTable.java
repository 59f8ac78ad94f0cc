/*
 * Couples a WeeklyDayPeriod time pattern with a Period time frame. The class does not check that
 * the pattern falls within the frame; both fields start null and are set independently.
 */
package selveria.cfmu.cua.domain.env;

import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.WeeklyDayPeriod;

/**
 * Domain value, written and read by ExpandedWeeklyDayTimeTableMarshaller.
 */
public class ExpandedWeeklyDayTimeTable
{
    private WeeklyDayPeriod timePattern;
    private Period timeFrame;

    public WeeklyDayPeriod getTimePattern()
    {
        return timePattern;
    }

    public void setTimePattern(WeeklyDayPeriod timePattern)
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
