/*
 * Groups a tvId and a tvAirspaceId with an array of MergedOtmvPerDuration entries. Each entry
 * carries its own duration, which may be unset, and its own merged Otmv.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by MergedOtmvsPerTvMarshaller.
 */
public class MergedOtmvsPerTv
{
    private String tvId;
    private String tvAirspaceId;
    /**
     * Stored by reference. Element order is whatever the caller supplied, because no sorting or
     * deduplication happens here.
     */
    private MergedOtmvPerDuration[] listOfMergedOtmvPerDuration;

    public String getTvId()
    {
        return tvId;
    }

    public void setTvId(String tvId)
    {
        this.tvId = tvId;
    }

    public String getTvAirspaceId()
    {
        return tvAirspaceId;
    }

    public void setTvAirspaceId(String tvAirspaceId)
    {
        this.tvAirspaceId = tvAirspaceId;
    }

    public MergedOtmvPerDuration[] getListOfMergedOtmvPerDuration()
    {
        return listOfMergedOtmvPerDuration;
    }

    public void setListOfMergedOtmvPerDuration(MergedOtmvPerDuration[] listOfMergedOtmvPerDuration)
    {
        this.listOfMergedOtmvPerDuration = listOfMergedOtmvPerDuration;
    }
}
