/*
 * Extends FlowCondition with a MapLocationType and an EnvObjectRef element. Both start null and
 * are set independently, so the location type and the referenced element are not checked against
 * each other.
 */
package selveria.cfmu.cua.domain.env.map;

import selveria.cfmu.cua.domain.env.MapLocationType;

/**
 * Domain value, written and read by AFFlowConditionMarshaller.
 */
public class AFFlowCondition extends FlowCondition
{
    private MapLocationType locationType;
    private EnvObjectRef element;

    public MapLocationType getLocationType()
    {
        return locationType;
    }

    public void setLocationType(MapLocationType locationType)
    {
        this.locationType = locationType;
    }

    public EnvObjectRef getElement()
    {
        return element;
    }

    public void setElement(EnvObjectRef element)
    {
        this.element = element;
    }
}
