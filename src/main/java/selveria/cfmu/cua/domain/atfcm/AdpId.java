/*
 * Abstract base for AdpIdDaily, AdpIdMaster and AdpIdU that holds a DOMTypeId tag, which stays
 * null until setDOMTypeId is called.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AdpIdMarshaller.
 */
public abstract class AdpId
{
    public enum DOMTypeId
    {
    }

    private AdpId.DOMTypeId DOMTypeId;

    public AdpId.DOMTypeId getDOMTypeId()
    {
        return DOMTypeId;
    }

    public void setDOMTypeId(AdpId.DOMTypeId DOMTypeId)
    {
        this.DOMTypeId = DOMTypeId;
    }
}
