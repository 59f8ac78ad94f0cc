/*
 * Uses the same tvid and optional-duration pattern as TvWithDuration, plus an array of Otmv values
 * for the tactical entries. The array is stored and returned by reference, not copied.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by TvWithDurationAndTacticalOTVMVsMarshaller.
 */
public class TvWithDurationAndTacticalOTVMVs
{
    private String tvid;
    private int duration;
    /**
     * Stays true until setDuration runs, then stays false. After setDuration(0), getDuration gives
     * 0 and isDurationNull gives false; on a fresh object getDuration also gives 0, but
     * isDurationNull gives true.
     */
    private boolean durationNull = true;
    private Otmv[] tacticalOTMVs;

    public String getTvid()
    {
        return tvid;
    }

    public void setTvid(String tvid)
    {
        this.tvid = tvid;
    }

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

    public Otmv[] getTacticalOTMVs()
    {
        return tacticalOTMVs;
    }

    public void setTacticalOTMVs(Otmv[] tacticalOTMVs)
    {
        this.tacticalOTMVs = tacticalOTMVs;
    }
}
