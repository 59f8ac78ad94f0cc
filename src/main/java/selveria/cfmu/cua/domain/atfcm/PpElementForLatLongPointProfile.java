/*
 * Abstract base of PPpElementForLatLongPointProfile, carrying only a DOMTypeId tag through a plain
 * getter and setter.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by PpElementForLatLongPointProfileMarshaller.
 */
public abstract class PpElementForLatLongPointProfile
{
    /**
     * Declares no constants, so the tag field can hold only null.
     */
    public enum DOMTypeId
    {
    }

    private PpElementForLatLongPointProfile.DOMTypeId DOMTypeId;

    public PpElementForLatLongPointProfile.DOMTypeId getDOMTypeId()
    {
        return DOMTypeId;
    }

    public void setDOMTypeId(PpElementForLatLongPointProfile.DOMTypeId DOMTypeId)
    {
        this.DOMTypeId = DOMTypeId;
    }
}
