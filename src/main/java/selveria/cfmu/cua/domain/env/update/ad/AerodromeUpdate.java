/*
 * Carries an aerodrome update: three plain string identifiers, IATA, ICAO and designator, plus an
 * array of state updates. The strings are stored as given with no format check, and any of them
 * may be null.
 */
package selveria.cfmu.cua.domain.env.update.ad;

import selveria.cfmu.cua.domain.env.update.EnvObjectUpdate;

/**
 * Domain value, written and read by AerodromeUpdateMarshaller.
 */
public class AerodromeUpdate extends EnvObjectUpdate
{
    private String iataId;
    private String icaoId;
    private String designator;
    /**
     * Each element holds its own period, capacities and runway info; the array is kept by
     * reference.
     */
    private AerodromeStateUpdate[] states;

    public String getIataId()
    {
        return iataId;
    }

    public void setIataId(String iataId)
    {
        this.iataId = iataId;
    }

    public String getIcaoId()
    {
        return icaoId;
    }

    public void setIcaoId(String icaoId)
    {
        this.icaoId = icaoId;
    }

    public String getDesignator()
    {
        return designator;
    }

    public void setDesignator(String designator)
    {
        this.designator = designator;
    }

    public AerodromeStateUpdate[] getStates()
    {
        return states;
    }

    public void setStates(AerodromeStateUpdate[] states)
    {
        this.states = states;
    }
}
