/*
 * Mutable EnvObjectState subclass with a CapacityBody array, three strings and two aerodrome lists
 * of different types: explicit entries as EnvObjectHeader references and implicit entries as plain
 * strings. All properties start null, and each getter returns exactly what was last set.
 */
package selveria.cfmu.cua.domain.env.az;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.cua.domain.env.EnvObjectState;
import selveria.cfmu.cua.domain.env.common.CapacityBody;

/**
 * Domain value, written and read by AerodromeSetStateMarshaller.
 */
public class AerodromeSetState extends EnvObjectState
{
    private CapacityBody[] capacities;
    private String name;
    private String displayName;
    private String note;
    /**
     * Stored separately from implicitAerodromes. Neither setter touches the other, so the two
     * lists can be set, replaced or left null independently.
     */
    private EnvObjectHeader[] explicitAerodromes;
    private String[] implicitAerodromes;

    public CapacityBody[] getCapacities()
    {
        return capacities;
    }

    /**
     * Keeps the given array reference, so the CapacityBody objects it holds stay mutable through
     * both the caller and this state.
     */
    public void setCapacities(CapacityBody[] capacities)
    {
        this.capacities = capacities;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    public String getNote()
    {
        return note;
    }

    public void setNote(String note)
    {
        this.note = note;
    }

    public EnvObjectHeader[] getExplicitAerodromes()
    {
        return explicitAerodromes;
    }

    public void setExplicitAerodromes(EnvObjectHeader[] explicitAerodromes)
    {
        this.explicitAerodromes = explicitAerodromes;
    }

    public String[] getImplicitAerodromes()
    {
        return implicitAerodromes;
    }

    public void setImplicitAerodromes(String[] implicitAerodromes)
    {
        this.implicitAerodromes = implicitAerodromes;
    }
}
