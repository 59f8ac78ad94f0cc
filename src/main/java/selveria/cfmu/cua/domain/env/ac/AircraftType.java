/*
 * An EnvObject whose own data is a list of AircraftTypeState entries, held as the caller's array
 * reference with no copy or null check.
 */
package selveria.cfmu.cua.domain.env.ac;

import selveria.cfmu.cua.domain.env.EnvObject;

/**
 * Domain value, written and read by AircraftTypeMarshaller.
 */
public class AircraftType extends EnvObject
{
    private AircraftTypeState[] states;

    public AircraftTypeState[] getStates()
    {
        return states;
    }

    public void setStates(AircraftTypeState[] states)
    {
        this.states = states;
    }
}
