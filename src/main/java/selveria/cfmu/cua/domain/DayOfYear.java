/*
 * Pairs an optional day-of-month int with a Month reference. dayOfMonthNull stays true until
 * setDayOfMonth runs, and the day is not checked against the month, so 31 is stored with any
 * month.
 */
package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by DayOfYearMarshaller.
 */
public class DayOfYear
{
    private int dayOfMonth;
    private boolean dayOfMonthNull = true;
    private Month month;

    public int getDayOfMonth()
    {
        return dayOfMonth;
    }

    public boolean isDayOfMonthNull()
    {
        return dayOfMonthNull;
    }

    public void setDayOfMonth(int dayOfMonth)
    {
        this.dayOfMonth = dayOfMonth;
        dayOfMonthNull = false;
    }

    public Month getMonth()
    {
        return month;
    }

    public void setMonth(Month month)
    {
        this.month = month;
    }
}
