/*
 * ProfilePointInfo subclass holding a StatusYesNo visibility status and a GeoPointInfo, both
 * stored as given and returned unchanged.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by ProfilePointGeoInfoMarshaller.
 */
public class ProfilePointGeoInfo extends ProfilePointInfo
{
    private StatusYesNo visibilityStatus;
    /**
     * Typed GeoPointInfo, unlike the info field of ProfilePoint, which is typed ProfilePointInfo.
     */
    private GeoPointInfo info;

    public StatusYesNo getVisibilityStatus()
    {
        return visibilityStatus;
    }

    public void setVisibilityStatus(StatusYesNo visibilityStatus)
    {
        this.visibilityStatus = visibilityStatus;
    }

    public GeoPointInfo getInfo()
    {
        return info;
    }

    public void setInfo(GeoPointInfo info)
    {
        this.info = info;
    }
}
