/*
 * Reply value holding a query period, a StatusYesNo flag for onlyActiveRegulations and an array of
 * selected regulations. Each field is independent and null until set.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbrCasaMonitoringMarshaller.
 */
public class DbrCasaMonitoring extends Reply
{
    private QueryPeriod queryPeriod;
    /**
     * Stored as given. This class does not apply the flag to selectedRegulations, so that array
     * holds whatever the caller sets, whatever the flag's value.
     */
    private StatusYesNo onlyActiveRegulations;
    private SelectedRegulation[] selectedRegulations;

    public QueryPeriod getQueryPeriod()
    {
        return queryPeriod;
    }

    public void setQueryPeriod(QueryPeriod queryPeriod)
    {
        this.queryPeriod = queryPeriod;
    }

    public StatusYesNo getOnlyActiveRegulations()
    {
        return onlyActiveRegulations;
    }

    public void setOnlyActiveRegulations(StatusYesNo onlyActiveRegulations)
    {
        this.onlyActiveRegulations = onlyActiveRegulations;
    }

    public SelectedRegulation[] getSelectedRegulations()
    {
        return selectedRegulations;
    }

    public void setSelectedRegulations(SelectedRegulation[] selectedRegulations)
    {
        this.selectedRegulations = selectedRegulations;
    }
}
