/*
 * Holds an array of airspace state updates on top of the inherited object data; the composed and
 * elementary airspace update classes extend it.
 */
package selveria.cfmu.cua.domain.env.update.as;

import selveria.cfmu.cua.domain.env.update.EnvObjectUpdate;

/**
 * Domain value, written and read by AirspaceUpdateMarshaller.
 */
public class AirspaceUpdate extends EnvObjectUpdate
{
    private AirspaceStateUpdate[] states;

    public AirspaceStateUpdate[] getStates()
    {
        return states;
    }

    public void setStates(AirspaceStateUpdate[] states)
    {
        this.states = states;
    }
}
