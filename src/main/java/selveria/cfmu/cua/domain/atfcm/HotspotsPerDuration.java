/*
 * Groups an array of Hotspot values under one optional duration, whose absence is tracked by
 * durationNull. The array is kept by reference, not copied.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by HotspotsPerDurationMarshaller.
 */
public class HotspotsPerDuration
{
    private int duration;
    private boolean durationNull = true;
    private Hotspot[] hotspots;

    public int getDuration()
    {
        return duration;
    }

    public boolean isDurationNull()
    {
        return durationNull;
    }

    /**
     * Clears durationNull even when given 0.
     */
    public void setDuration(int duration)
    {
        this.duration = duration;
        durationNull = false;
    }

    public Hotspot[] getHotspots()
    {
        return hotspots;
    }

    public void setHotspots(Hotspot[] hotspots)
    {
        this.hotspots = hotspots;
    }
}
