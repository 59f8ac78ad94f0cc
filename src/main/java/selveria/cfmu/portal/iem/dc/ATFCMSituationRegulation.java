/*
 * Holds one regulation entry: the strings id, tvId and reason, the longs wef, unt and delay, a
 * count of impacted flights and a float average delay. Each primitive has a ...Null flag that
 * starts true and is cleared only by its setter. No setter checks values against the others or
 * derives one from another.
 */
package selveria.cfmu.portal.iem.dc;

/**
 * Domain value, written and read by ATFCMSituationRegulationMarshaller.
 */
public class ATFCMSituationRegulation
{
    private String id;
    private String tvId;
    /**
     * wef and unt are independent longs, and nothing ensures wef comes before unt, so wef 500 with
     * unt 200 is kept as given.
     */
    private long wef;
    private boolean wefNull = true;
    private long unt;
    private boolean untNull = true;
    private long delay;
    private boolean delayNull = true;
    /**
     * The strings have no Null flag, so null is their only absent marker.
     */
    private String reason;
    private int impactedFlights;
    private boolean impactedFlightsNull = true;
    /**
     * Stored, not computed: a delay of 90 over 30 impacted flights would give 3.0, but the caller
     * must set this value, and a float loses precision for large values.
     */
    private float averageDelayPerFlight;
    private boolean averageDelayPerFlightNull = true;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getTvId()
    {
        return tvId;
    }

    public void setTvId(String tvId)
    {
        this.tvId = tvId;
    }

    public long getWef()
    {
        return wef;
    }

    public boolean isWefNull()
    {
        return wefNull;
    }

    public void setWef(long wef)
    {
        this.wef = wef;
        wefNull = false;
    }

    public long getUnt()
    {
        return unt;
    }

    public boolean isUntNull()
    {
        return untNull;
    }

    public void setUnt(long unt)
    {
        this.unt = unt;
        untNull = false;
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

    public String getReason()
    {
        return reason;
    }

    public void setReason(String reason)
    {
        this.reason = reason;
    }

    public int getImpactedFlights()
    {
        return impactedFlights;
    }

    public boolean isImpactedFlightsNull()
    {
        return impactedFlightsNull;
    }

    public void setImpactedFlights(int impactedFlights)
    {
        this.impactedFlights = impactedFlights;
        impactedFlightsNull = false;
    }

    public float getAverageDelayPerFlight()
    {
        return averageDelayPerFlight;
    }

    public boolean isAverageDelayPerFlightNull()
    {
        return averageDelayPerFlightNull;
    }

    public void setAverageDelayPerFlight(float averageDelayPerFlight)
    {
        this.averageDelayPerFlight = averageDelayPerFlight;
        averageDelayPerFlightNull = false;
    }
}
