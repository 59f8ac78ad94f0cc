/*
 * Abstract base that holds only a type tag, with a getter and setter that store and return it
 * unchanged.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by OriginatorAddressMarshaller.
 */
public abstract class OriginatorAddress
{
    /**
     * Has no constants, so the field below can hold no value other than null.
     */
    public enum DOMTypeId
    {
    }

    private OriginatorAddress.DOMTypeId DOMTypeId;

    public OriginatorAddress.DOMTypeId getDOMTypeId()
    {
        return DOMTypeId;
    }

    public void setDOMTypeId(OriginatorAddress.DOMTypeId DOMTypeId)
    {
        this.DOMTypeId = DOMTypeId;
    }
}
