/*
 * Abstract base extended by AdpIdDailyAdpList and AdpIdMasterAdpList. It keeps its own nested
 * DOMTypeId enum and a field of that type, which is null until setDOMTypeId runs.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AdpIdAdpListMarshaller.
 */
public abstract class AdpIdAdpList
{
    public enum DOMTypeId
    {
    }

    private AdpIdAdpList.DOMTypeId DOMTypeId;

    public AdpIdAdpList.DOMTypeId getDOMTypeId()
    {
        return DOMTypeId;
    }

    public void setDOMTypeId(AdpIdAdpList.DOMTypeId DOMTypeId)
    {
        this.DOMTypeId = DOMTypeId;
    }
}
