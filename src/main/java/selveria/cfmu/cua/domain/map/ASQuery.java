/*
 * Extends EnvReferenceLocationQuery with an AirspaceType array, a separate string array of types,
 * and an impactedOnly boolean whose presence is tracked by its own flag.
 */
package selveria.cfmu.cua.domain.map;

import selveria.cfmu.cua.domain.env.AirspaceType;

/**
 * Domain value, written and read by ASQueryMarshaller.
 */
public class ASQuery extends EnvReferenceLocationQuery
{
    private AirspaceType[] types;
    /**
     * types and strTypes are set independently; setting one neither fills nor clears the other.
     * Both arrays are stored by reference.
     */
    private String[] strTypes;
    private boolean impactedOnly;
    /**
     * Starts true, and only setImpactedOnly clears it, so a false from getImpactedOnly() means
     * unset until this flag turns false.
     */
    private boolean impactedOnlyNull = true;

    public AirspaceType[] getTypes()
    {
        return types;
    }

    public void setTypes(AirspaceType[] types)
    {
        this.types = types;
    }

    public String[] getStrTypes()
    {
        return strTypes;
    }

    public void setStrTypes(String[] strTypes)
    {
        this.strTypes = strTypes;
    }

    public boolean getImpactedOnly()
    {
        return impactedOnly;
    }

    public boolean isImpactedOnlyNull()
    {
        return impactedOnlyNull;
    }

    public void setImpactedOnly(boolean impactedOnly)
    {
        this.impactedOnly = impactedOnly;
        impactedOnlyNull = false;
    }
}
