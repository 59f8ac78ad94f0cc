/*
 * Adds an impactedOnly boolean to EnvReferenceLocationQuery. impactedOnlyNull records whether it
 * was set, since getImpactedOnly() returns false both when unset and when set to false.
 */
package selveria.cfmu.cua.domain.map;

/**
 * Domain value, written and read by ADQueryMarshaller.
 */
public class ADQuery extends EnvReferenceLocationQuery
{
    private boolean impactedOnly;
    private boolean impactedOnlyNull = true;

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
