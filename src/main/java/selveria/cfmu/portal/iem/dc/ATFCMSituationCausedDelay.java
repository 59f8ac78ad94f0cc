/*
 * Pairs a reason string with a long delay. The delay starts at 0 with delayNull true, and only
 * setDelay clears that flag, so a real 0 and an absent delay differ only in isDelayNull().
 */
package selveria.cfmu.portal.iem.dc;

/**
 * Domain value, written and read by ATFCMSituationCausedDelayMarshaller.
 */
public class ATFCMSituationCausedDelay
{
    private String reason;
    private long delay;
    private boolean delayNull = true;

    public String getReason()
    {
        return reason;
    }

    public void setReason(String reason)
    {
        this.reason = reason;
    }

    public long getDelay()
    {
        return delay;
    }

    public boolean isDelayNull()
    {
        return delayNull;
    }

    public void setDelay(long delay)
    {
        this.delay = delay;
        delayNull = false;
    }
}
