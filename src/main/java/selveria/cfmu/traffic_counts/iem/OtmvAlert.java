/*
 * Holds one alert as a mutable pair of a period and a status. Both start null and stay null until
 * their setter runs, and TrafficCountsReply keeps arrays of these for its three alert lists.
 */
package selveria.cfmu.traffic_counts.iem;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by OtmvAlertMarshaller.
 */
public final class OtmvAlert
{
    private Period period;
    private OtmvAlertStatus status;

    public Period getPeriod()
    {
        return period;
    }

    public void setPeriod(Period period)
    {
        this.period = period;
    }

    public OtmvAlertStatus getStatus()
    {
        return status;
    }

    public void setStatus(OtmvAlertStatus status)
    {
        this.status = status;
    }
}
