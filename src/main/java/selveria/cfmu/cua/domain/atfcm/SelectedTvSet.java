/*
 * Pairs a TV set id with an array of TrafficVolumeDefinition values. The array is stored and
 * returned as the same reference.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by SelectedTvSetMarshaller.
 */
public class SelectedTvSet
{
    private String tvSetId;
    private TrafficVolumeDefinition[] tvDefinitions;

    public String getTvSetId()
    {
        return tvSetId;
    }

    public void setTvSetId(String tvSetId)
    {
        this.tvSetId = tvSetId;
    }

    public TrafficVolumeDefinition[] getTvDefinitions()
    {
        return tvDefinitions;
    }

    /**
     * Null is accepted here and then returned by getTvDefinitions.
     */
    public void setTvDefinitions(TrafficVolumeDefinition[] tvDefinitions)
    {
        this.tvDefinitions = tvDefinitions;
    }
}
