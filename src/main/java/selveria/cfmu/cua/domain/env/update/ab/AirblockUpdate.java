/*
 * Carries an airblock update as the inherited object data plus an array of state updates, each
 * with its own period.
 */
package selveria.cfmu.cua.domain.env.update.ab;

import selveria.cfmu.cua.domain.env.update.EnvObjectUpdate;

/**
 * Domain value, written and read by AirblockUpdateMarshaller.
 */
public class AirblockUpdate extends EnvObjectUpdate
{
    private AirblockStateUpdate[] states;

    public AirblockStateUpdate[] getStates()
    {
        return states;
    }

    public void setStates(AirblockStateUpdate[] states)
    {
        this.states = states;
    }
}
