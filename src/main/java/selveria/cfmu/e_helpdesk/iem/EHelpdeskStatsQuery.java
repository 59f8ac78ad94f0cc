/*
 * Holds the parameters of a statistics request: a StatsTimeScope, a date, a StatsMonths value and
 * a year, two delay values and two hour counts. The scope, month and other values are independent
 * fields; nothing here enforces which of date, month or year must be filled for a given scope.
 * Primitive fields carry presence flags that start true and are cleared by their setters.
 */
package selveria.cfmu.e_helpdesk.iem;

/**
 * Domain value, written and read by EHelpdeskStatsQueryMarshaller.
 */
public final class EHelpdeskStatsQuery
{
    private StatsTimeScope scope;
    private long date;
    private boolean dateNull = true;
    /**
     * Enum-typed, so null stands for not set; year is a separate int with its own flag.
     */
    private StatsMonths month;
    private int year;
    private boolean yearNull = true;
    /**
     * Delays are longs and hour counts are ints; an unset one reads as 0, so the matching Null
     * flag is the only way to tell it from an explicit 0.
     */
    private long warningDelay;
    private boolean warningDelayNull = true;
    private long alarmDelay;
    private boolean alarmDelayNull = true;
    private int aoHours;
    private boolean aoHoursNull = true;
    private int cfmuHours;
    private boolean cfmuHoursNull = true;

    public StatsTimeScope getScope()
    {
        return scope;
    }

    public void setScope(StatsTimeScope scope)
    {
        this.scope = scope;
    }

    public long getDate()
    {
        return date;
    }

    public boolean isDateNull()
    {
        return dateNull;
    }

    public void setDate(long date)
    {
        this.date = date;
        dateNull = false;
    }

    public StatsMonths getMonth()
    {
        return month;
    }

    public void setMonth(StatsMonths month)
    {
        this.month = month;
    }

    public int getYear()
    {
        return year;
    }

    public boolean isYearNull()
    {
        return yearNull;
    }

    public void setYear(int year)
    {
        this.year = year;
        yearNull = false;
    }

    public long getWarningDelay()
    {
        return warningDelay;
    }

    public boolean isWarningDelayNull()
    {
        return warningDelayNull;
    }

    public void setWarningDelay(long warningDelay)
    {
        this.warningDelay = warningDelay;
        warningDelayNull = false;
    }

    public long getAlarmDelay()
    {
        return alarmDelay;
    }

    public boolean isAlarmDelayNull()
    {
        return alarmDelayNull;
    }

    public void setAlarmDelay(long alarmDelay)
    {
        this.alarmDelay = alarmDelay;
        alarmDelayNull = false;
    }

    public int getAoHours()
    {
        return aoHours;
    }

    public boolean isAoHoursNull()
    {
        return aoHoursNull;
    }

    public void setAoHours(int aoHours)
    {
        this.aoHours = aoHours;
        aoHoursNull = false;
    }

    public int getCfmuHours()
    {
        return cfmuHours;
    }

    public boolean isCfmuHoursNull()
    {
        return cfmuHoursNull;
    }

    public void setCfmuHours(int cfmuHours)
    {
        this.cfmuHours = cfmuHours;
        cfmuHoursNull = false;
    }
}
