/*
 * Reply grouping a traffic day, a BaselineId and an array of TvWithOTMVs; each field starts null
 * and is stored as given.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by DbrTvOtmvMarshaller.
 */
public class DbrTvOtmv extends Reply
{
    private Date dayOfTraffic;
    private BaselineId baselineId;
    /**
     * The setter keeps the caller's array, not a copy, so later changes to it show here; null and
     * empty arrays are both accepted.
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
