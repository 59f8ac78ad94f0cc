/*
 * Groups an array of object references under one routing element type, optionally bounded by an
 * altitude range. Each field starts null and is assigned only through its setter, and the array is
 * kept by reference rather than copied.
 */
package selveria.cfmu.cua.domain.env.map;

import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.env.RestrictionRoutingElementType;

/**
 * Domain value, written and read by FlowRoutingElementMarshaller.
 */
public class FlowRoutingElement
{
    private RestrictionRoutingElementType type;
    private EnvObjectRef[] elements;
    private AltitudeRange altitudeRange;

    public RestrictionRoutingElementType getType()
    {
        return type;
    }

    public void setType(RestrictionRoutingElementType type)
    {
        this.type = type;
    }

    public EnvObjectRef[] getElements()
    {
        return elements;
    }

    public void setElements(EnvObjectRef[] elements)
    {
        this.elements = elements;
    }

    public AltitudeRange getAltitudeRange()
    {
        return altitudeRange;
    }

    public void setAltitudeRange(AltitudeRange altitudeRange)
    {
        this.altitudeRange = altitudeRange;
    }
}
