/*
 * Element used by DCTFFlowCondition, which holds one, and by HSPTFlowCondition, which holds an
 * array. It gives a location element type, the referenced location elements and an altitude range,
 * and the elements array is stored and returned by reference.
 */
package selveria.cfmu.cua.domain.env.map;

import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.env.LocationElementType;

/**
 * Domain value, written and read by HSPTDCTFFlowConditionElementMarshaller.
 */
public class HSPTDCTFFlowConditionElement
{
    private LocationElementType type;
    private EnvObjectRef[] locationElements;
    private AltitudeRange altitudeRange;

    public LocationElementType getType()
    {
        return type;
    }

    public void setType(LocationElementType type)
    {
        this.type = type;
    }

    public EnvObjectRef[] getLocationElements()
    {
        return locationElements;
    }

    public void setLocationElements(EnvObjectRef[] locationElements)
    {
        this.locationElements = locationElements;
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
