/*
 * Carries the same timePattern array and Period timeFrame as WeeklyDayTimeTable, plus an
 * AltitudeRange; the two classes are not related by inheritance, so code typed for one does not
 * accept the other.
 */
package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by VLWeeklyDayTimeTableMarshaller.
 */
public class VLWeeklyDayTimeTable
{
    /**
     * Kept as the caller's array, not a copy.
     */
    private WeeklyDayPeriod[] timePattern;
    private Period timeFrame;
    private AltitudeRange altitudeRange;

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

    public AltitudeRange getAltitudeRange()
    {
        return altitudeRange;
    }

    public void setAltitudeRange(AltitudeRange altitudeRange)
    {
        this.altitudeRange = altitudeRange;
    }
}
