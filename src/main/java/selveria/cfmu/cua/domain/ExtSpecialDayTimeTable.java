/*
 * Joins an ExtendedPeriod timeFrame with an ExtSpecialDayPeriod timePattern; both start null and
 * are stored as given, and the timeFrame union's own discriminant says which period branch
 * applies.
 */
package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by ExtSpecialDayTimeTableMarshaller.
 */
public class ExtSpecialDayTimeTable
{
    private ExtendedPeriod timeFrame;
    private ExtSpecialDayPeriod timePattern;

    public ExtendedPeriod getTimeFrame()
    {
        return timeFrame;
    }

    public void setTimeFrame(ExtendedPeriod timeFrame)
    {
        this.timeFrame = timeFrame;
    }

    public ExtSpecialDayPeriod getTimePattern()
    {
        return timePattern;
    }

    public void setTimePattern(ExtSpecialDayPeriod timePattern)
    {
        this.timePattern = timePattern;
    }
}
