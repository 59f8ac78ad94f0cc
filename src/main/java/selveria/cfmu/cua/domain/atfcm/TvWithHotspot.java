/*
 * Associates one tvId with an array of HotspotsPerDuration entries. The setter keeps the caller's
 * array reference, so later changes to that array show through the getter.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by TvWithHotspotMarshaller.
 */
public class TvWithHotspot
{
    private String tvId;
    /**
     * Null until set, which is distinct from an empty array of length 0.
     */
    private HotspotsPerDuration[] listOfHotspotsPerDuration;

    public String getTvId()
    {
        return tvId;
    }

    public void setTvId(String tvId)
    {
        this.tvId = tvId;
    }

    public HotspotsPerDuration[] getListOfHotspotsPerDuration()
    {
        return listOfHotspotsPerDuration;
    }

    public void setListOfHotspotsPerDuration(HotspotsPerDuration[] listOfHotspotsPerDuration)
    {
        this.listOfHotspotsPerDuration = listOfHotspotsPerDuration;
    }
}
