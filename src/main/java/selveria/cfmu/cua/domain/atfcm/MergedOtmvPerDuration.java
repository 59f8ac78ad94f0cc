/*
 * Pairs an int duration with one merged Otmv, and uses a separate flag to tell an unset duration
 * apart from zero.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by MergedOtmvPerDurationMarshaller.
 */
public class MergedOtmvPerDuration
{
    private int duration;
    /**
     * True until setDuration runs. getDuration returns 0 both when unset and after setDuration(0),
     * so only this flag tells the two cases apart.
     */
    private boolean durationNull = true;
    private Otmv mergedOtmv;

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

    public Otmv getMergedOtmv()
    {
        return mergedOtmv;
    }

    public void setMergedOtmv(Otmv mergedOtmv)
    {
        this.mergedOtmv = mergedOtmv;
    }
}
