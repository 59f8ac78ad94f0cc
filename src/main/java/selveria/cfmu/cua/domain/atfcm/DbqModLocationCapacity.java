/*
 * Groups a day-of-traffic Date, a BaselineId and an array of LocationWithTacticalCapacities for a
 * location capacity modification. The fields start null, and the accessors neither check nor copy
 * what they hold.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by DbqModLocationCapacityMarshaller.
 */
public class DbqModLocationCapacity extends Query
{
    private Date dayOfTraffic;
    private BaselineId baselineId;
    private LocationWithTacticalCapacities[] locationsWithTacticalCapacities;

    public Date getDayOfTraffic()
    {
        return dayOfTraffic;
    }

    public void setDayOfTraffic(Date dayOfTraffic)
    {
        this.dayOfTraffic = dayOfTraffic;
    }

    public BaselineId getBaselineId()
    {
        return baselineId;
    }

    public void setBaselineId(BaselineId baselineId)
    {
        this.baselineId = baselineId;
    }

    public LocationWithTacticalCapacities[] getLocationsWithTacticalCapacities()
    {
        return locationsWithTacticalCapacities;
    }

    /**
     * The array reference is stored as given, so it stays shared with the caller.
     */
    public void setLocationsWithTacticalCapacities(LocationWithTacticalCapacities[] locationsWithTacticalCapacities)
    {
        this.locationsWithTacticalCapacities = locationsWithTacticalCapacities;
    }
}
