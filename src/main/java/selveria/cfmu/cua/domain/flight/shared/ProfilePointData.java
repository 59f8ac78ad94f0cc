/*
 * Holds estimated data at one profile point: an Altitude as estimatedFlightLevel, a DateTime as
 * estimatedTimeOverflight, and an Altitude as targetLevel. The two Altitude fields are separate
 * references and are never compared, and each of the three is null until set.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.Altitude;
import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by ProfilePointDataMarshaller.
 */
public class ProfilePointData
{
    private Altitude estimatedFlightLevel;
    private DateTime estimatedTimeOverflight;
    /**
     * May refer to the same Altitude object as estimatedFlightLevel if a caller passes it to both
     * setters, since neither setter copies.
     */
    private Altitude targetLevel;

    public Altitude getEstimatedFlightLevel()
    {
        return estimatedFlightLevel;
    }

    public void setEstimatedFlightLevel(Altitude estimatedFlightLevel)
    {
        this.estimatedFlightLevel = estimatedFlightLevel;
    }

    public DateTime getEstimatedTimeOverflight()
    {
        return estimatedTimeOverflight;
    }

    public void setEstimatedTimeOverflight(DateTime estimatedTimeOverflight)
    {
        this.estimatedTimeOverflight = estimatedTimeOverflight;
    }

    public Altitude getTargetLevel()
    {
        return targetLevel;
    }

    public void setTargetLevel(Altitude targetLevel)
    {
        this.targetLevel = targetLevel;
    }
}
