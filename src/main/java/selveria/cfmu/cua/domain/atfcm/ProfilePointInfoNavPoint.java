package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by ProfilePointInfoNavPointMarshaller.
 */
public class ProfilePointInfoNavPoint extends ProfilePointInfoPoint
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
