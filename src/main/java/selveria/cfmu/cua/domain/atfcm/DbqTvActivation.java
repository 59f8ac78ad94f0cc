/*
 * Pairs a day-of-traffic Date with an array of tvids. Both start null, and the array is held by
 * reference, so caller edits made after setTvids show through.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by DbqTvActivationMarshaller.
 */
public class DbqTvActivation extends Query
{
    private Date dayOfTraffic;
    private String[] tvids;

    public Date getDayOfTraffic()
    {
        return dayOfTraffic;
    }

    public void setDayOfTraffic(Date dayOfTraffic)
    {
        this.dayOfTraffic = dayOfTraffic;
    }

    public String[] getTvids()
    {
        return tvids;
    }

    public void setTvids(String[] tvids)
    {
        this.tvids = tvids;
    }
}
