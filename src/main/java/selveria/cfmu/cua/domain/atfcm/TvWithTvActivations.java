/*
 * Groups three TvActivation arrays under one tvid: env, tactical and merged. Each is set on its
 * own, so nothing here builds mergedTvActivations from the other two or checks that they agree; a
 * caller that changes env or tactical must set merged itself.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by TvWithTvActivationsMarshaller.
 */
public class TvWithTvActivations
{
    private String tvid;
    private TvActivation[] envTvActivations;
    private TvActivation[] tacticalTvActivations;
    /**
     * All three arrays are kept by the caller's reference, and null means never set.
     */
    private TvActivation[] mergedTvActivations;

    public String getTvid()
    {
        return tvid;
    }

    public void setTvid(String tvid)
    {
        this.tvid = tvid;
    }

    public TvActivation[] getEnvTvActivations()
    {
        return envTvActivations;
    }

    public void setEnvTvActivations(TvActivation[] envTvActivations)
    {
        this.envTvActivations = envTvActivations;
    }

    public TvActivation[] getTacticalTvActivations()
    {
        return tacticalTvActivations;
    }

    public void setTacticalTvActivations(TvActivation[] tacticalTvActivations)
    {
        this.tacticalTvActivations = tacticalTvActivations;
    }

    public TvActivation[] getMergedTvActivations()
    {
        return mergedTvActivations;
    }

    public void setMergedTvActivations(TvActivation[] mergedTvActivations)
    {
        this.mergedTvActivations = mergedTvActivations;
    }
}
