/*
 * Groups an aircraft's endurance, maximum and optimum flight levels, three mass levels and a list
 * of Performance entries. Object fields start null, but the int endurance cannot be null, so a
 * separate flag records whether it was ever set.
 */
package selveria.cfmu.cua.domain.env.ac;

import selveria.cfmu.cua.domain.Altitude;
import selveria.cfmu.cua.domain.Weight;

/**
 * Domain value, written and read by AircraftPerformanceMarshaller.
 */
public class AircraftPerformance
{
    private int maxEndurance;
    /**
     * True until setMaxEndurance runs; it lets readers tell an unset endurance from a real 0,
     * since maxEndurance reads 0 in both cases.
     */
    private boolean maxEnduranceNull = true;
    private Altitude maxFL;
    private Altitude optimumFL;
    private Weight massLevelLow;
    private Weight massLevelNominal;
    private Weight massLevelHigh;
    private Performance[] performance;

    /**
     * Returns 0 when nothing was set; check isMaxEnduranceNull before trusting the value.
     */
    public int getMaxEndurance()
    {
        return maxEndurance;
    }

    public boolean isMaxEnduranceNull()
    {
        return maxEnduranceNull;
    }

    public void setMaxEndurance(int maxEndurance)
    {
        this.maxEndurance = maxEndurance;
        // This is the only place the flag changes, so once an endurance is set the instance cannot
        // be marked as unset again.
        maxEnduranceNull = false;
    }

    public Altitude getMaxFL()
    {
        return maxFL;
    }

    public void setMaxFL(Altitude maxFL)
    {
        this.maxFL = maxFL;
    }

    public Altitude getOptimumFL()
    {
        return optimumFL;
    }

    public void setOptimumFL(Altitude optimumFL)
    {
        this.optimumFL = optimumFL;
    }

    public Weight getMassLevelLow()
    {
        return massLevelLow;
    }

    public void setMassLevelLow(Weight massLevelLow)
    {
        this.massLevelLow = massLevelLow;
    }

    public Weight getMassLevelNominal()
    {
        return massLevelNominal;
    }

    public void setMassLevelNominal(Weight massLevelNominal)
    {
        this.massLevelNominal = massLevelNominal;
    }

    public Weight getMassLevelHigh()
    {
        return massLevelHigh;
    }

    public void setMassLevelHigh(Weight massLevelHigh)
    {
        this.massLevelHigh = massLevelHigh;
    }

    public Performance[] getPerformance()
    {
        return performance;
    }

    public void setPerformance(Performance[] performance)
    {
        this.performance = performance;
    }
}
