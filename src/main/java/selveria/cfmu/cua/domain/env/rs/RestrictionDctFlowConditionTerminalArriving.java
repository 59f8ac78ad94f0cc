/*
 * Dct flow condition naming one aerodrome by EnvObjectHeader. Its fields match the departing
 * variant, so only the class tells the two apart.
 */
package selveria.cfmu.cua.domain.env.rs;

import selveria.cfmu.airspace.iem.EnvObjectHeader;

/**
 * Domain value, written and read by RestrictionDctFlowConditionTerminalArrivingMarshaller.
 */
public class RestrictionDctFlowConditionTerminalArriving extends RestrictionDctFlowCondition
{
    private EnvObjectHeader aerodromeId;

    public EnvObjectHeader getAerodromeId()
    {
        return aerodromeId;
    }

    public void setAerodromeId(EnvObjectHeader aerodromeId)
    {
        this.aerodromeId = aerodromeId;
    }
}
