/*
 * Reply subtype carrying a traffic day, mod status, baseline and an array of traffic volumes with
 * their activations. The fields are independent references that start null and can be filled by
 * setters in any order.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by DbrModTvActivationMarshaller.
 */
public class DbrModTvActivation extends Reply
{
    private Date dayOfTraffic;
    private ModStatus modStatus;
    private BaselineId baselineId;
    /**
     * The getter returns the same array object passed to the setter, so element changes made by
     * either side are seen by the other.
     */
    private TvWithTvActivations[] tvsWithTvActivations;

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

    public TvWithTvActivations[] getTvsWithTvActivations()
    {
        return tvsWithTvActivations;
    }

    public void setTvsWithTvActivations(TvWithTvActivations[] tvsWithTvActivations)
    {
        this.tvsWithTvActivations = tvsWithTvActivations;
    }
}
