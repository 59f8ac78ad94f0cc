/*
 * Describes one time window, bounded by startTime and endTime as TimeHHMM values, together with
 * the array of worst LoadState values for that window.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by MonitoredLoadStateMarshaller.
 */
public class MonitoredLoadState
{
    private TimeHHMM startTime;
    private TimeHHMM endTime;
    /**
     * Stored by reference. No check is made here that endTime follows startTime or that the array
     * is non-empty.
     */
    private LoadState[] worstLoadStates;

    public TimeHHMM getStartTime()
    {
        return startTime;
    }

    public void setStartTime(TimeHHMM startTime)
    {
        this.startTime = startTime;
    }

    public TimeHHMM getEndTime()
    {
        return endTime;
    }

    public void setEndTime(TimeHHMM endTime)
    {
        this.endTime = endTime;
    }

    public LoadState[] getWorstLoadStates()
    {
        return worstLoadStates;
    }

    public void setWorstLoadStates(LoadState[] worstLoadStates)
    {
        this.worstLoadStates = worstLoadStates;
    }
}
