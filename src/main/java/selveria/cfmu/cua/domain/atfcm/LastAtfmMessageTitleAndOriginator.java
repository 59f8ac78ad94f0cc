/*
 * Abstract base of the sent and received variants, holding only a value of its nested DOMTypeId
 * enum, which each subclass inherits with its getter and setter.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by LastAtfmMessageTitleAndOriginatorMarshaller.
 */
public abstract class LastAtfmMessageTitleAndOriginator
{
    public enum DOMTypeId
    {
    }

    private LastAtfmMessageTitleAndOriginator.DOMTypeId DOMTypeId;

    public LastAtfmMessageTitleAndOriginator.DOMTypeId getDOMTypeId()
    {
        return DOMTypeId;
    }

    public void setDOMTypeId(LastAtfmMessageTitleAndOriginator.DOMTypeId DOMTypeId)
    {
        this.DOMTypeId = DOMTypeId;
    }
}
