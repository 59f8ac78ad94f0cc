/*
 * Adds to the inherited period an optional capacities array update and an optional runway info
 * update. Each is a separate wrapper object, so null in either field means that part is absent
 * from this state update.
 */
package selveria.cfmu.cua.domain.env.update.ad;

import selveria.cfmu.cua.domain.env.update.EnvObjectStateUpdate;
import selveria.cfmu.cua.domain.env.update.common.CapacityBodyArrayUpdate;

/**
 * Domain value, written and read by AerodromeStateUpdateMarshaller.
 */
public class AerodromeStateUpdate extends EnvObjectStateUpdate
{
    private CapacityBodyArrayUpdate capacities;
    private RunwayInfoUpdate runwayInfo;

    public CapacityBodyArrayUpdate getCapacities()
    {
        return capacities;
    }

    public void setCapacities(CapacityBodyArrayUpdate capacities)
    {
        this.capacities = capacities;
    }

    public RunwayInfoUpdate getRunwayInfo()
    {
        return runwayInfo;
    }

    public void setRunwayInfo(RunwayInfoUpdate runwayInfo)
    {
        this.runwayInfo = runwayInfo;
    }
}
