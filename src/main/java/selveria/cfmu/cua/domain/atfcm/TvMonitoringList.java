/*
 * Abstract base holding one DOMTypeId value, typed by a nested enum that declares no constants, so
 * the field can only hold null.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by TvMonitoringListMarshaller.
 */
public abstract class TvMonitoringList
{
    public enum DOMTypeId
    {
    }

    /**
     * The field has the same name as the nested enum type; Java keeps field names and type names
     * apart, so both resolve.
     */
    private TvMonitoringList.DOMTypeId DOMTypeId;

    public TvMonitoringList.DOMTypeId getDOMTypeId()
    {
        return DOMTypeId;
    }

    public void setDOMTypeId(TvMonitoringList.DOMTypeId DOMTypeId)
    {
        this.DOMTypeId = DOMTypeId;
    }
}
