/*
 * Holds a single traffic day as a mutable query input on top of Query; the getter returns null
 * until the setter stores a value.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by DbqAtfcmSystemInfoMarshaller.
 */
public class DbqAtfcmSystemInfo extends Query
{
    private Date dayOfTraffic;

    public Date getDayOfTraffic()
    {
        return dayOfTraffic;
    }

    public void setDayOfTraffic(Date dayOfTraffic)
    {
        this.dayOfTraffic = dayOfTraffic;
    }
}
