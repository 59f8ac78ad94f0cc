/*
 * Names a traffic volume by id and display name, and lists its Flow array.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by TrafficVolumeCompositionMarshaller.
 */
public class TrafficVolumeComposition
{
    private String tvId;
    private String tvName;
    /**
     * Kept by reference. The setter neither copies nor validates the array, and it may be null.
     */
    private Flow[] flows;

    public String getTvId()
    {
        return tvId;
    }

    public void setTvId(String tvId)
    {
        this.tvId = tvId;
    }

    public String getTvName()
    {
        return tvName;
    }

    public void setTvName(String tvName)
    {
        this.tvName = tvName;
    }

    public Flow[] getFlows()
    {
        return flows;
    }

    public void setFlows(Flow[] flows)
    {
        this.flows = flows;
    }
}
