package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by TrafficVolumeListMarshaller.
 */
public class TrafficVolumeList
{
    private String[] tvs;

    public String[] getTvs()
    {
        return tvs;
    }

    public void setTvs(String[] tvs)
    {
        this.tvs = tvs;
    }
}
