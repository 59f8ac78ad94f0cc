/*
 * Combines a QueryPeriod, a CountOption and a TvMonitoringList for a monitoring volume query. Each
 * accessor stores or returns its field unchanged, and all three fields start as null.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqMonitoringVolIdMarshaller.
 */
public class DbqMonitoringVolId extends Query
{
    private QueryPeriod queryPeriod;
    /**
     * Holds a CountOption, although its accessors are named getQuery and setQuery.
     */
    private CountOption query;
    private TvMonitoringList tvMonitorings;

    public QueryPeriod getQueryPeriod()
    {
        return queryPeriod;
    }

    public void setQueryPeriod(QueryPeriod queryPeriod)
    {
        this.queryPeriod = queryPeriod;
    }

    public CountOption getQuery()
    {
        return query;
    }

    public void setQuery(CountOption query)
    {
        this.query = query;
    }

    public TvMonitoringList getTvMonitorings()
    {
        return tvMonitorings;
    }

    public void setTvMonitorings(TvMonitoringList tvMonitorings)
    {
        this.tvMonitorings = tvMonitorings;
    }
}
