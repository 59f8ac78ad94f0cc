/*
 * Describes one state of an aircraft type on top of EnvObjectState: classification, IATA ids,
 * names, note, maximum take-off weight, passenger quantity, performance and wake turbulence
 * category. Reference fields start null; the single primitive, cargo, pairs with a cargoNull flag
 * so that an unset value can be told apart from false.
 */
package selveria.cfmu.cua.domain.env.ac;

import selveria.cfmu.cua.domain.PaxQuantity;
import selveria.cfmu.cua.domain.Weight;
import selveria.cfmu.cua.domain.env.EnvObjectState;
import selveria.cfmu.cua.domain.env.WakeTurbulenceCategory;

/**
 * Domain value, written and read by AircraftTypeStateMarshaller.
 */
public class AircraftTypeState extends EnvObjectState
{
    private boolean cargo;
    /**
     * Starts true and is cleared only by setCargo; no method here sets it back to true.
     */
    private boolean cargoNull = true;
    private String classification;
    /**
     * IATA ids and names are arrays, so several may be held, unlike the single classification and
     * note strings.
     */
    private String[] iataId;
    private Weight maxTow;
    private String[] names;
    private String note;
    private PaxQuantity paxQuantity;
    private AircraftPerformance performance;
    private WakeTurbulenceCategory wakeTurbulenceCategory;

    /**
     * Yields false both when cargo was set to false and when it was never set; isCargoNull
     * separates the two cases.
     */
    public boolean getCargo()
    {
        return cargo;
    }

    public boolean isCargoNull()
    {
        return cargoNull;
    }

    public void setCargo(boolean cargo)
    {
        this.cargo = cargo;
        // The flag is cleared whatever value is passed, so setCargo(false) is recorded as an
        // explicit false.
        cargoNull = false;
    }

    public String getClassification()
    {
        return classification;
    }

    public void setClassification(String classification)
    {
        this.classification = classification;
    }

    public String[] getIataId()
    {
        return iataId;
    }

    public void setIataId(String[] iataId)
    {
        this.iataId = iataId;
    }

    public Weight getMaxTow()
    {
        return maxTow;
    }

    public void setMaxTow(Weight maxTow)
    {
        this.maxTow = maxTow;
    }

    public String[] getNames()
    {
        return names;
    }

    public void setNames(String[] names)
    {
        this.names = names;
    }

    public String getNote()
    {
        return note;
    }

    public void setNote(String note)
    {
        this.note = note;
    }

    public PaxQuantity getPaxQuantity()
    {
        return paxQuantity;
    }

    public void setPaxQuantity(PaxQuantity paxQuantity)
    {
        this.paxQuantity = paxQuantity;
    }

    public AircraftPerformance getPerformance()
    {
        return performance;
    }

    public void setPerformance(AircraftPerformance performance)
    {
        this.performance = performance;
    }

    public WakeTurbulenceCategory getWakeTurbulenceCategory()
    {
        return wakeTurbulenceCategory;
    }

    public void setWakeTurbulenceCategory(WakeTurbulenceCategory wakeTurbulenceCategory)
    {
        this.wakeTurbulenceCategory = wakeTurbulenceCategory;
    }
}
