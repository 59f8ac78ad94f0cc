package selveria.cfmu.cua.domain.env.update;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by EnvObjectStateUpdateMarshaller.
 */
public abstract class EnvObjectStateUpdate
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
