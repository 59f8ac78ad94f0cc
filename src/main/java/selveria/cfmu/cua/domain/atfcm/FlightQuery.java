/*
 * Abstract base whose only state is a nested DOMTypeId tag, stored as given and null until set.
 * Nothing links the tag to the runtime subclass.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by FlightQueryMarshaller.
 */
public abstract class FlightQuery
{
    public enum DOMTypeId
    {
    }

    private FlightQuery.DOMTypeId DOMTypeId;

    public FlightQuery.DOMTypeId getDOMTypeId()
    {
        return DOMTypeId;
    }

    public void setDOMTypeId(FlightQuery.DOMTypeId DOMTypeId)
    {
        this.DOMTypeId = DOMTypeId;
    }
}
