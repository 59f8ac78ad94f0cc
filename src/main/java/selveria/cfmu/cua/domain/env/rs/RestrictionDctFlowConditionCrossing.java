/*
 * Dct flow condition tied to one airspace, referenced by EnvObjectHeader, and an AltitudeRange of
 * vertical limits. The limit and Condition come from RestrictionDctFlowCondition.
 */
package selveria.cfmu.cua.domain.env.rs;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.cua.domain.AltitudeRange;

/**
 * Domain value, written and read by RestrictionDctFlowConditionCrossingMarshaller.
 */
public class RestrictionDctFlowConditionCrossing extends RestrictionDctFlowCondition
{
    private EnvObjectHeader airspaceId;
    /**
     * Null until set; the setter stores the given range as is.
     */
    private AltitudeRange verticalLimits;

    public EnvObjectHeader getAirspaceId()
    {
        return airspaceId;
    }

    public void setAirspaceId(EnvObjectHeader airspaceId)
    {
        this.airspaceId = airspaceId;
    }

    public AltitudeRange getVerticalLimits()
    {
        return verticalLimits;
    }

    public void setVerticalLimits(AltitudeRange verticalLimits)
    {
        this.verticalLimits = verticalLimits;
    }
}
