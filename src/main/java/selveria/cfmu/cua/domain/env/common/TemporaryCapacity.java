/*
 * Extends Capacity with a validity Period, whereas PermanentCapacity carries a WeeklyPeriod. The
 * field starts null.
 */
package selveria.cfmu.cua.domain.env.common;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by TemporaryCapacityMarshaller.
 */
public class TemporaryCapacity extends Capacity
{
    private Period validityPeriod;

    public Period getValidityPeriod()
    {
        return validityPeriod;
    }

    public void setValidityPeriod(Period validityPeriod)
    {
        this.validityPeriod = validityPeriod;
    }
}
