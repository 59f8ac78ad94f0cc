/*
 * Holds a lighter hotspot record, the element type of MCDMFlightDetails' hotspot lists: tvId, an
 * optional duration and optional wef and unt times, each primitive paired with a null marker.
 */
package selveria.cfmu.mcdm.iem;

/**
 * Domain value, written and read by MCDMHotspotInfoMarshaller.
 */
public class MCDMHotspotInfo
{
    private String tvId;
    private int duration;
    private boolean durationNull = true;
    private long wef;
    private boolean wefNull = true;
    private long unt;
    /**
     * Each marker is cleared only by its own setter; getWef and getUnt return 0 while their
     * markers are true.
     */
    private boolean untNull = true;

    public String getTvId()
    {
        return tvId;
    }

    public void setTvId(String tvId)
    {
        this.tvId = tvId;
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
}
