/*
 * Reply subtype holding a traffic day, a baseline id and an array of locations with capacities.
 * Each is set and read on its own through plain accessors, with no validation.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by DbrLocationCapacityMarshaller.
 */
public class DbrLocationCapacity extends Reply
{
    private Date dayOfTraffic;
    private BaselineId baselineId;
    /**
     * Stored by reference, so changes made to the array after setLocationsWithCapacities show
     * through the getter; null until set.
     */
    private LocationWithCapacities[] locationsWithCapacities;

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

    public LocationWithCapacities[] getLocationsWithCapacities()
    {
        return locationsWithCapacities;
    }

    public void setLocationsWithCapacities(LocationWithCapacities[] locationsWithCapacities)
    {
        this.locationsWithCapacities = locationsWithCapacities;
    }
}
