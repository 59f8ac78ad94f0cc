/*
 * Query subtype holding list criteria: a query period, a user id, arrays of client ids and query
 * types, and a yes/no flag about failed replies. All fields start null and have plain accessors
 * with no validation.
 */
package selveria.cfmu.cua.domain.qr;

import selveria.cfmu.cua.domain.atfcm.Query;
import selveria.cfmu.cua.domain.atfcm.QueryPeriod;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

/**
 * Domain value, written and read by QrqQueryLstMarshaller.
 */
public class QrqQueryLst extends Query
{
    private QueryPeriod queryPeriod;
    private String userId;
    /**
     * The arrays are stored and returned as the same objects, so editing an array after
     * setClientIds or getQueryTypes also changes this instance's contents.
     */
    private String[] clientIds;
    private String[] queryTypes;
    /**
     * This is held as a StatusYesNo rather than a boolean, so it can also be null.
     */
    private StatusYesNo includeRepliesWithStatusFailed;

    public QueryPeriod getQueryPeriod()
    {
        return queryPeriod;
    }

    public void setQueryPeriod(QueryPeriod queryPeriod)
    {
        this.queryPeriod = queryPeriod;
    }

    public String getUserId()
    {
        return userId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public String[] getClientIds()
    {
        return clientIds;
    }

    public void setClientIds(String[] clientIds)
    {
        this.clientIds = clientIds;
    }

    public String[] getQueryTypes()
    {
        return queryTypes;
    }

    public void setQueryTypes(String[] queryTypes)
    {
        this.queryTypes = queryTypes;
    }

    public StatusYesNo getIncludeRepliesWithStatusFailed()
    {
        return includeRepliesWithStatusFailed;
    }

    public void setIncludeRepliesWithStatusFailed(StatusYesNo includeRepliesWithStatusFailed)
    {
        this.includeRepliesWithStatusFailed = includeRepliesWithStatusFailed;
    }
}
