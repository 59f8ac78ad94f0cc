/*
 * Holds a period and an optional integer supplementary rate. Because an int cannot be null, a
 * boolean flag alongside the rate records whether it was ever supplied.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by AmeSupplSubPeriodMarshaller.
 */
public class AmeSupplSubPeriod
{
    private Period period;
    private int supplementaryRate;
    /**
     * Starts true, so a new object reads as having no rate. Only setSupplementaryRate clears it,
     * and no method sets it back.
     */
    private boolean supplementaryRateNull = true;

    public Period getPeriod()
    {
        return period;
    }

    public void setPeriod(Period period)
    {
        this.period = period;
    }

    public int getSupplementaryRate()
    {
        return supplementaryRate;
    }

    public boolean isSupplementaryRateNull()
    {
        return supplementaryRateNull;
    }

    public void setSupplementaryRate(int supplementaryRate)
    {
        this.supplementaryRate = supplementaryRate;
        supplementaryRateNull = false;
    }
}
