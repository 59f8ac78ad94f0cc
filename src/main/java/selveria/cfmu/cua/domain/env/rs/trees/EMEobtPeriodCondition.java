/*
 * Condition that carries a single Period; a null period means none was set, since no separate flag
 * exists.
 */
package selveria.cfmu.cua.domain.env.rs.trees;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by EMEobtPeriodConditionMarshaller.
 */
public class EMEobtPeriodCondition extends Condition
{
    private Period period;

    public Period getPeriod()
    {
        return period;
    }

    public void setPeriod(Period period)
    {
        this.period = period;
    }
}
