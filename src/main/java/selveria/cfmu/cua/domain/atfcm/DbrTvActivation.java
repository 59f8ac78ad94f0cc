/*
 * Reply grouping a traffic day, a BaselineId and an array of TvWithTvActivations. The three fields
 * are independent: each starts null, and no setter checks its value or relates it to the others.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by DbrTvActivationMarshaller.
 */
public class DbrTvActivation extends Reply
{
    private Date dayOfTraffic;
    private BaselineId baselineId;
    /**
     * The setter stores this array itself, not a copy, so later writes to the caller's array show
     * through the getter; null and empty arrays are both accepted.
     */
    private TvWithTvActivations[] tvWithTvActivations;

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

    public TvWithTvActivations[] getTvWithTvActivations()
    {
        return tvWithTvActivations;
    }

    public void setTvWithTvActivations(TvWithTvActivations[] tvWithTvActivations)
    {
        this.tvWithTvActivations = tvWithTvActivations;
    }
}
