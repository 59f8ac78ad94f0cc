/*
 * Abstract base state that adds a name and a free-text note to EnvObjectState. Both strings are
 * null until set and are stored without checks.
 */
package selveria.cfmu.cua.domain.env.ut;

import selveria.cfmu.cua.domain.env.EnvObjectState;

/**
 * Domain value, written and read by UnitStateMarshaller.
 */
public abstract class UnitState extends EnvObjectState
{
    private String name;
    private String note;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getNote()
    {
        return note;
    }

    public void setNote(String note)
    {
        this.note = note;
    }
}
