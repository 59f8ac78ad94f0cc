/*
 * Abstract base for the count query values; it holds only a DOMTypeId, typed by its nested enum,
 * which subclasses such as DbCountQuery inherit.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by CountQueryMarshaller.
 */
public abstract class CountQuery
{
    public enum DOMTypeId
    {
    }

    private CountQuery.DOMTypeId DOMTypeId;

    public CountQuery.DOMTypeId getDOMTypeId()
    {
        return DOMTypeId;
    }

    public void setDOMTypeId(CountQuery.DOMTypeId DOMTypeId)
    {
        this.DOMTypeId = DOMTypeId;
    }
}
