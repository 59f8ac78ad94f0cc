/*
 * Hotspot query for one tvid and day of traffic, with a duration and two StatusYesNo switches
 * choosing which hotspot kinds to include. Because duration is a primitive int, durationNull
 * tracks whether setDuration has been called.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;

/**
 * Domain value, written and read by DbqTvHotspotMarshaller.
 */
public class DbqTvHotspot extends Query
{
    private Date dayOfTraffic;
    private String tvid;
    private int duration;
    /**
     * Set to false by setDuration and never back to true, so setDuration(0) marks duration as
     * present with the value 0.
     */
    private boolean durationNull = true;
    private StatusYesNo includeProblemHotspot;
    private StatusYesNo includeLocationOfInterestHotspot;

    public Date getDayOfTraffic()
    {
        return dayOfTraffic;
    }

    public void setDayOfTraffic(Date dayOfTraffic)
    {
        this.dayOfTraffic = dayOfTraffic;
    }

    public String getTvid()
    {
        return tvid;
    }

    public void setTvid(String tvid)
    {
        this.tvid = tvid;
    }

    /**
     * Returns 0 when unset, which cannot be told apart from a real 0 without isDurationNull.
     */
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

    public StatusYesNo getIncludeProblemHotspot()
    {
        return includeProblemHotspot;
    }

    public void setIncludeProblemHotspot(StatusYesNo includeProblemHotspot)
    {
        this.includeProblemHotspot = includeProblemHotspot;
    }

    public StatusYesNo getIncludeLocationOfInterestHotspot()
    {
        return includeLocationOfInterestHotspot;
    }

    public void setIncludeLocationOfInterestHotspot(StatusYesNo includeLocationOfInterestHotspot)
    {
        this.includeLocationOfInterestHotspot = includeLocationOfInterestHotspot;
    }
}
