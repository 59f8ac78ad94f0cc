/*
 * Abstract, so only subclasses can be instantiated. Its one piece of state is a DOMTypeId tag,
 * which stays null until it is set.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by ReroutingConstraintMarshaller.
 */
public abstract class ReroutingConstraint
{
    public enum DOMTypeId
    {
    }

    private ReroutingConstraint.DOMTypeId DOMTypeId;

    public ReroutingConstraint.DOMTypeId getDOMTypeId()
    {
        return DOMTypeId;
    }

    public void setDOMTypeId(ReroutingConstraint.DOMTypeId DOMTypeId)
    {
        this.DOMTypeId = DOMTypeId;
    }
}
