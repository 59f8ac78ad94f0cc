package selveria.cfmu.cua.domain.env;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by EnvObjectStateMarshaller.
 */
public abstract class EnvObjectState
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
