/*
 * Abstract base that carries only a type tag, read and written through a plain getter and setter
 * with no other state.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by OriginatorMarshaller.
 */
public abstract class Originator
{
    /**
     * Declares no constants, so the DOMTypeId field of this type can only ever hold null.
     */
    public enum DOMTypeId
    {
    }

    private Originator.DOMTypeId DOMTypeId;

    public Originator.DOMTypeId getDOMTypeId()
    {
        return DOMTypeId;
    }

    public void setDOMTypeId(Originator.DOMTypeId DOMTypeId)
    {
        this.DOMTypeId = DOMTypeId;
    }
}
