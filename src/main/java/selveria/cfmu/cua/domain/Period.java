/*
 * Mutable pair of start and end DateTime references; neither is checked for null or ordering, so a
 * caller may store an end before its start.
 */
package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by PeriodMarshaller.
 */
public class Period
{
    private DateTime start;
    private DateTime end;

    public DateTime getStart()
    {
        return start;
    }

    public void setStart(DateTime start)
    {
        this.start = start;
    }

    public DateTime getEnd()
    {
        return end;
    }

    public void setEnd(DateTime end)
    {
        this.end = end;
    }
}
