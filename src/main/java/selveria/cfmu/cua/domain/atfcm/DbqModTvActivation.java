/*
 * Bundles the day of traffic, a BaselineId and an array of TvWithTacticalTvActivations for a TV
 * activation modification. Every field begins as null and is set and read directly, without
 * checks.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by DbqModTvActivationMarshaller.
 */
public class DbqModTvActivation extends Query
{
    private Date dayOfTraffic;
    private BaselineId baselineId;
    private TvWithTacticalTvActivations[] tvsWithTacticalTvActivations;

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

    public TvWithTacticalTvActivations[] getTvsWithTacticalTvActivations()
    {
        return tvsWithTacticalTvActivations;
    }

    /**
     * Holds the caller's array itself rather than a copy, so edits made after this call show up in
     * the query.
     */
    public void setTvsWithTacticalTvActivations(TvWithTacticalTvActivations[] tvsWithTacticalTvActivations)
    {
        this.tvsWithTacticalTvActivations = tvsWithTacticalTvActivations;
    }
}
