package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by ProfilePointInfoAerodromeMarshaller.
 */
public class ProfilePointInfoAerodrome extends ProfilePointInfoPoint
{
    private String info;

    public String getInfo()
    {
        return info;
    }

    public void setInfo(String info)
    {
        this.info = info;
    }
}
