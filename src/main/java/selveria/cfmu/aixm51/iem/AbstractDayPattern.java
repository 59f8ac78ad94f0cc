/*
 * Holds a day array of unfixed element type and two optional integer times; each time has a flag
 * that starts true and is cleared only by its setter, since an unset int would otherwise read as
 * 0.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by AbstractDayPatternMarshaller.
 */
public class AbstractDayPattern
{
    /**
     * The setter stores this array and the getter returns it without copying, so every caller
     * shares the same array.
     */
    private Object[] days;
    private int startTime;
    private boolean startTimeNull = true;
    private int endTime;
    private boolean endTimeNull = true;

    public Object[] getDays()
    {
        return days;
    }

    public void setDays(Object[] days)
    {
        this.days = days;
    }

    public int getStartTime()
    {
        return startTime;
    }

    public boolean isStartTimeNull()
    {
        return startTimeNull;
    }

    public void setStartTime(int startTime)
    {
        this.startTime = startTime;
        startTimeNull = false;
    }

    public int getEndTime()
    {
        return endTime;
    }

    public boolean isEndTimeNull()
    {
        return endTimeNull;
    }

    public void setEndTime(int endTime)
    {
        this.endTime = endTime;
        endTimeNull = false;
    }
}
