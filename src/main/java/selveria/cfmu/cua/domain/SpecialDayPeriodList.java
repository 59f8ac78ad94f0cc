/*
 * Combines an array of DayOfWeek values, an array of ExtendedSpecialDay values, wefTime and
 * tilTime TimeOfDay values, and an excluded SpecialDaysCombinator into one pattern record.
 */
package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by SpecialDayPeriodListMarshaller.
 */
public class SpecialDayPeriodList
{
    /**
     * Both arrays are kept by reference, not copied, and may be null or empty; the setters check
     * neither case.
     */
    private DayOfWeek[] daysOfWeek;
    private ExtendedSpecialDay[] specialDays;
    private TimeOfDay tilTime;
    private TimeOfDay wefTime;
    /**
     * Stored as a plain reference; null is accepted.
     */
    private SpecialDaysCombinator excluded;

    public DayOfWeek[] getDaysOfWeek()
    {
        return daysOfWeek;
    }

    public void setDaysOfWeek(DayOfWeek[] daysOfWeek)
    {
        this.daysOfWeek = daysOfWeek;
    }

    public ExtendedSpecialDay[] getSpecialDays()
    {
        return specialDays;
    }

    public void setSpecialDays(ExtendedSpecialDay[] specialDays)
    {
        this.specialDays = specialDays;
    }

    public TimeOfDay getTilTime()
    {
        return tilTime;
    }

    public void setTilTime(TimeOfDay tilTime)
    {
        this.tilTime = tilTime;
    }

    public TimeOfDay getWefTime()
    {
        return wefTime;
    }

    public void setWefTime(TimeOfDay wefTime)
    {
        this.wefTime = wefTime;
    }

    public SpecialDaysCombinator getExcluded()
    {
        return excluded;
    }

    public void setExcluded(SpecialDaysCombinator excluded)
    {
        this.excluded = excluded;
    }
}
