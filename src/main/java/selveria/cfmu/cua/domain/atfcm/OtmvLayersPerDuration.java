/*
 * Mutable holder grouping three Otmv arrays (env, tactical and merged) under one int duration
 * whose presence is tracked by a separate flag.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by OtmvLayersPerDurationMarshaller.
 */
public class OtmvLayersPerDuration
{
    private int duration;
    /**
     * True until setDuration runs; while true, getDuration returns the default 0 rather than a
     * real duration.
     */
    private boolean durationNull = true;
    private Otmv[] envOtmvs;
    private Otmv[] tacticalOtmvs;
    private Otmv[] mergedOtmvs;

    public int getDuration()
    {
        return duration;
    }

    public boolean isDurationNull()
    {
        return durationNull;
    }

    public void setDuration(int duration)
    {
        this.duration = duration;
        durationNull = false;
    }

    public Otmv[] getEnvOtmvs()
    {
        return envOtmvs;
    }

    /**
     * The array is kept by reference, not copied, so later changes to the caller's array show
     * through getEnvOtmvs; the tactical and merged setters work the same way.
     */
    public void setEnvOtmvs(Otmv[] envOtmvs)
    {
        this.envOtmvs = envOtmvs;
    }

    public Otmv[] getTacticalOtmvs()
    {
        return tacticalOtmvs;
    }

    public void setTacticalOtmvs(Otmv[] tacticalOtmvs)
    {
        this.tacticalOtmvs = tacticalOtmvs;
    }

    public Otmv[] getMergedOtmvs()
    {
        return mergedOtmvs;
    }

    public void setMergedOtmvs(Otmv[] mergedOtmvs)
    {
        this.mergedOtmvs = mergedOtmvs;
    }
}
