/*
 * One location entry of an HSPTFlowConditions, combining a location type with an array of elements
 * and two booleans, referenceLocation and included. Unlike its container it does not extend
 * FlowCondition, so a Restriction cannot hold it directly as its flow condition.
 */
package selveria.cfmu.cua.domain.env.map;

import selveria.cfmu.cua.domain.env.MapLocationType;

/**
 * Domain value, written and read by HSPTFlowConditionMarshaller.
 */
public class HSPTFlowCondition
{
    private MapLocationType locationType;
    private HSPTDCTFFlowConditionElement[] elements;
    private boolean referenceLocation;
    /**
     * True until setReferenceLocation runs. Until then, the false from getReferenceLocation is
     * only the default, not a stated value.
     */
    private boolean referenceLocationNull = true;
    private boolean included;
    /**
     * Only setIncluded clears this and nothing resets it, so read isIncludedNull before
     * getIncluded.
     */
    private boolean includedNull = true;

    public MapLocationType getLocationType()
    {
        return locationType;
    }

    public void setLocationType(MapLocationType locationType)
    {
        this.locationType = locationType;
    }

    public HSPTDCTFFlowConditionElement[] getElements()
    {
        return elements;
    }

    public void setElements(HSPTDCTFFlowConditionElement[] elements)
    {
        this.elements = elements;
    }

    public boolean getReferenceLocation()
    {
        return referenceLocation;
    }

    public boolean isReferenceLocationNull()
    {
        return referenceLocationNull;
    }

    public void setReferenceLocation(boolean referenceLocation)
    {
        this.referenceLocation = referenceLocation;
        referenceLocationNull = false;
    }

    public boolean getIncluded()
    {
        return included;
    }

    public boolean isIncludedNull()
    {
        return includedNull;
    }

    public void setIncluded(boolean included)
    {
        this.included = included;
        includedNull = false;
    }
}
