/*
 * Abstract base for lists of monitored entries. It holds only a DOMTypeId tag typed by its nested
 * enum, and subclasses add the typed monitoredTVs array.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by MonitoredTVListMarshaller.
 */
public abstract class MonitoredTVList
{
    public enum DOMTypeId
    {
    }

    private MonitoredTVList.DOMTypeId DOMTypeId;

    public MonitoredTVList.DOMTypeId getDOMTypeId()
    {
        return DOMTypeId;
    }

    public void setDOMTypeId(MonitoredTVList.DOMTypeId DOMTypeId)
    {
        this.DOMTypeId = DOMTypeId;
    }
}
