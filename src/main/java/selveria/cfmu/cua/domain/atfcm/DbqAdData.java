/*
 * Holds two query inputs on top of Query, a traffic day and an ad id. Each setter stores its
 * argument without checks, and each getter returns null until its setter has run.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by DbqAdDataMarshaller.
 */
public class DbqAdData extends Query
{
    private Date dayOfTraffic;
    private String adId;

    public Date getDayOfTraffic()
    {
        return dayOfTraffic;
    }

    public void setDayOfTraffic(Date dayOfTraffic)
    {
        this.dayOfTraffic = dayOfTraffic;
    }

    public String getAdId()
    {
        return adId;
    }

    public void setAdId(String adId)
    {
        this.adId = adId;
    }
}
