/*
 * Pairs a traffic day with an array of reference location identifiers as a Query value. Neither
 * field has a default, so both read null until they are set.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by DbqVolIdPerRlMarshaller.
 */
public class DbqVolIdPerRl extends Query
{
    private Date dayOfTraffic;
    private ReferenceLocationIdentifier[] refLocations;

    public Date getDayOfTraffic()
    {
        return dayOfTraffic;
    }

    public void setDayOfTraffic(Date dayOfTraffic)
    {
        this.dayOfTraffic = dayOfTraffic;
    }

    public ReferenceLocationIdentifier[] getRefLocations()
    {
        return refLocations;
    }

    /**
     * Keeps the passed array itself, with no copy and no null check.
     */
    public void setRefLocations(ReferenceLocationIdentifier[] refLocations)
    {
        this.refLocations = refLocations;
    }
}
