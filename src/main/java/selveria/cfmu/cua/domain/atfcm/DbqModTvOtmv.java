/*
 * Pairs a day-of-traffic Date and a BaselineId with an array of TvWithDurationAndTacticalOTVMVs
 * for an OTMV modification. The fields begin null and are set and read as plain references with no
 * validation.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by DbqModTvOtmvMarshaller.
 */
public class DbqModTvOtmv extends Query
{
    private Date dayOfTraffic;
    private BaselineId baselineId;
    private TvWithDurationAndTacticalOTVMVs[] tvsWithDurationAndTacticalOTVMVs;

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

    public TvWithDurationAndTacticalOTVMVs[] getTvsWithDurationAndTacticalOTVMVs()
    {
        return tvsWithDurationAndTacticalOTVMVs;
    }

    /**
     * Stores the array as passed; no defensive copy is taken, so the caller keeps shared access to
     * it.
     */
    public void setTvsWithDurationAndTacticalOTVMVs(TvWithDurationAndTacticalOTVMVs[] tvsWithDurationAndTacticalOTVMVs)
    {
        this.tvsWithDurationAndTacticalOTVMVs = tvsWithDurationAndTacticalOTVMVs;
    }
}
