/*
 * Extends TemporalObject with a name, a separate display name, Coordinates and an AerodromeType.
 * All four start null. displayName is not derived from name, so each must be set on its own.
 */
package selveria.cfmu.cua.domain.env.map;

import selveria.cfmu.cua.domain.env.AerodromeType;

/**
 * Domain value, written and read by AerodromeMarshaller.
 */
public class Aerodrome extends TemporalObject
{
    private String name;
    private String displayName;
    /**
     * Uses the same Coordinates type as AirblockPoint and Bound's corner. The reference is stored,
     * not copied.
     */
    private Coordinates coordinates;
    private AerodromeType type;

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

    public Coordinates getCoordinates()
    {
        return coordinates;
    }

    public void setCoordinates(Coordinates coordinates)
    {
        this.coordinates = coordinates;
    }

    public AerodromeType getType()
    {
        return type;
    }

    public void setType(AerodromeType type)
    {
        this.type = type;
    }
}
