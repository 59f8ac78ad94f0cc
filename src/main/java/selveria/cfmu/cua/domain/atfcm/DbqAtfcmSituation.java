/*
 * Holds a query period and a last-update timestamp as mutable query inputs on top of Query. Both
 * are stored as given and read back unchanged, and both are null until their setters run.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by DbqAtfcmSituationMarshaller.
 */
public class DbqAtfcmSituation extends Query
{
    private QueryPeriod queryPeriod;
    private DateTime lastUpdate;

    public QueryPeriod getQueryPeriod()
    {
        return queryPeriod;
    }

    public void setQueryPeriod(QueryPeriod queryPeriod)
    {
        this.queryPeriod = queryPeriod;
    }

    public DateTime getLastUpdate()
    {
        return lastUpdate;
    }

    public void setLastUpdate(DateTime lastUpdate)
    {
        this.lastUpdate = lastUpdate;
    }
}
