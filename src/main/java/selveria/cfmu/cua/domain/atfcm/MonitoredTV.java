/*
 * Abstract base for monitored entries. It holds a tvId, a ReferenceLocationIdentifier, a
 * protectedAerodromeId string and a DOMTypeId tag, and its subclasses add the tvMonitoring value
 * and the load-state, regulation and period arrays. All four base fields start null and are set
 * independently.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by MonitoredTVMarshaller.
 */
public abstract class MonitoredTV
{
    /**
     * Nested enum that serves as the type of the DOMTypeId tag; subclasses inherit both the enum
     * and the field.
     */
    public enum DOMTypeId
    {
    }

    /**
     * The field has the same name as the nested enum, and its type is written as
     * MonitoredTV.DOMTypeId.
     */
    private MonitoredTV.DOMTypeId DOMTypeId;
    private String tvId;
    private ReferenceLocationIdentifier refLocationId;
    private String protectedAerodromeId;

    public MonitoredTV.DOMTypeId getDOMTypeId()
    {
        return DOMTypeId;
    }

    public void setDOMTypeId(MonitoredTV.DOMTypeId DOMTypeId)
    {
        this.DOMTypeId = DOMTypeId;
    }

    public String getTvId()
    {
        return tvId;
    }

    public void setTvId(String tvId)
    {
        this.tvId = tvId;
    }

    public ReferenceLocationIdentifier getRefLocationId()
    {
        return refLocationId;
    }

    public void setRefLocationId(ReferenceLocationIdentifier refLocationId)
    {
        this.refLocationId = refLocationId;
    }

    public String getProtectedAerodromeId()
    {
        return protectedAerodromeId;
    }

    public void setProtectedAerodromeId(String protectedAerodromeId)
    {
        this.protectedAerodromeId = protectedAerodromeId;
    }
}
