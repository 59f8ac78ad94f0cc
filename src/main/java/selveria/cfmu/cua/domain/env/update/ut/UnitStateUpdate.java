/*
 * Root of the unit state update chain: adds name and note string updates to the environment object
 * state update, and NonCoUnitStateUpdate and all its subclasses inherit both. UnitUpdate stores
 * its states typed as this class.
 */
package selveria.cfmu.cua.domain.env.update.ut;

import selveria.cfmu.cua.domain.env.update.EnvObjectStateUpdate;
import selveria.cfmu.cua.domain.env.update.StringUpdate;

/**
 * Domain value, written and read by UnitStateUpdateMarshaller.
 */
public abstract class UnitStateUpdate extends EnvObjectStateUpdate
{
    private StringUpdate name;
    private StringUpdate note;

    public StringUpdate getName()
    {
        return name;
    }

    public void setName(StringUpdate name)
    {
        this.name = name;
    }

    public StringUpdate getNote()
    {
        return note;
    }

    public void setNote(StringUpdate note)
    {
        this.note = note;
    }
}
