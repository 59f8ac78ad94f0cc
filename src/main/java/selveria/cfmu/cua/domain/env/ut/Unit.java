/*
 * Abstract base for unit kinds that keeps an array of UnitState values, stored as passed and null
 * until set.
 */
package selveria.cfmu.cua.domain.env.ut;

import selveria.cfmu.cua.domain.env.EnvObject;

/**
 * Domain value, written and read by UnitMarshaller.
 */
public abstract class Unit extends EnvObject
{
    private UnitState[] states;

    public UnitState[] getStates()
    {
        return states;
    }

    public void setStates(UnitState[] states)
    {
        this.states = states;
    }
}
