/*
 * Reply value for one adId string on one traffic day. It holds an iataAdId array, a baseline,
 * runway direction strings and three separate AdDataReply arrays kept under the env, tactical and
 * merged names. Nothing here combines the three arrays, so the merged array contains only what a
 * caller stores in it. Every field is a plain reference that is null until set, and arrays are
 * kept by reference rather than copied.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by DbrAdDataMarshaller.
 */
public class DbrAdData extends Reply
{
    private Date dayOfTraffic;
    private String adId;
    private String[] iataAdId;
    private BaselineId baselineId;
    private String[] runwayDirections;
    /**
     * Each of the three AdDataReply arrays is set and read on its own, and setting one leaves the
     * other two unchanged.
     */
    private AdDataReply[] envReplies;
    private AdDataReply[] tacticalReplies;
    private AdDataReply[] mergedReplies;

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

    /**
     * Although the name is singular, this returns an array, which is null if it was never set.
     */
    public String[] getIataAdId()
    {
        return iataAdId;
    }

    public void setIataAdId(String[] iataAdId)
    {
        this.iataAdId = iataAdId;
    }

    public BaselineId getBaselineId()
    {
        return baselineId;
    }

    public void setBaselineId(BaselineId baselineId)
    {
        this.baselineId = baselineId;
    }

    public String[] getRunwayDirections()
    {
        return runwayDirections;
    }

    public void setRunwayDirections(String[] runwayDirections)
    {
        this.runwayDirections = runwayDirections;
    }

    public AdDataReply[] getEnvReplies()
    {
        return envReplies;
    }

    public void setEnvReplies(AdDataReply[] envReplies)
    {
        this.envReplies = envReplies;
    }

    public AdDataReply[] getTacticalReplies()
    {
        return tacticalReplies;
    }

    public void setTacticalReplies(AdDataReply[] tacticalReplies)
    {
        this.tacticalReplies = tacticalReplies;
    }

    public AdDataReply[] getMergedReplies()
    {
        return mergedReplies;
    }

    public void setMergedReplies(AdDataReply[] mergedReplies)
    {
        this.mergedReplies = mergedReplies;
    }
}
