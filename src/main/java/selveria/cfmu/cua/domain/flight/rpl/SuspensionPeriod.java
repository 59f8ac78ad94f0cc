/*
 * Pairs a Period with an isInThePast boolean whose companion flag starts true and is cleared by
 * setIsInThePast. The boolean is stored, not computed, so nothing derives it from the period or
 * the current time.
 */
package selveria.cfmu.cua.domain.flight.rpl;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by SuspensionPeriodMarshaller.
 */
public class SuspensionPeriod
{
    private boolean isInThePast;
    private boolean isInThePastNull = true;
    private Period period;

    public boolean getIsInThePast()
    {
        return isInThePast;
    }

    public boolean isIsInThePastNull()
    {
        return isInThePastNull;
    }

    public void setIsInThePast(boolean isInThePast)
    {
        this.isInThePast = isInThePast;
        isInThePastNull = false;
    }

    public Period getPeriod()
    {
        return period;
    }

    public void setPeriod(Period period)
    {
        this.period = period;
    }
}
