/*
 * Pairs a Period with a VirtualConfigurationId. Both start null, and the setters store the
 * references given without validation.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by UpdateConfigMarshaller.
 */
public class UpdateConfig
{
    private Period period;
    private VirtualConfigurationId configId;

    public Period getPeriod()
    {
        return period;
    }

    public void setPeriod(Period period)
    {
        this.period = period;
    }

    public VirtualConfigurationId getConfigId()
    {
        return configId;
    }

    public void setConfigId(VirtualConfigurationId configId)
    {
        this.configId = configId;
    }
}
