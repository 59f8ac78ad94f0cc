/*
 * Holds an hour and a minute as separate optional ints, each with a null flag cleared by its own
 * setter.
 */
package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by TimeOfDayMarshaller.
 */
public class TimeOfDay
{
    private int hour;
    private boolean hourNull = true;
    private int minute;
    /**
     * The two flags move independently: after only setHour(7), isHourNull() is false while
     * isMinuteNull() stays true and getMinute() returns 0.
     */
    private boolean minuteNull = true;

    public int getHour()
    {
        return hour;
    }

    public boolean isHourNull()
    {
        return hourNull;
    }

    public void setHour(int hour)
    {
        this.hour = hour;
        hourNull = false;
    }

    public int getMinute()
    {
        return minute;
    }

    public boolean isMinuteNull()
    {
        return minuteNull;
    }

    public void setMinute(int minute)
    {
        this.minute = minute;
        minuteNull = false;
    }
}
