/*
 * Describes a set of week days with wef and til TimeOfDay values; the days array is stored by
 * reference and the two times are never compared with each other.
 */
package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by WeeklyDayPeriodMarshaller.
 */
public class WeeklyDayPeriod
{
    private DayOfWeek[] daysOfWeek;
    private TimeOfDay til;
    private TimeOfDay wef;

    public DayOfWeek[] getDaysOfWeek()
    {
        return daysOfWeek;
    }

    public void setDaysOfWeek(DayOfWeek[] daysOfWeek)
    {
        this.daysOfWeek = daysOfWeek;
    }

    public TimeOfDay getTil()
    {
        return til;
    }

    public void setTil(TimeOfDay til)
    {
        this.til = til;
    }

    public TimeOfDay getWef()
    {
        return wef;
    }

    public void setWef(TimeOfDay wef)
    {
        this.wef = wef;
    }
}
