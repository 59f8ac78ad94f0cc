/*
 * Abstract base for the restriction update kinds, holding their per-state updates as a
 * RestrictionStateUpdate array; none of the subclasses shown adds fields of its own.
 */
package selveria.cfmu.cua.domain.env.update.rs;

import selveria.cfmu.cua.domain.env.update.EnvObjectUpdate;

/**
 * Domain value, written and read by AbstractRestrictionUpdateMarshaller.
 */
public abstract class AbstractRestrictionUpdate extends EnvObjectUpdate
{
    private RestrictionStateUpdate[] states;

    public RestrictionStateUpdate[] getStates()
    {
        return states;
    }

    public void setStates(RestrictionStateUpdate[] states)
    {
        this.states = states;
    }
}
