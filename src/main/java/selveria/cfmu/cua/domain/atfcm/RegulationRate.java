/*
 * Associates a regulated ShortFlightRate with a Period. Both start null and are stored as given,
 * with no copy or validation.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by RegulationRateMarshaller.
 */
public class RegulationRate
{
    private Period period;
    private ShortFlightRate regulatedRate;

    public Period getPeriod()
    {
        return period;
    }

    public void setPeriod(Period period)
    {
        this.period = period;
    }

    public ShortFlightRate getRegulatedRate()
    {
        return regulatedRate;
    }

    public void setRegulatedRate(ShortFlightRate regulatedRate)
    {
        this.regulatedRate = regulatedRate;
    }
}
