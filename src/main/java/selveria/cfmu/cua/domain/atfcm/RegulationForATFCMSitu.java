/*
 * Holds one regulation's id, delay, impacted-flight count, reason, activity, start and end, tv id
 * and protected aerodrome id as a plain mutable bean. The two int fields each pair with a boolean
 * flag that starts true and is cleared only by that field's setter. This lets callers tell an
 * unset count from a real zero. No method sets a flag back to true once it is cleared.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by RegulationForATFCMSituMarshaller.
 */
public class RegulationForATFCMSitu
{
    private String id;
    private int delay;
    /**
     * True until setDelay runs; while it is true, getDelay returns the int default 0, which must
     * not be read as a real delay of zero.
     */
    private boolean delayNull = true;
    private int nrImpactedFlights;
    private boolean nrImpactedFlightsNull = true;
    private RegulationReason reason;
    private RegulationActivity activity;
    private DateTime start;
    private DateTime end;
    private String tvId;
    private String protectedAerodromeId;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public int getDelay()
    {
        return delay;
    }

    public boolean isDelayNull()
    {
        return delayNull;
    }

    /**
     * Clears delayNull even for 0, so setDelay(0) gives isDelayNull() false and getDelay() 0,
     * unlike a never-set object.
     */
    public void setDelay(int delay)
    {
        this.delay = delay;
        delayNull = false;
    }

    public int getNrImpactedFlights()
    {
        return nrImpactedFlights;
    }

    public boolean isNrImpactedFlightsNull()
    {
        return nrImpactedFlightsNull;
    }

    public void setNrImpactedFlights(int nrImpactedFlights)
    {
        this.nrImpactedFlights = nrImpactedFlights;
        nrImpactedFlightsNull = false;
    }

    public RegulationReason getReason()
    {
        return reason;
    }

    public void setReason(RegulationReason reason)
    {
        this.reason = reason;
    }

    public RegulationActivity getActivity()
    {
        return activity;
    }

    public void setActivity(RegulationActivity activity)
    {
        this.activity = activity;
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

    public String getTvId()
    {
        return tvId;
    }

    public void setTvId(String tvId)
    {
        this.tvId = tvId;
    }

    public String getProtectedAerodromeId()
    {
        return protectedAerodromeId;
    }

    public void setProtectedAerodromeId(String protectedAerodromeId)
    {
        this.protectedAerodromeId = protectedAerodromeId;
    }
}
