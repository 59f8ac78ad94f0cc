/*
 * Carries one permanent OTMV entry: a validity window from wef to til and up to five integer
 * values. Each int has a companion flag that stays true until its setter runs, so an unset value
 * reads as 0 from its getter and only the flag tells it apart from a real 0. The two DateTime
 * bounds use null for absence instead.
 */
package selveria.cfmu.cua.domain.env.tv;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by PermanentOtmvMarshaller.
 */
public class PermanentOtmv
{
    private int duration;
    /**
     * Defaults to true; setDuration is the only member that clears it, and nothing sets it back.
     */
    private boolean durationNull = true;
    private DateTime wef;
    /**
     * No ordering against wef is enforced, and either bound may be null on its own.
     */
    private DateTime til;
    private int peak;
    private boolean peakNull = true;
    private int sustained;
    private boolean sustainedNull = true;
    private int sustainedOccurrence;
    private boolean sustainedOccurrenceNull = true;
    private int sustainedElapsed;
    private boolean sustainedElapsedNull = true;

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

    public DateTime getWef()
    {
        return wef;
    }

    public void setWef(DateTime wef)
    {
        this.wef = wef;
    }

    public DateTime getTil()
    {
        return til;
    }

    public void setTil(DateTime til)
    {
        this.til = til;
    }

    public int getPeak()
    {
        return peak;
    }

    public boolean isPeakNull()
    {
        return peakNull;
    }

    public void setPeak(int peak)
    {
        this.peak = peak;
        // The value and its flag change together, so after setPeak(0) isPeakNull() is false and
        // getPeak() is 0.
        peakNull = false;
    }

    public int getSustained()
    {
        return sustained;
    }

    public boolean isSustainedNull()
    {
        return sustainedNull;
    }

    public void setSustained(int sustained)
    {
        this.sustained = sustained;
        sustainedNull = false;
    }

    public int getSustainedOccurrence()
    {
        return sustainedOccurrence;
    }

    public boolean isSustainedOccurrenceNull()
    {
        return sustainedOccurrenceNull;
    }

    public void setSustainedOccurrence(int sustainedOccurrence)
    {
        this.sustainedOccurrence = sustainedOccurrence;
        sustainedOccurrenceNull = false;
    }

    public int getSustainedElapsed()
    {
        return sustainedElapsed;
    }

    public boolean isSustainedElapsedNull()
    {
        return sustainedElapsedNull;
    }

    public void setSustainedElapsed(int sustainedElapsed)
    {
        this.sustainedElapsed = sustainedElapsed;
        sustainedElapsedNull = false;
    }
}
