/*
 * A TemporalObject that points at one environment object through an EnvObjectRef and adds an
 * altitude range and a category. TrafficVolume refers to such a location only by EnvObjectRef,
 * while MapData holds these objects in their own array.
 */
package selveria.cfmu.cua.domain.env.map;

import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.env.RLCategory;

/**
 * Domain value, written and read by ReferenceLocationMarshaller.
 */
public class ReferenceLocation extends TemporalObject
{
    private EnvObjectRef element;
    private AltitudeRange altitudeRange;
    private RLCategory category;

    public EnvObjectRef getElement()
    {
        return element;
    }

    public void setElement(EnvObjectRef element)
    {
        this.element = element;
    }

    public AltitudeRange getAltitudeRange()
    {
        return altitudeRange;
    }

    public void setAltitudeRange(AltitudeRange altitudeRange)
    {
        this.altitudeRange = altitudeRange;
    }

    public RLCategory getCategory()
    {
        return category;
    }

    public void setCategory(RLCategory category)
    {
        this.category = category;
    }
}
