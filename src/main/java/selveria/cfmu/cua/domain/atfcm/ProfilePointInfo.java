/*
 * Abstract base for the info a ProfilePoint carries; ProfilePointGeoInfo and ProfilePointPointInfo
 * extend it, and it holds only a DOMTypeId tag.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by ProfilePointInfoMarshaller.
 */
public abstract class ProfilePointInfo
{
    public enum DOMTypeId
    {
    }

    private ProfilePointInfo.DOMTypeId DOMTypeId;

    public ProfilePointInfo.DOMTypeId getDOMTypeId()
    {
        return DOMTypeId;
    }

    public void setDOMTypeId(ProfilePointInfo.DOMTypeId DOMTypeId)
    {
        this.DOMTypeId = DOMTypeId;
    }
}
