/*
 * Extends Capacity with one WeeklyPeriod. TemporaryCapacity extends the same base with a Period
 * instead.
 */
package selveria.cfmu.cua.domain.env.common;

import selveria.cfmu.cua.domain.WeeklyPeriod;

/**
 * Domain value, written and read by PermanentCapacityMarshaller.
 */
public class PermanentCapacity extends Capacity
{
    private WeeklyPeriod weeklyPeriod;

    public WeeklyPeriod getWeeklyPeriod()
    {
        return weeklyPeriod;
    }

    public void setWeeklyPeriod(WeeklyPeriod weeklyPeriod)
    {
        this.weeklyPeriod = weeklyPeriod;
    }
}
