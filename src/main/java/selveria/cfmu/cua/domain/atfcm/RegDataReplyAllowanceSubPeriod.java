/*
 * Mutable holder pairing a Period with an array of RegDataReplyRates; the array is kept by
 * reference, not copied, and may be null or empty as supplied.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by RegDataReplyAllowanceSubPeriodMarshaller.
 */
public class RegDataReplyAllowanceSubPeriod
{
    private Period period;
    private RegDataReplyRates[] rates;

    public Period getPeriod()
    {
        return period;
    }

    public void setPeriod(Period period)
    {
        this.period = period;
    }

    public RegDataReplyRates[] getRates()
    {
        return rates;
    }

    public void setRates(RegDataReplyRates[] rates)
    {
        this.rates = rates;
    }
}
