/*
 * An EnvObject whose data is an array of AirblockState entries. The array is null until set and is
 * stored by reference.
 */
package selveria.cfmu.cua.domain.env.ab;

import selveria.cfmu.cua.domain.env.EnvObject;

/**
 * Domain value, written and read by AirblockMarshaller.
 */
public class Airblock extends EnvObject
{
    private AirblockState[] states;

    public AirblockState[] getStates()
    {
        return states;
    }

    public void setStates(AirblockState[] states)
    {
        this.states = states;
    }
}
