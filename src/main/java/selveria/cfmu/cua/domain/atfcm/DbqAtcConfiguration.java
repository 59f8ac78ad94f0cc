/*
 * Holds a traffic day and an airspace id as mutable query inputs on top of Query. Each setter
 * stores its argument unchecked, and each getter returns null until set.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by DbqAtcConfigurationMarshaller.
 */
public class DbqAtcConfiguration extends Query
{
    private Date dayOfTraffic;
    private String airspaceId;

    public Date getDayOfTraffic()
    {
        return dayOfTraffic;
    }

    public void setDayOfTraffic(Date dayOfTraffic)
    {
        this.dayOfTraffic = dayOfTraffic;
    }

    public String getAirspaceId()
    {
        return airspaceId;
    }

    public void setAirspaceId(String airspaceId)
    {
        this.airspaceId = airspaceId;
    }
}
