/*
 * Abstract base of ReferenceLocationIdAd, As, Az, Dbp and Sp, each of which adds a String id; the
 * base holds only a DOMTypeId tag.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by ReferenceLocationIdMarshaller.
 */
public abstract class ReferenceLocationId
{
    public enum DOMTypeId
    {
    }

    private ReferenceLocationId.DOMTypeId DOMTypeId;

    public ReferenceLocationId.DOMTypeId getDOMTypeId()
    {
        return DOMTypeId;
    }

    public void setDOMTypeId(ReferenceLocationId.DOMTypeId DOMTypeId)
    {
        this.DOMTypeId = DOMTypeId;
    }
}
