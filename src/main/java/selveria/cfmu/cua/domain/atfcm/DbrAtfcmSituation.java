/*
 * Reply value holding a query period, a lastUpdate timestamp and a content object typed as
 * AtfcmSituationAbstract. Each is a plain reference that is null until set.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by DbrAtfcmSituationMarshaller.
 */
public class DbrAtfcmSituation extends Reply
{
    private QueryPeriod queryPeriod;
    private DateTime lastUpdate;
    private AtfcmSituationAbstract content;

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

    public AtfcmSituationAbstract getContent()
    {
        return content;
    }

    /**
     * Accepts any subtype of AtfcmSituationAbstract. Code that reads getContent has to test the
     * runtime type before it can use members beyond the declared type.
     */
    public void setContent(AtfcmSituationAbstract content)
    {
        this.content = content;
    }
}
