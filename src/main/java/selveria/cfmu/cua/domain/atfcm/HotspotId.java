/*
 * Identifies a hotspot by a trafficVolumeId string, an optional duration and a Period. The
 * duration is a primitive int, so whether it was given is tracked by a separate flag.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by HotspotIdMarshaller.
 */
public class HotspotId
{
    private String trafficVolumeId;
    private int duration;
    /**
     * True until setDuration is first called; no method sets it back to true.
     */
    private boolean durationNull = true;
    private Period wefUnt;

    public String getTrafficVolumeId()
    {
        return trafficVolumeId;
    }

    public void setTrafficVolumeId(String trafficVolumeId)
    {
        this.trafficVolumeId = trafficVolumeId;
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

    public Period getWefUnt()
    {
        return wefUnt;
    }

    public void setWefUnt(Period wefUnt)
    {
        this.wefUnt = wefUnt;
    }
}
