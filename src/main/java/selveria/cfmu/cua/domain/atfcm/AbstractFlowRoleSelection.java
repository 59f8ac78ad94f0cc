/*
 * Abstract base holding one value of its nested DOMTypeId enum; the field shares the enum's name,
 * so the type is spelled out as AbstractFlowRoleSelection.DOMTypeId.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AbstractFlowRoleSelectionMarshaller.
 */
public abstract class AbstractFlowRoleSelection
{
    public enum DOMTypeId
    {
    }

    private AbstractFlowRoleSelection.DOMTypeId DOMTypeId;

    public AbstractFlowRoleSelection.DOMTypeId getDOMTypeId()
    {
        return DOMTypeId;
    }

    public void setDOMTypeId(AbstractFlowRoleSelection.DOMTypeId DOMTypeId)
    {
        this.DOMTypeId = DOMTypeId;
    }
}
