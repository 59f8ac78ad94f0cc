/*
 * Abstract holder for one DOMTypeId value, read and written through a plain accessor pair. The
 * field stays null until setDOMTypeId runs.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by RouteSourceAndIdMarshaller.
 */
public abstract class RouteSourceAndId
{
    public enum DOMTypeId
    {
    }

    private RouteSourceAndId.DOMTypeId DOMTypeId;

    public RouteSourceAndId.DOMTypeId getDOMTypeId()
    {
        return DOMTypeId;
    }

    public void setDOMTypeId(RouteSourceAndId.DOMTypeId DOMTypeId)
    {
        this.DOMTypeId = DOMTypeId;
    }
}
