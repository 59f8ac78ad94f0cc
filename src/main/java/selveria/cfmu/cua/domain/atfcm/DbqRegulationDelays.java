/*
 * Mutable Query bean for a regulation delays query: a QueryPeriod, a CountOption exposed as query,
 * and the regulationId string. Nothing is checked, so any of the three may be null.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqRegulationDelaysMarshaller.
 */
public class DbqRegulationDelays extends Query
{
    private QueryPeriod queryPeriod;
    private CountOption query;
    /**
     * Kept as an arbitrary string, with no format or emptiness check.
     */
    private String regulationId;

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

    public String getRegulationId()
    {
        return regulationId;
    }

    public void setRegulationId(String regulationId)
    {
        this.regulationId = regulationId;
    }
}
