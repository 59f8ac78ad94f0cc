/*
 * ProfilePointInfo subclass that wraps one ProfilePointInfoPoint, so aerodrome or nav-point info
 * can sit where a ProfilePointInfo is expected.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by ProfilePointPointInfoMarshaller.
 */
public class ProfilePointPointInfo extends ProfilePointInfo
{
    private ProfilePointInfoPoint info;

    public ProfilePointInfoPoint getInfo()
    {
        return info;
    }

    public void setInfo(ProfilePointInfoPoint info)
    {
        this.info = info;
    }
}
