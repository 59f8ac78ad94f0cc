/*
 * Mutable holder for an array of DelayData values with a TimeHHMM start time and an int step whose
 * presence is tracked by a flag.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by RegDelaysDataMarshaller.
 */
public class RegDelaysData
{
    private TimeHHMM startTime;
    private int step;
    /**
     * Starts true and is cleared only by setStep; getStep returns 0 until then.
     */
    private boolean stepNull = true;
    private DelayData[] delays;

    public TimeHHMM getStartTime()
    {
        return startTime;
    }

    public void setStartTime(TimeHHMM startTime)
    {
        this.startTime = startTime;
    }

    public int getStep()
    {
        return step;
    }

    public boolean isStepNull()
    {
        return stepNull;
    }

    public void setStep(int step)
    {
        this.step = step;
        stepNull = false;
    }

    public DelayData[] getDelays()
    {
        return delays;
    }

    /**
     * The array is stored by reference, not copied.
     */
    public void setDelays(DelayData[] delays)
    {
        this.delays = delays;
    }
}
