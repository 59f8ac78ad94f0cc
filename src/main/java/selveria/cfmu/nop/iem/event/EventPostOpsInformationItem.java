/*
 * Groups one post-ops entry, as stored in Event's Long-keyed map: two lists of
 * CapacityImpactPostOpsInformationItem, kept apart as direct and indirect, and one
 * FlightEfficiencyImpactValues. All three start null and are replaced whole by their setters.
 */
package selveria.cfmu.nop.iem.event;

import java.util.List;

/**
 * Domain value, written and read by EventPostOpsInformationItemMarshaller.
 */
public final class EventPostOpsInformationItem
{
    private List<CapacityImpactPostOpsInformationItem> directCapacityImpactItems;
    private List<CapacityImpactPostOpsInformationItem> indirectCapacityImpactItems;
    /**
     * Same value type that FlightEfficiencyImpact holds, so each numeric figure inside carries its
     * own unset flag instead of being null.
     */
    private FlightEfficiencyImpactValues flightEfficiencyImpact;

    public List<CapacityImpactPostOpsInformationItem> getDirectCapacityImpactItems()
    {
        return directCapacityImpactItems;
    }

    public void setDirectCapacityImpactItems(List<CapacityImpactPostOpsInformationItem> directCapacityImpactItems)
    {
        this.directCapacityImpactItems = directCapacityImpactItems;
    }

    public List<CapacityImpactPostOpsInformationItem> getIndirectCapacityImpactItems()
    {
        return indirectCapacityImpactItems;
    }

    public void setIndirectCapacityImpactItems(List<CapacityImpactPostOpsInformationItem> indirectCapacityImpactItems)
    {
        this.indirectCapacityImpactItems = indirectCapacityImpactItems;
    }

    public FlightEfficiencyImpactValues getFlightEfficiencyImpact()
    {
        return flightEfficiencyImpact;
    }

    public void setFlightEfficiencyImpact(FlightEfficiencyImpactValues flightEfficiencyImpact)
    {
        this.flightEfficiencyImpact = flightEfficiencyImpact;
    }
}
