/*
 * Reply subtype pairing a query period and a regulation id string with one RegDelaysData object;
 * all three start null and are set independently.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbrRegulationDelaysMarshaller.
 */
public class DbrRegulationDelays extends Reply
{
    private QueryPeriod queryPeriod;
    /**
     * Plain string; no format or emptiness check is made.
     */
    private String regulationId;
    private RegDelaysData data;

    public QueryPeriod getQueryPeriod()
    {
        return queryPeriod;
    }

    public void setQueryPeriod(QueryPeriod queryPeriod)
    {
        this.queryPeriod = queryPeriod;
    }

    public String getRegulationId()
    {
        return regulationId;
    }

    public void setRegulationId(String regulationId)
    {
        this.regulationId = regulationId;
    }

    public RegDelaysData getData()
    {
        return data;
    }

    public void setData(RegDelaysData data)
    {
        this.data = data;
    }
}
