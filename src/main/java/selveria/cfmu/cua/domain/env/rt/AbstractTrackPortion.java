/*
 * Route portion extended with CDR definitions, an int length and the portion's vertical limits.
 * The length carries a presence flag that begins true and is cleared by setLength, since the int
 * alone reads 0 when unset.
 */
package selveria.cfmu.cua.domain.env.rt;

import selveria.cfmu.cua.domain.AltitudeRange;

/**
 * Domain value, written and read by AbstractTrackPortionMarshaller.
 */
public class AbstractTrackPortion extends RoutePortion
{
    private CdrDefinition[] cdrDefinitions;
    private int length;
    private boolean lengthNull = true;
    private AltitudeRange verticalLimits;

    public CdrDefinition[] getCdrDefinitions()
    {
        return cdrDefinitions;
    }

    public void setCdrDefinitions(CdrDefinition[] cdrDefinitions)
    {
        this.cdrDefinitions = cdrDefinitions;
    }

    public int getLength()
    {
        return length;
    }

    public boolean isLengthNull()
    {
        return lengthNull;
    }

    /**
     * Any value, 0 included, marks the length as present.
     */
    public void setLength(int length)
    {
        this.length = length;
        lengthNull = false;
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
