/*
 * Mutable holder for one profile point: a ProfilePointInfo, which at run time is one of its
 * concrete subclasses, a TimeHHMM time over, and an int estimatedFl whose presence is tracked by a
 * flag.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by ProfilePointMarshaller.
 */
public class ProfilePoint
{
    private ProfilePointInfo info;
    private TimeHHMM timeOver;
    private int estimatedFl;
    /**
     * Starts true; setEstimatedFl clears it and nothing resets it, so a getEstimatedFl result of 0
     * means unset only while this is true.
     */
    private boolean estimatedFlNull = true;

    public ProfilePointInfo getInfo()
    {
        return info;
    }

    public void setInfo(ProfilePointInfo info)
    {
        this.info = info;
    }

    public TimeHHMM getTimeOver()
    {
        return timeOver;
    }

    public void setTimeOver(TimeHHMM timeOver)
    {
        this.timeOver = timeOver;
    }

    public int getEstimatedFl()
    {
        return estimatedFl;
    }

    public boolean isEstimatedFlNull()
    {
        return estimatedFlNull;
    }

    public void setEstimatedFl(int estimatedFl)
    {
        this.estimatedFl = estimatedFl;
        estimatedFlNull = false;
    }
}
