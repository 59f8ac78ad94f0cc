/*
 * Abstract base whose only state is a nested DOMTypeId tag, stored as given and null until set.
 * Nothing links the tag to the runtime subclass.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by FlightReplyMarshaller.
 */
public abstract class FlightReply
{
    public enum DOMTypeId
    {
    }

    private FlightReply.DOMTypeId DOMTypeId;

    public FlightReply.DOMTypeId getDOMTypeId()
    {
        return DOMTypeId;
    }

    public void setDOMTypeId(FlightReply.DOMTypeId DOMTypeId)
    {
        this.DOMTypeId = DOMTypeId;
    }
}
