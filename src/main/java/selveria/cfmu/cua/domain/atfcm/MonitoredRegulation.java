/*
 * Summarises one monitored regulation: its regulationId, its start and end DateTime, a
 * canceledDateTime, a total delay, and an array of DelayState entries for delayed traffic.
 * totalRegDelay is an int with a companion null flag, so an unset delay can be told apart from
 * zero.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by MonitoredRegulationMarshaller.
 */
public class MonitoredRegulation
{
    private String regulationId;
    private int totalRegDelay;
    /**
     * Starts true, and only setTotalRegDelay clears it, so the delay cannot be marked unset again.
     * For example, a new object gives getTotalRegDelay() 0 and isTotalRegDelayNull() true; after
     * setTotalRegDelay(0) the getters give 0 and false.
     */
    private boolean totalRegDelayNull = true;
    private DateTime start;
    private DateTime end;
    private DateTime canceledDateTime;
    /**
     * Array stored and returned by reference, in the order supplied.
     */
    private DelayState[] delayedTrafficAverageDelays;

    public String getRegulationId()
    {
        return regulationId;
    }

    public void setRegulationId(String regulationId)
    {
        this.regulationId = regulationId;
    }

    public int getTotalRegDelay()
    {
        return totalRegDelay;
    }

    public boolean isTotalRegDelayNull()
    {
        return totalRegDelayNull;
    }

    public void setTotalRegDelay(int totalRegDelay)
    {
        this.totalRegDelay = totalRegDelay;
        totalRegDelayNull = false;
    }

    public DateTime getStart()
    {
        return start;
    }

    public void setStart(DateTime start)
    {
        this.start = start;
    }

    public DateTime getEnd()
    {
        return end;
    }

    public void setEnd(DateTime end)
    {
        this.end = end;
    }

    public DateTime getCanceledDateTime()
    {
        return canceledDateTime;
    }

    public void setCanceledDateTime(DateTime canceledDateTime)
    {
        this.canceledDateTime = canceledDateTime;
    }

    public DelayState[] getDelayedTrafficAverageDelays()
    {
        return delayedTrafficAverageDelays;
    }

    public void setDelayedTrafficAverageDelays(DelayState[] delayedTrafficAverageDelays)
    {
        this.delayedTrafficAverageDelays = delayedTrafficAverageDelays;
    }
}
