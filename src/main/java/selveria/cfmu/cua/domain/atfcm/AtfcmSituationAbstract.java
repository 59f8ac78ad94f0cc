/*
 * Abstract base shared by the ATFCM situation variants. It carries a single DOMTypeId field that
 * its getter and setter store and return unchanged.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AtfcmSituationAbstractMarshaller.
 */
public abstract class AtfcmSituationAbstract
{
    public enum DOMTypeId
    {
    }

    private AtfcmSituationAbstract.DOMTypeId DOMTypeId;

    public AtfcmSituationAbstract.DOMTypeId getDOMTypeId()
    {
        return DOMTypeId;
    }

    public void setDOMTypeId(AtfcmSituationAbstract.DOMTypeId DOMTypeId)
    {
        this.DOMTypeId = DOMTypeId;
    }
}
