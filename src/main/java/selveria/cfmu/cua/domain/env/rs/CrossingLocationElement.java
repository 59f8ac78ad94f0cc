/*
 * Abstract base for the crossing variants, adding a vertical limits range to the location element;
 * each subclass adds the headers for what is crossed.
 */
package selveria.cfmu.cua.domain.env.rs;

import selveria.cfmu.cua.domain.AltitudeRange;

/**
 * Domain value, written and read by CrossingLocationElementMarshaller.
 */
public abstract class CrossingLocationElement extends LocationElement
{
    private AltitudeRange verticalLimits;

    public AltitudeRange getVerticalLimits()
    {
        return verticalLimits;
    }

    public void setVerticalLimits(AltitudeRange verticalLimits)
    {
        this.verticalLimits = verticalLimits;
    }
}
