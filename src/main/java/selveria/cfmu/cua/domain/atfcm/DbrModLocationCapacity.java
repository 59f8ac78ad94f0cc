/*
 * Reply subtype for location capacities on a traffic day, with the same day, baseline and
 * locations-with-capacities fields as DbrLocationCapacity plus a mod status. Apart from both
 * extending Reply, the two classes share no code.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by DbrModLocationCapacityMarshaller.
 */
public class DbrModLocationCapacity extends Reply
{
    private Date dayOfTraffic;
    /**
     * The one field absent from DbrLocationCapacity; null until setModStatus is called.
     */
    private ModStatus modStatus;
    private BaselineId baselineId;
    /**
     * Held by reference; the getter exposes the caller's array directly.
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

    public ModStatus getModStatus()
    {
        return modStatus;
    }

    public void setModStatus(ModStatus modStatus)
    {
        this.modStatus = modStatus;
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
