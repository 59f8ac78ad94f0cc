/*
 * Abstract base for AdpIdDailyReg, AdpIdMasterReg and AdpIdUReg, carrying only a nested-enum
 * DOMTypeId tag that is null until set.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AdpIdRegMarshaller.
 */
public abstract class AdpIdReg
{
    public enum DOMTypeId
    {
    }

    private AdpIdReg.DOMTypeId DOMTypeId;

    public AdpIdReg.DOMTypeId getDOMTypeId()
    {
        return DOMTypeId;
    }

    public void setDOMTypeId(AdpIdReg.DOMTypeId DOMTypeId)
    {
        this.DOMTypeId = DOMTypeId;
    }
}
