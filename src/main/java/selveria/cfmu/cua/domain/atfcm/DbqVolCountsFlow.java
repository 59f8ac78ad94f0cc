/*
 * Carries four independent query inputs on top of Query: a period, a count option, a string
 * identifier and a traffic type. Each is a private reference that stays null until its setter
 * runs.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqVolCountsFlowMarshaller.
 */
public class DbqVolCountsFlow extends Query
{
    private QueryPeriod queryPeriod;
    private CountOption query;
    private String tvId;
    private TrafficType trafficType;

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

    /**
     * The count option is stored under the name query, so getQuery returns a CountOption and not
     * the Query type that this object itself extends.
     */
    public void setQuery(CountOption query)
    {
        this.query = query;
    }

    public String getTvId()
    {
        return tvId;
    }

    public void setTvId(String tvId)
    {
        this.tvId = tvId;
    }

    public TrafficType getTrafficType()
    {
        return trafficType;
    }

    public void setTrafficType(TrafficType trafficType)
    {
        this.trafficType = trafficType;
    }
}
