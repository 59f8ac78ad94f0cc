/*
 * Abstract base of PercentageShortPpElementId and PointPpElementId; it holds only a DOMTypeId tag
 * with a plain getter and setter.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by PpElementIdMarshaller.
 */
public abstract class PpElementId
{
    public enum DOMTypeId
    {
    }

    private PpElementId.DOMTypeId DOMTypeId;

    public PpElementId.DOMTypeId getDOMTypeId()
    {
        return DOMTypeId;
    }

    public void setDOMTypeId(PpElementId.DOMTypeId DOMTypeId)
    {
        this.DOMTypeId = DOMTypeId;
    }
}
