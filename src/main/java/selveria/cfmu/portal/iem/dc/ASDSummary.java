/*
 * Top-level summary combining an introduction string, three long time values, two boolean markers
 * and nested ASDQueryInfo, ASDKeyIndicators and ASDAdherence objects. Each primitive has a ...Null
 * flag that starts true and is cleared only by its setter, while the nested objects use a null
 * reference instead. hasFreshData and noAdherence are plain stored values: nothing here derives
 * them from the timestamps or from whether adherence is set.
 */
package selveria.cfmu.portal.iem.dc;

/**
 * Domain value, written and read by ASDSummaryMarshaller.
 */
public class ASDSummary
{
    private String introduction;
    private long idleTimeBeforeRefresh;
    private boolean idleTimeBeforeRefreshNull = true;
    private long timestamp;
    private boolean timestampNull = true;
    private long lastUpdateTime;
    private boolean lastUpdateTimeNull = true;
    /**
     * Example: a new summary gives getHasFreshData() false and isHasFreshDataNull() true.
     * setHasFreshData(false) leaves the getter at false but makes the flag false, so the getter
     * alone cannot tell unset from false.
     */
    private boolean hasFreshData;
    private boolean hasFreshDataNull = true;
    private ASDQueryInfo queryInfo;
    private ASDKeyIndicators keyIndicators;
    /**
     * Nested objects are held by reference, so changes made through getAdherence() also change
     * what this summary holds.
     */
    private ASDAdherence adherence;
    /**
     * Not linked to adherence: calling setNoAdherence(true) while adherence holds an object keeps
     * both, so readers must decide which one applies.
     */
    private boolean noAdherence;
    private boolean noAdherenceNull = true;

    public String getIntroduction()
    {
        return introduction;
    }

    public void setIntroduction(String introduction)
    {
        this.introduction = introduction;
    }

    public long getIdleTimeBeforeRefresh()
    {
        return idleTimeBeforeRefresh;
    }

    public boolean isIdleTimeBeforeRefreshNull()
    {
        return idleTimeBeforeRefreshNull;
    }

    public void setIdleTimeBeforeRefresh(long idleTimeBeforeRefresh)
    {
        this.idleTimeBeforeRefresh = idleTimeBeforeRefresh;
        idleTimeBeforeRefreshNull = false;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public boolean isTimestampNull()
    {
        return timestampNull;
    }

    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
        timestampNull = false;
    }

    public long getLastUpdateTime()
    {
        return lastUpdateTime;
    }

    public boolean isLastUpdateTimeNull()
    {
        return lastUpdateTimeNull;
    }

    public void setLastUpdateTime(long lastUpdateTime)
    {
        this.lastUpdateTime = lastUpdateTime;
        lastUpdateTimeNull = false;
    }

    public boolean getHasFreshData()
    {
        return hasFreshData;
    }

    public boolean isHasFreshDataNull()
    {
        return hasFreshDataNull;
    }

    public void setHasFreshData(boolean hasFreshData)
    {
        this.hasFreshData = hasFreshData;
        hasFreshDataNull = false;
    }

    public ASDQueryInfo getQueryInfo()
    {
        return queryInfo;
    }

    public void setQueryInfo(ASDQueryInfo queryInfo)
    {
        this.queryInfo = queryInfo;
    }

    public ASDKeyIndicators getKeyIndicators()
    {
        return keyIndicators;
    }

    public void setKeyIndicators(ASDKeyIndicators keyIndicators)
    {
        this.keyIndicators = keyIndicators;
    }

    public ASDAdherence getAdherence()
    {
        return adherence;
    }

    public void setAdherence(ASDAdherence adherence)
    {
        this.adherence = adherence;
    }

    public boolean getNoAdherence()
    {
        return noAdherence;
    }

    public boolean isNoAdherenceNull()
    {
        return noAdherenceNull;
    }

    public void setNoAdherence(boolean noAdherence)
    {
        this.noAdherence = noAdherence;
        noAdherenceNull = false;
    }
}
