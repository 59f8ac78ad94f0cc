/*
 * Wraps an array of ConstrainedWeeklyDayPeriod values for an update; the array is kept and
 * returned by reference, and may be null or empty.
 */
package selveria.cfmu.cua.domain.env.update;

import selveria.cfmu.cua.domain.ConstrainedWeeklyDayPeriod;

/**
 * Domain value, written and read by ConstrainedWeeklyDayPeriodArrayUpdateMarshaller.
 */
public class ConstrainedWeeklyDayPeriodArrayUpdate
{
    private ConstrainedWeeklyDayPeriod[] value;

    public ConstrainedWeeklyDayPeriod[] getValue()
    {
        return value;
    }

    public void setValue(ConstrainedWeeklyDayPeriod[] value)
    {
        this.value = value;
    }
}
