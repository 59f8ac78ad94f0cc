/*
 * Input value naming an airspace and a period, plus an int duration and an int frequency. Each int
 * has a flag that starts true and is cleared only by its own setter, so a caller can leave either
 * unset and a reader can tell that apart from an explicit 0.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by OpticonInputMarshaller.
 */
public class OpticonInput
{
    private String airspaceId;
    private Period period;
    private int duration;
    /**
     * Checked through isDurationNull. While it is true, getDuration returns the default 0.
     */
    private boolean durationNull = true;
    private int frequency;
    private boolean frequencyNull = true;

    public String getAirspaceId()
    {
        return airspaceId;
    }

    public void setAirspaceId(String airspaceId)
    {
        this.airspaceId = airspaceId;
    }

    public Period getPeriod()
    {
        return period;
    }

    public void setPeriod(Period period)
    {
        this.period = period;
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

    public int getFrequency()
    {
        return frequency;
    }

    public boolean isFrequencyNull()
    {
        return frequencyNull;
    }

    public void setFrequency(int frequency)
    {
        this.frequency = frequency;
        frequencyNull = false;
    }
}
