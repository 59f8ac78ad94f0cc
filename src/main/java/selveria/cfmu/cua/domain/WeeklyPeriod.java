/*
 * Describes a span over the week through a wefDay with a wefTime and a tilDay with a tilTime, each
 * set independently.
 */
package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by WeeklyPeriodMarshaller.
 */
public class WeeklyPeriod
{
    /**
     * Day and time are separate fields, so a full span needs all four set; nothing here checks
     * that, or that the til side follows the wef side.
     */
    private DayOfWeek tilDay;
    private DayOfWeek wefDay;
    private TimeOfDay tilTime;
    private TimeOfDay wefTime;

    public DayOfWeek getTilDay()
    {
        return tilDay;
    }

    public void setTilDay(DayOfWeek tilDay)
    {
        this.tilDay = tilDay;
    }

    public DayOfWeek getWefDay()
    {
        return wefDay;
    }

    public void setWefDay(DayOfWeek wefDay)
    {
        this.wefDay = wefDay;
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
}
