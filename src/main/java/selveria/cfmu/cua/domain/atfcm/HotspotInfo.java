/*
 * Combines a tvId string, an optional duration, a Hotspot and a ReferenceLocationIdentifier into
 * one mutable value. As in HotspotId, the int duration has a companion flag that records whether
 * it was ever set.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by HotspotInfoMarshaller.
 */
public class HotspotInfo
{
    private String tvId;
    private int duration;
    private boolean durationNull = true;
    private Hotspot hotspot;
    private ReferenceLocationIdentifier referenceLocationId;

    public String getTvId()
    {
        return tvId;
    }

    public void setTvId(String tvId)
    {
        this.tvId = tvId;
    }

    /**
     * Returns 0 while isDurationNull is true, so callers must check the flag before treating 0 as
     * a real duration.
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

    public Hotspot getHotspot()
    {
        return hotspot;
    }

    public void setHotspot(Hotspot hotspot)
    {
        this.hotspot = hotspot;
    }

    public ReferenceLocationIdentifier getReferenceLocationId()
    {
        return referenceLocationId;
    }

    public void setReferenceLocationId(ReferenceLocationIdentifier referenceLocationId)
    {
        this.referenceLocationId = referenceLocationId;
    }
}
