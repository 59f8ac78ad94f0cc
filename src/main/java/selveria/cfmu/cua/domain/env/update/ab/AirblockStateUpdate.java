/*
 * Extends the inherited period with two optional parts, a status and a point list, each in its own
 * wrapper. A null wrapper means that part is absent, while a present wrapper may still hold a null
 * value.
 */
package selveria.cfmu.cua.domain.env.update.ab;

import selveria.cfmu.cua.domain.env.update.AirblockStatusUpdate;
import selveria.cfmu.cua.domain.env.update.EnvObjectStateUpdate;

/**
 * Domain value, written and read by AirblockStateUpdateMarshaller.
 */
public class AirblockStateUpdate extends EnvObjectStateUpdate
{
    private AirblockStatusUpdate status;
    private AirblockPointsUpdate points;

    public AirblockStatusUpdate getStatus()
    {
        return status;
    }

    public void setStatus(AirblockStatusUpdate status)
    {
        this.status = status;
    }

    public AirblockPointsUpdate getPoints()
    {
        return points;
    }

    public void setPoints(AirblockPointsUpdate points)
    {
        this.points = points;
    }
}
