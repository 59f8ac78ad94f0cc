/*
 * Bundles a startRange and an endRange TimeOfDay; no ordering is enforced, and each endpoint may
 * itself carry an unset hour or minute.
 */
package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by TimeOfDayRangeMarshaller.
 */
public class TimeOfDayRange
{
    private TimeOfDay startRange;
    private TimeOfDay endRange;

    public TimeOfDay getStartRange()
    {
        return startRange;
    }

    public void setStartRange(TimeOfDay startRange)
    {
        this.startRange = startRange;
    }

    public TimeOfDay getEndRange()
    {
        return endRange;
    }

    public void setEndRange(TimeOfDay endRange)
    {
        this.endRange = endRange;
    }
}
