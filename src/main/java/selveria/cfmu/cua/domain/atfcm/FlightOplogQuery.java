/*
 * Abstract base for oplog queries whose only state is a DOMTypeId tag. The tag is null until
 * setDOMTypeId is called. FlightOplogResultSet keeps one of these as its query.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by FlightOplogQueryMarshaller.
 */
public abstract class FlightOplogQuery
{
    public enum DOMTypeId
    {
    }

    private FlightOplogQuery.DOMTypeId DOMTypeId;

    public FlightOplogQuery.DOMTypeId getDOMTypeId()
    {
        return DOMTypeId;
    }

    public void setDOMTypeId(FlightOplogQuery.DOMTypeId DOMTypeId)
    {
        this.DOMTypeId = DOMTypeId;
    }
}
