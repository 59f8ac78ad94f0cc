/*
 * Changes for a restriction group, carried as an array of RestrictionGroupStateUpdate entries;
 * setStates stores the caller's array itself, without copying.
 */
package selveria.cfmu.cua.domain.env.update.rg;

import selveria.cfmu.cua.domain.env.update.EnvObjectUpdate;

/**
 * Domain value, written and read by RestrictionGroupUpdateMarshaller.
 */
public class RestrictionGroupUpdate extends EnvObjectUpdate
{
    private RestrictionGroupStateUpdate[] states;

    public RestrictionGroupStateUpdate[] getStates()
    {
        return states;
    }

    public void setStates(RestrictionGroupStateUpdate[] states)
    {
        this.states = states;
    }
}
