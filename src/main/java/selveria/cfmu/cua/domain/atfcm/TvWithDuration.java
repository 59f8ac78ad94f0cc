/*
 * Pairs a tvid with an optional int duration. Because an int cannot be null, durationNull records
 * whether setDuration has ever been called.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by TvWithDurationMarshaller.
 */
public class TvWithDuration
{
    private String tvid;
    private int duration;
    /**
     * Starts true and only setDuration clears it, with no way back to true. getDuration returns 0
     * while unset, so check isDurationNull to tell that from a real 0.
     */
    private boolean durationNull = true;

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
}
