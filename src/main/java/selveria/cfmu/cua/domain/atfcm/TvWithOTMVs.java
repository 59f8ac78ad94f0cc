/*
 * Associates one tvid with an array of OtmvLayersPerDuration entries. The array is held by
 * reference and defaults to null, which differs from an empty array.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by TvWithOTMVsMarshaller.
 */
public class TvWithOTMVs
{
    private String tvid;
    private OtmvLayersPerDuration[] listOfOtmvLayersPerDuration;

    public String getTvid()
    {
        return tvid;
    }

    public void setTvid(String tvid)
    {
        this.tvid = tvid;
    }

    public OtmvLayersPerDuration[] getListOfOtmvLayersPerDuration()
    {
        return listOfOtmvLayersPerDuration;
    }

    public void setListOfOtmvLayersPerDuration(OtmvLayersPerDuration[] listOfOtmvLayersPerDuration)
    {
        this.listOfOtmvLayersPerDuration = listOfOtmvLayersPerDuration;
    }
}
