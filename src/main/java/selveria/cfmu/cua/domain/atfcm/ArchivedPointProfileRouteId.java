/*
 * Abstract base for route identifiers attached to archived profile points. It holds only a value
 * of its nested DOMTypeId enum, and each subclass adds its own id field.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by ArchivedPointProfileRouteIdMarshaller.
 */
public abstract class ArchivedPointProfileRouteId
{
    public enum DOMTypeId
    {
    }

    private ArchivedPointProfileRouteId.DOMTypeId DOMTypeId;

    public ArchivedPointProfileRouteId.DOMTypeId getDOMTypeId()
    {
        return DOMTypeId;
    }

    public void setDOMTypeId(ArchivedPointProfileRouteId.DOMTypeId DOMTypeId)
    {
        this.DOMTypeId = DOMTypeId;
    }
}
