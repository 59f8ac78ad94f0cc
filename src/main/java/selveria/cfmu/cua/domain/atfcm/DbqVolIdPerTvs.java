/*
 * Pairs a traffic day with an array of tvSets strings as a Query value. Both fields read null
 * until they are set.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by DbqVolIdPerTvsMarshaller.
 */
public class DbqVolIdPerTvs extends Query
{
    private Date dayOfTraffic;
    private String[] tvSets;

    public Date getDayOfTraffic()
    {
        return dayOfTraffic;
    }

    public void setDayOfTraffic(Date dayOfTraffic)
    {
        this.dayOfTraffic = dayOfTraffic;
    }

    public String[] getTvSets()
    {
        return tvSets;
    }

    /**
     * Stores the given array reference unchanged, so the caller and this object share it.
     */
    public void setTvSets(String[] tvSets)
    {
        this.tvSets = tvSets;
    }
}
