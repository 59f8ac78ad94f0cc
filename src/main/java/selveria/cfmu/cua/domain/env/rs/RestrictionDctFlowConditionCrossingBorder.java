/*
 * Dct flow condition over an array of CrossingBorderAirspaceId entries, with a single
 * AltitudeRange held alongside the whole array rather than one per entry.
 */
package selveria.cfmu.cua.domain.env.rs;

import selveria.cfmu.cua.domain.AltitudeRange;

/**
 * Domain value, written and read by RestrictionDctFlowConditionCrossingBorderMarshaller.
 */
public class RestrictionDctFlowConditionCrossingBorder extends RestrictionDctFlowCondition
{
    /**
     * Stored by reference. The setter neither copies the array nor checks it for null or
     * emptiness.
     */
    private CrossingBorderAirspaceId[] crossingBorderAirspaceIds;
    private AltitudeRange verticalLimits;

    public CrossingBorderAirspaceId[] getCrossingBorderAirspaceIds()
    {
        return crossingBorderAirspaceIds;
    }

    public void setCrossingBorderAirspaceIds(CrossingBorderAirspaceId[] crossingBorderAirspaceIds)
    {
        this.crossingBorderAirspaceIds = crossingBorderAirspaceIds;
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
