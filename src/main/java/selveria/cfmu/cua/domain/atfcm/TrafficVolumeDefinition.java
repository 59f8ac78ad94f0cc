/*
 * Defines a traffic volume by id, name, a ReferenceLocationIdentifier and its Flow array. It has
 * the same shape as the composition type plus the reference location.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by TrafficVolumeDefinitionMarshaller.
 */
public class TrafficVolumeDefinition
{
    private String tvId;
    private String tvName;
    /**
     * Starts null and is set independently of the id, name and flows.
     */
    private ReferenceLocationIdentifier refLocationId;
    /**
     * The setter stores the caller's array without copying, so later changes by the caller are
     * visible here.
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

    public ReferenceLocationIdentifier getRefLocationId()
    {
        return refLocationId;
    }

    public void setRefLocationId(ReferenceLocationIdentifier refLocationId)
    {
        this.refLocationId = refLocationId;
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
