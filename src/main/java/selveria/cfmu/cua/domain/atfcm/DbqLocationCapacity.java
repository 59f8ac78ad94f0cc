/*
 * Mutable Query bean pairing a day-of-traffic Date with an array of LocationQuerySelection
 * entries; the accessors store and return values unchanged, with no validation.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by DbqLocationCapacityMarshaller.
 */
public class DbqLocationCapacity extends Query
{
    private Date dayOfTraffic;
    private LocationQuerySelection[] locations;

    public Date getDayOfTraffic()
    {
        return dayOfTraffic;
    }

    public void setDayOfTraffic(Date dayOfTraffic)
    {
        this.dayOfTraffic = dayOfTraffic;
    }

    public LocationQuerySelection[] getLocations()
    {
        return locations;
    }

    /**
     * Keeps the caller's array reference, so later edits to that array show through this query.
     */
    public void setLocations(LocationQuerySelection[] locations)
    {
        this.locations = locations;
    }
}
