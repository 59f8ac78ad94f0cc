/*
 * Holds a tvid and only the tactical TvActivation array, the one that TvWithTvActivations carries
 * next to its env and merged arrays. The array is kept by reference.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by TvWithTacticalTvActivationsMarshaller.
 */
public class TvWithTacticalTvActivations
{
    private String tvid;
    private TvActivation[] tacticalTvActivations;

    public String getTvid()
    {
        return tvid;
    }

    public void setTvid(String tvid)
    {
        this.tvid = tvid;
    }

    public TvActivation[] getTacticalTvActivations()
    {
        return tacticalTvActivations;
    }

    public void setTacticalTvActivations(TvActivation[] tacticalTvActivations)
    {
        this.tacticalTvActivations = tacticalTvActivations;
    }
}
