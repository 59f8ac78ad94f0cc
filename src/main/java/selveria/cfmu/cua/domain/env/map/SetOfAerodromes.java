/*
 * A TemporalObject grouping aerodrome references, with a display name, an implicit reference and a
 * boolean marking an IFPS aerodrome group. That boolean is paired with a null flag, which gives
 * the accessors getIsIfpsAerodromeGroup and isIsIfpsAerodromeGroupNull.
 */
package selveria.cfmu.cua.domain.env.map;

/**
 * Domain value, written and read by SetOfAerodromesMarshaller.
 */
public class SetOfAerodromes extends TemporalObject
{
    private boolean isIfpsAerodromeGroup;
    /**
     * Only setIsIfpsAerodromeGroup clears this. Until then, the getter's false is Java's default,
     * not a stated value.
     */
    private boolean isIfpsAerodromeGroupNull = true;
    private EnvObjectRef implicit;
    private EnvObjectRef[] aerodromes;
    private String displayName;

    public boolean getIsIfpsAerodromeGroup()
    {
        return isIfpsAerodromeGroup;
    }

    public boolean isIsIfpsAerodromeGroupNull()
    {
        return isIfpsAerodromeGroupNull;
    }

    public void setIsIfpsAerodromeGroup(boolean isIfpsAerodromeGroup)
    {
        this.isIfpsAerodromeGroup = isIfpsAerodromeGroup;
        isIfpsAerodromeGroupNull = false;
    }

    public EnvObjectRef getImplicit()
    {
        return implicit;
    }

    public void setImplicit(EnvObjectRef implicit)
    {
        this.implicit = implicit;
    }

    public EnvObjectRef[] getAerodromes()
    {
        return aerodromes;
    }

    public void setAerodromes(EnvObjectRef[] aerodromes)
    {
        this.aerodromes = aerodromes;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }
}
