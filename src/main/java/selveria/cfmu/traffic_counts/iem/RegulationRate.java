/*
 * Pairs a period with an optional regulated rate, kept as an int plus a flag that records whether
 * the rate was ever set.
 */
package selveria.cfmu.traffic_counts.iem;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by RegulationRateMarshaller.
 */
public final class RegulationRate
{
    private Period period;
    private int regulatedRate;
    /**
     * Starts true, so a new instance reports no rate. Only setRegulatedRate clears it and nothing
     * sets it back, so getRegulatedRate returns 0 until then.
     */
    private boolean regulatedRateNull = true;

    public Period getPeriod()
    {
        return period;
    }

    public void setPeriod(Period period)
    {
        this.period = period;
    }

    public int getRegulatedRate()
    {
        return regulatedRate;
    }

    public boolean isRegulatedRateNull()
    {
        return regulatedRateNull;
    }

    public void setRegulatedRate(int regulatedRate)
    {
        this.regulatedRate = regulatedRate;
        regulatedRateNull = false;
    }
}
