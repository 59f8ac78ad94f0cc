/*
 * Abstract base for one entry of a LocationConditionGroup, carrying an optional reference-location
 * flag and a LogicalOperand. The Crossing and Terminal subclasses add their location arrays.
 */
package selveria.cfmu.cua.domain.env.rs;

import selveria.cfmu.cua.domain.LogicalOperand;

/**
 * Domain value, written and read by LocationConditionGroupElementMarshaller.
 */
public abstract class LocationConditionGroupElement
{
    private boolean referenceLocation;
    /**
     * True until setReferenceLocation runs, so a false from getReferenceLocation only means false
     * once this flag is cleared.
     */
    private boolean referenceLocationNull = true;
    private LogicalOperand operand;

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

    public LogicalOperand getOperand()
    {
        return operand;
    }

    public void setOperand(LogicalOperand operand)
    {
        this.operand = operand;
    }
}
