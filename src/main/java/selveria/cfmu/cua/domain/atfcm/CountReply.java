/*
 * Abstract base for the count reply values; it holds only a DOMTypeId, typed by its nested enum,
 * which subclasses such as DbCountReply inherit.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by CountReplyMarshaller.
 */
public abstract class CountReply
{
    public enum DOMTypeId
    {
    }

    private CountReply.DOMTypeId DOMTypeId;

    public CountReply.DOMTypeId getDOMTypeId()
    {
        return DOMTypeId;
    }

    public void setDOMTypeId(CountReply.DOMTypeId DOMTypeId)
    {
        this.DOMTypeId = DOMTypeId;
    }
}
