/*
 * Abstract base extended by ProfilePointInfoAerodrome and ProfilePointInfoNavPoint, holding a type
 * tag and a StatusYesNo visibility status that both inherit; it is not a ProfilePointInfo and
 * reaches a ProfilePoint only wrapped in ProfilePointPointInfo.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by ProfilePointInfoPointMarshaller.
 */
public abstract class ProfilePointInfoPoint
{
    public enum DOMTypeId
    {
    }

    private ProfilePointInfoPoint.DOMTypeId DOMTypeId;
    private StatusYesNo visibilityStatus;

    public ProfilePointInfoPoint.DOMTypeId getDOMTypeId()
    {
        return DOMTypeId;
    }

    public void setDOMTypeId(ProfilePointInfoPoint.DOMTypeId DOMTypeId)
    {
        this.DOMTypeId = DOMTypeId;
    }

    public StatusYesNo getVisibilityStatus()
    {
        return visibilityStatus;
    }

    public void setVisibilityStatus(StatusYesNo visibilityStatus)
    {
        this.visibilityStatus = visibilityStatus;
    }
}
