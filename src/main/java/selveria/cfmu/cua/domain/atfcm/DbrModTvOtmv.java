/*
 * Reply subtype carrying a traffic day, mod status, baseline and an array of traffic volumes with
 * their OTMVs. Each is read and written through its own accessor pair, with no checks.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by DbrModTvOtmvMarshaller.
 */
public class DbrModTvOtmv extends Reply
{
    private Date dayOfTraffic;
    private ModStatus modStatus;
    private BaselineId baselineId;
    /**
     * Kept as the caller's array: replacing it needs a new setter call, while editing its elements
     * changes this object in place.
     */
    private TvWithOTMVs[] tvsWithOTMVs;

    public Date getDayOfTraffic()
    {
        return dayOfTraffic;
    }

    public void setDayOfTraffic(Date dayOfTraffic)
    {
        this.dayOfTraffic = dayOfTraffic;
    }

    public ModStatus getModStatus()
    {
        return modStatus;
    }

    public void setModStatus(ModStatus modStatus)
    {
        this.modStatus = modStatus;
    }

    public BaselineId getBaselineId()
    {
        return baselineId;
    }

    public void setBaselineId(BaselineId baselineId)
    {
        this.baselineId = baselineId;
    }

    public TvWithOTMVs[] getTvsWithOTMVs()
    {
        return tvsWithOTMVs;
    }

    public void setTvsWithOTMVs(TvWithOTMVs[] tvsWithOTMVs)
    {
        this.tvsWithOTMVs = tvsWithOTMVs;
    }
}
