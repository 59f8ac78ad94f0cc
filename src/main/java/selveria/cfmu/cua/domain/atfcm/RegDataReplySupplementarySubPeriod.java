/*
 * Mutable holder for a Period and a single int rate whose presence is tracked by a flag.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by RegDataReplySupplementarySubPeriodMarshaller.
 */
public class RegDataReplySupplementarySubPeriod
{
    private Period period;
    private int rate;
    /**
     * Starts true; setRate clears it, so a getRate result of 0 counts as set only when isRateNull
     * is false.
     */
    private boolean rateNull = true;

    public Period getPeriod()
    {
        return period;
    }

    public void setPeriod(Period period)
    {
        this.period = period;
    }

    public int getRate()
    {
        return rate;
    }

    public boolean isRateNull()
    {
        return rateNull;
    }

    public void setRate(int rate)
    {
        this.rate = rate;
        rateNull = false;
    }
}
