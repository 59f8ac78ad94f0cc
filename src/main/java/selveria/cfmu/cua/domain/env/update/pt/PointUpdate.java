/*
 * Base for the point update kinds shown, which add no fields; it carries only the states array,
 * stored and returned by reference.
 */
package selveria.cfmu.cua.domain.env.update.pt;

import selveria.cfmu.cua.domain.env.update.EnvObjectUpdate;

/**
 * Domain value, written and read by PointUpdateMarshaller.
 */
public class PointUpdate extends EnvObjectUpdate
{
    private PointStateUpdate[] states;

    public PointStateUpdate[] getStates()
    {
        return states;
    }

    public void setStates(PointStateUpdate[] states)
    {
        this.states = states;
    }
}
