/*
 * Holds a period, a remark and four optional ints: peak, sustained, occurences and elapsed. Each
 * int has its own companion flag that starts true and is cleared only by its setter, so any mix of
 * the four may be present. For instance, after setPeak(0) alone, getPeak() returns a real 0 with
 * isPeakNull() false. getSustained() also returns 0, but isSustainedNull() stays true.
 */
package selveria.cfmu.traffic_counts.iem;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by OtmvMarshaller.
 */
public final class Otmv
{
    private Period period;
    /**
     * Nothing here keeps peak and sustained in any order relative to each other.
     */
    private int peak;
    private boolean peakNull = true;
    private int sustained;
    private boolean sustainedNull = true;
    private int occurences;
    private boolean occurencesNull = true;
    private int elapsed;
    private boolean elapsedNull = true;
    /**
     * Free text, stored without checks.
     */
    private String remark;

    public Period getPeriod()
    {
        return period;
    }

    public void setPeriod(Period period)
    {
        this.period = period;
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

    public int getOccurences()
    {
        return occurences;
    }

    public boolean isOccurencesNull()
    {
        return occurencesNull;
    }

    public void setOccurences(int occurences)
    {
        this.occurences = occurences;
        occurencesNull = false;
    }

    public int getElapsed()
    {
        return elapsed;
    }

    public boolean isElapsedNull()
    {
        return elapsedNull;
    }

    public void setElapsed(int elapsed)
    {
        this.elapsed = elapsed;
        elapsedNull = false;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }
}
