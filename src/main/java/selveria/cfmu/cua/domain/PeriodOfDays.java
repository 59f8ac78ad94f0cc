/*
 * Mutable pair of start and end Date references with no null or ordering checks; the setters store
 * exactly what they receive.
 */
package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by PeriodOfDaysMarshaller.
 */
public class PeriodOfDays
{
    private Date start;
    private Date end;

    public Date getStart()
    {
        return start;
    }

    public void setStart(Date start)
    {
        this.start = start;
    }

    public Date getEnd()
    {
        return end;
    }

    public void setEnd(Date end)
    {
        this.end = end;
    }
}
