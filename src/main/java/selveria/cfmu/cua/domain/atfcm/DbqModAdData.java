/*
 * Describes a modification of Ad data for one day in a mutable Query bean: the day-of-traffic
 * Date, the adId, a BaselineId and an array of AdDataReply entries named tacticalAdData. No field
 * is validated, and unset fields remain null.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by DbqModAdDataMarshaller.
 */
public class DbqModAdData extends Query
{
    private Date dayOfTraffic;
    private String adId;
    private BaselineId baselineId;
    private AdDataReply[] tacticalAdData;

    public Date getDayOfTraffic()
    {
        return dayOfTraffic;
    }

    public void setDayOfTraffic(Date dayOfTraffic)
    {
        this.dayOfTraffic = dayOfTraffic;
    }

    public String getAdId()
    {
        return adId;
    }

    public void setAdId(String adId)
    {
        this.adId = adId;
    }

    public BaselineId getBaselineId()
    {
        return baselineId;
    }

    public void setBaselineId(BaselineId baselineId)
    {
        this.baselineId = baselineId;
    }

    public AdDataReply[] getTacticalAdData()
    {
        return tacticalAdData;
    }

    /**
     * Stores the given array reference itself, so later edits by the caller change what this query
     * holds.
     */
    public void setTacticalAdData(AdDataReply[] tacticalAdData)
    {
        this.tacticalAdData = tacticalAdData;
    }
}
