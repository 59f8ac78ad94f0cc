/*
 * Combines day selectors, held as DayOfWeek and SpecialDay arrays, with an optional
 * excludeTimePattern flag and two DualTimeOfDayExt bounds named wef and til. Only the boolean has
 * a Null companion; the arrays and unions mark absence with null. ExtSpecialDayTimeTable holds
 * this as its timePattern.
 */
package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by ExtSpecialDayPeriodMarshaller.
 */
public class ExtSpecialDayPeriod
{
    /**
     * The arrays are stored as given, not copied, so later writes to a caller's array change this
     * object.
     */
    private DayOfWeek[] daysOfWeek;
    private SpecialDay[] specialDays;
    /**
     * Reads false until set; check isExcludeTimePatternNull() first.
     */
    private boolean excludeTimePattern;
    private boolean excludeTimePatternNull = true;
    private DualTimeOfDayExt wefTimeOfDay;
    private DualTimeOfDayExt tilTimeOfDay;

    public DayOfWeek[] getDaysOfWeek()
    {
        return daysOfWeek;
    }

    public void setDaysOfWeek(DayOfWeek[] daysOfWeek)
    {
        this.daysOfWeek = daysOfWeek;
    }

    public SpecialDay[] getSpecialDays()
    {
        return specialDays;
    }

    public void setSpecialDays(SpecialDay[] specialDays)
    {
        this.specialDays = specialDays;
    }

    public boolean getExcludeTimePattern()
    {
        return excludeTimePattern;
    }

    public boolean isExcludeTimePatternNull()
    {
        return excludeTimePatternNull;
    }

    public void setExcludeTimePattern(boolean excludeTimePattern)
    {
        this.excludeTimePattern = excludeTimePattern;
        excludeTimePatternNull = false;
    }

    public DualTimeOfDayExt getWefTimeOfDay()
    {
        return wefTimeOfDay;
    }

    public void setWefTimeOfDay(DualTimeOfDayExt wefTimeOfDay)
    {
        this.wefTimeOfDay = wefTimeOfDay;
    }

    public DualTimeOfDayExt getTilTimeOfDay()
    {
        return tilTimeOfDay;
    }

    public void setTilTimeOfDay(DualTimeOfDayExt tilTimeOfDay)
    {
        this.tilTimeOfDay = tilTimeOfDay;
    }
}
