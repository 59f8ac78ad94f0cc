/*
 * Holds a query period, a yes/no filter on active regulations and a list of tv set ids as mutable
 * query inputs on top of Query.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqCasaMonitoringMarshaller.
 */
public class DbqCasaMonitoring extends Query
{
    private QueryPeriod queryPeriod;
    private StatusYesNo onlyActiveRegulations;
    /**
     * Kept by reference, so the array passed to setTvSets is the one getTvSets returns. It may be
     * null or empty, and no check is made.
     */
    private String[] tvSets;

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

    public String[] getTvSets()
    {
        return tvSets;
    }

    public void setTvSets(String[] tvSets)
    {
        this.tvSets = tvSets;
    }
}
