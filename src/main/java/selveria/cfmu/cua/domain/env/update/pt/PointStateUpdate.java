/*
 * Carries one state's changes for a point: its assigned airspaces as an array wrapper and its
 * capacity as a single wrapper. PointUpdate holds these in a states array, and so do the point
 * kinds that extend it without adding fields.
 */
package selveria.cfmu.cua.domain.env.update.pt;

import selveria.cfmu.cua.domain.env.update.EnvObjectStateUpdate;
import selveria.cfmu.cua.domain.env.update.common.CapacityBodyUpdate;

/**
 * Domain value, written and read by PointStateUpdateMarshaller.
 */
public class PointStateUpdate extends EnvObjectStateUpdate
{
    private AssignedAirspaceArrayUpdate assignedAirspaces;
    private CapacityBodyUpdate capacity;

    public AssignedAirspaceArrayUpdate getAssignedAirspaces()
    {
        return assignedAirspaces;
    }

    public void setAssignedAirspaces(AssignedAirspaceArrayUpdate assignedAirspaces)
    {
        this.assignedAirspaces = assignedAirspaces;
    }

    public CapacityBodyUpdate getCapacity()
    {
        return capacity;
    }

    public void setCapacity(CapacityBodyUpdate capacity)
    {
        this.capacity = capacity;
    }
}
