/*
 * Describes a hotspot as an MCDMElement with an optional duration, a traffic volume id, optional
 * start and end times and the list of measures attached to it.
 */
package selveria.cfmu.mcdm.iem;

import java.util.List;

/**
 * Domain value, written and read by MCDMHotspotMarshaller.
 */
public class MCDMHotspot extends MCDMElement
{
    private int duration;
    private boolean durationNull = true;
    private String trafficVolumeId;
    private long start;
    private boolean startNull = true;
    private long end;
    /**
     * Start and end each have their own marker, so one can be set without the other; nothing here
     * checks that end is after start or that duration matches the span between them.
     */
    private boolean endNull = true;
    /**
     * Full MCDMMeasure objects, each itself an MCDMElement; the list is stored as given.
     */
    private List<MCDMMeasure> mcdmMeasures;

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

    public String getTrafficVolumeId()
    {
        return trafficVolumeId;
    }

    public void setTrafficVolumeId(String trafficVolumeId)
    {
        this.trafficVolumeId = trafficVolumeId;
    }

    public long getStart()
    {
        return start;
    }

    public boolean isStartNull()
    {
        return startNull;
    }

    public void setStart(long start)
    {
        this.start = start;
        startNull = false;
    }

    public long getEnd()
    {
        return end;
    }

    public boolean isEndNull()
    {
        return endNull;
    }

    public void setEnd(long end)
    {
        this.end = end;
        endNull = false;
    }

    public List<MCDMMeasure> getMcdmMeasures()
    {
        return mcdmMeasures;
    }

    public void setMcdmMeasures(List<MCDMMeasure> mcdmMeasures)
    {
        this.mcdmMeasures = mcdmMeasures;
    }
}
