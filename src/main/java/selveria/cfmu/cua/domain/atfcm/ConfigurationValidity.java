/*
 * Ties a configurationId string to the Period it applies over and the DataSource that gave it. All
 * three are references stored unchanged, so each is null until its setter is called.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by ConfigurationValidityMarshaller.
 */
public class ConfigurationValidity
{
    private Period period;
    private String configurationId;
    private DataSource dataSource;

    public Period getPeriod()
    {
        return period;
    }

    public void setPeriod(Period period)
    {
        this.period = period;
    }

    public String getConfigurationId()
    {
        return configurationId;
    }

    public void setConfigurationId(String configurationId)
    {
        this.configurationId = configurationId;
    }

    public DataSource getDataSource()
    {
        return dataSource;
    }

    public void setDataSource(DataSource dataSource)
    {
        this.dataSource = dataSource;
    }
}
