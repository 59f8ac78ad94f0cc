/*
 * Joins the two parts of one profile element, a CommonPointProfileElementForLatLongProfile and a
 * PpElementForLatLongPointProfile. The second is declared with the base type, so a subclass such
 * as LPpElementForLatLongPointProfile can be stored in it.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by LatLongPointProfileElementMarshaller.
 */
public class LatLongPointProfileElement
{
    private CommonPointProfileElementForLatLongProfile commonPointProfileElement;
    /**
     * Typed as the base class, so a reader that needs subclass fields must check the runtime type.
     */
    private PpElementForLatLongPointProfile ppElement;

    public CommonPointProfileElementForLatLongProfile getCommonPointProfileElement()
    {
        return commonPointProfileElement;
    }

    public void setCommonPointProfileElement(CommonPointProfileElementForLatLongProfile commonPointProfileElement)
    {
        this.commonPointProfileElement = commonPointProfileElement;
    }

    public PpElementForLatLongPointProfile getPpElement()
    {
        return ppElement;
    }

    public void setPpElement(PpElementForLatLongPointProfile ppElement)
    {
        this.ppElement = ppElement;
    }
}
