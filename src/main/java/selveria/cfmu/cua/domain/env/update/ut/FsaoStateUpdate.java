/*
 * Adds one active flag to the inherited NonCoUnit state update fields; the flag sits in a
 * BooleanUpdate holder that stays null until setActive is called.
 */
package selveria.cfmu.cua.domain.env.update.ut;

import selveria.cfmu.cua.domain.env.update.BooleanUpdate;

/**
 * Domain value, written and read by FsaoStateUpdateMarshaller.
 */
public class FsaoStateUpdate extends NonCoUnitStateUpdate
{
    private BooleanUpdate active;

    public BooleanUpdate getActive()
    {
        return active;
    }

    public void setActive(BooleanUpdate active)
    {
        this.active = active;
    }
}
