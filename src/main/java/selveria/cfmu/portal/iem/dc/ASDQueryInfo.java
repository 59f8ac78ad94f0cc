/*
 * Describes the query behind a result: a long query date, int wef and unt times, a long last
 * backend update and a source string. Each numeric field has a ...Null flag that starts true and
 * is cleared only by its setter.
 */
package selveria.cfmu.portal.iem.dc;

/**
 * Domain value, written and read by ASDQueryInfoMarshaller.
 */
public class ASDQueryInfo
{
    private long queryDate;
    private boolean queryDateNull = true;
    /**
     * wef and unt are set separately, and nothing checks that queryWefTime is not after
     * queryUntTime, so 900 and 600 are stored as given.
     */
    private int queryWefTime;
    private boolean queryWefTimeNull = true;
    private int queryUntTime;
    private boolean queryUntTimeNull = true;
    /**
     * An unset value reads as 0; use isLastBackendUpdateNull to tell that from a stored 0.
     */
    private long lastBackendUpdate;
    private boolean lastBackendUpdateNull = true;
    /**
     * Has no Null flag, so null is the only sign that it was never set.
     */
    private String source;

    public long getQueryDate()
    {
        return queryDate;
    }

    public boolean isQueryDateNull()
    {
        return queryDateNull;
    }

    public void setQueryDate(long queryDate)
    {
        this.queryDate = queryDate;
        queryDateNull = false;
    }

    public int getQueryWefTime()
    {
        return queryWefTime;
    }

    public boolean isQueryWefTimeNull()
    {
        return queryWefTimeNull;
    }

    public void setQueryWefTime(int queryWefTime)
    {
        this.queryWefTime = queryWefTime;
        queryWefTimeNull = false;
    }

    public int getQueryUntTime()
    {
        return queryUntTime;
    }

    public boolean isQueryUntTimeNull()
    {
        return queryUntTimeNull;
    }

    public void setQueryUntTime(int queryUntTime)
    {
        this.queryUntTime = queryUntTime;
        queryUntTimeNull = false;
    }

    public long getLastBackendUpdate()
    {
        return lastBackendUpdate;
    }

    public boolean isLastBackendUpdateNull()
    {
        return lastBackendUpdateNull;
    }

    public void setLastBackendUpdate(long lastBackendUpdate)
    {
        this.lastBackendUpdate = lastBackendUpdate;
        lastBackendUpdateNull = false;
    }

    public String getSource()
    {
        return source;
    }

    public void setSource(String source)
    {
        this.source = source;
    }
}
