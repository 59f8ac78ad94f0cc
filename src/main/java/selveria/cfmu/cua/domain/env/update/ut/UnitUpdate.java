/*
 * Holds the state updates of one unit; the array may mix any UnitStateUpdate subclasses and stays
 * null until setStates is called.
 */
package selveria.cfmu.cua.domain.env.update.ut;

import selveria.cfmu.cua.domain.env.update.EnvObjectUpdate;

/**
 * Domain value, written and read by UnitUpdateMarshaller.
 */
public class UnitUpdate extends EnvObjectUpdate
{
    private UnitStateUpdate[] states;

    public UnitStateUpdate[] getStates()
    {
        return states;
    }

    public void setStates(UnitStateUpdate[] states)
    {
        this.states = states;
    }
}
