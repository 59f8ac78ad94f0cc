/*
 * A FlowCondition variant that holds a location type, one condition element and an int limit. The
 * limit has a flag that marks it absent until setDctLimit runs.
 */
package selveria.cfmu.cua.domain.env.map;

import selveria.cfmu.cua.domain.env.MapLocationType;

/**
 * Domain value, written and read by DCTFFlowConditionMarshaller.
 */
public class DCTFFlowCondition extends FlowCondition
{
    private MapLocationType locationType;
    private HSPTDCTFFlowConditionElement element;
    private int dctLimit;
    /**
     * True until setDctLimit is called. While it is true, getDctLimit returns Java's default 0,
     * which callers must not read as a real limit.
     */
    private boolean dctLimitNull = true;

    public MapLocationType getLocationType()
    {
        return locationType;
    }

    public void setLocationType(MapLocationType locationType)
    {
        this.locationType = locationType;
    }

    public HSPTDCTFFlowConditionElement getElement()
    {
        return element;
    }

    public void setElement(HSPTDCTFFlowConditionElement element)
    {
        this.element = element;
    }

    public int getDctLimit()
    {
        return dctLimit;
    }

    public boolean isDctLimitNull()
    {
        return dctLimitNull;
    }

    public void setDctLimit(int dctLimit)
    {
        this.dctLimit = dctLimit;
        dctLimitNull = false;
    }
}
