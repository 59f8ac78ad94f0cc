/*
 * Abstract base for the count demand values; it holds only a DOMTypeId, typed by its nested enum,
 * which subclasses inherit unchanged.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by CountDemandMarshaller.
 */
public abstract class CountDemand
{
    public enum DOMTypeId
    {
    }

    private CountDemand.DOMTypeId DOMTypeId;

    public CountDemand.DOMTypeId getDOMTypeId()
    {
        return DOMTypeId;
    }

    public void setDOMTypeId(CountDemand.DOMTypeId DOMTypeId)
    {
        this.DOMTypeId = DOMTypeId;
    }
}
