/*
 * Mutable holder for a query window: one Date with a wef and an unt TimeHHMM.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by QueryPeriodMarshaller.
 */
public class QueryPeriod
{
    private Date date;
    private TimeHHMM wefTime;
    /**
     * Nothing here checks that untTime follows wefTime or that either is set; callers get back
     * exactly the references that were stored.
     */
    private TimeHHMM untTime;

    public Date getDate()
    {
        return date;
    }

    public void setDate(Date date)
    {
        this.date = date;
    }

    public TimeHHMM getWefTime()
    {
        return wefTime;
    }

    public void setWefTime(TimeHHMM wefTime)
    {
        this.wefTime = wefTime;
    }

    public TimeHHMM getUntTime()
    {
        return untTime;
    }

    public void setUntTime(TimeHHMM untTime)
    {
        this.untTime = untTime;
    }
}
