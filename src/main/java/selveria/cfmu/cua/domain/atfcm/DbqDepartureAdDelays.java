/*
 * Holds a query period, a count option and an ad id as mutable query inputs on top of Query.
 * Setters store values unchecked, and getters return null until set.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqDepartureAdDelaysMarshaller.
 */
public class DbqDepartureAdDelays extends Query
{
    private QueryPeriod queryPeriod;
    private CountOption query;
    private String adId;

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

    public String getAdId()
    {
        return adId;
    }

    public void setAdId(String adId)
    {
        this.adId = adId;
    }
}
