/*
 * Pairs a day-of-traffic Date with an array of TvWithDuration entries for an OTMV query. Nothing
 * is validated, and the array reference is shared with the caller.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by DbqTvOtmvMarshaller.
 */
public class DbqTvOtmv extends Query
{
    private Date dayOfTraffic;
    private TvWithDuration[] tvsWithDuration;

    public Date getDayOfTraffic()
    {
        return dayOfTraffic;
    }

    public void setDayOfTraffic(Date dayOfTraffic)
    {
        this.dayOfTraffic = dayOfTraffic;
    }

    public TvWithDuration[] getTvsWithDuration()
    {
        return tvsWithDuration;
    }

    public void setTvsWithDuration(TvWithDuration[] tvsWithDuration)
    {
        this.tvsWithDuration = tvsWithDuration;
    }
}
