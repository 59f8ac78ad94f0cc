/*
 * Holds three string identifiers and an array of states on top of EnvObject as a mutable bean;
 * each setter stores its argument as given, null included, and each getter returns what was
 * stored.
 */
package selveria.cfmu.cua.domain.env.ad;

import selveria.cfmu.cua.domain.env.EnvObject;

/**
 * Domain value, written and read by AerodromeMarshaller.
 */
public class Aerodrome extends EnvObject
{
    private String iataId;
    private String icaoId;
    private String designator;
    private AerodromeState[] states;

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

    public AerodromeState[] getStates()
    {
        return states;
    }

    /**
     * Keeps the caller's array itself, not a copy, so later edits to that array show through
     * getStates.
     */
    public void setStates(AerodromeState[] states)
    {
        this.states = states;
    }
}
