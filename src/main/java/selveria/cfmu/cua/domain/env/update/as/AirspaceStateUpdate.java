/*
 * Adds an optional capacity wrapper to the inherited period; AuaStateUpdate, ClusterStateUpdate
 * and CsStateUpdate extend it, so each of them carries this capacity field as well.
 */
package selveria.cfmu.cua.domain.env.update.as;

import selveria.cfmu.cua.domain.env.update.EnvObjectStateUpdate;
import selveria.cfmu.cua.domain.env.update.common.CapacityBodyUpdate;

/**
 * Domain value, written and read by AirspaceStateUpdateMarshaller.
 */
public class AirspaceStateUpdate extends EnvObjectStateUpdate
{
    private CapacityBodyUpdate capacity;

    public CapacityBodyUpdate getCapacity()
    {
        return capacity;
    }

    public void setCapacity(CapacityBodyUpdate capacity)
    {
        this.capacity = capacity;
    }
}
