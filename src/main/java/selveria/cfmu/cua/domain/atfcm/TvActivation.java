/*
 * Records whether a traffic volume is activated over a Period, as a StatusYesNo, together with the
 * DataSource of that record.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by TvActivationMarshaller.
 */
public class TvActivation
{
    private Period period;
    /**
     * Null until set. Because the type is StatusYesNo rather than boolean, an unset activation is
     * kept distinct from either answer.
     */
    private StatusYesNo activation;
    private DataSource dataSource;

    public Period getPeriod()
    {
        return period;
    }

    public void setPeriod(Period period)
    {
        this.period = period;
    }

    public StatusYesNo getActivation()
    {
        return activation;
    }

    public void setActivation(StatusYesNo activation)
    {
        this.activation = activation;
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
