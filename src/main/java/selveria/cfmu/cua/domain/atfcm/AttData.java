/*
 * Pairs a TimeHHMM time-over value with an IntervalPosition for TTO compliancy. Both fields start
 * null, the setters store what they get, and nothing checks one against the other.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by AttDataMarshaller.
 */
public class AttData
{
    private TimeHHMM attTimeOver;
    private IntervalPosition ttoCompliancy;

    public TimeHHMM getAttTimeOver()
    {
        return attTimeOver;
    }

    public void setAttTimeOver(TimeHHMM attTimeOver)
    {
        this.attTimeOver = attTimeOver;
    }

    public IntervalPosition getTtoCompliancy()
    {
        return ttoCompliancy;
    }

    public void setTtoCompliancy(IntervalPosition ttoCompliancy)
    {
        this.ttoCompliancy = ttoCompliancy;
    }
}
