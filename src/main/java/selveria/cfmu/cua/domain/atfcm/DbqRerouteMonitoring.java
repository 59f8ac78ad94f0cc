/*
 * Holds a QueryPeriod and an array of TV set ids for reroute monitoring. The array is stored and
 * returned by reference, not copied.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqRerouteMonitoringMarshaller.
 */
public class DbqRerouteMonitoring extends Query
{
    private QueryPeriod queryPeriod;
    private String[] tvSets;

    public QueryPeriod getQueryPeriod()
    {
        return queryPeriod;
    }

    public void setQueryPeriod(QueryPeriod queryPeriod)
    {
        this.queryPeriod = queryPeriod;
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
