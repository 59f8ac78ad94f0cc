/*
 * Pairs an EnvReferenceLocationId with the id string of an associated regulation; the point and
 * route subtypes in this package inherit both fields.
 */
package selveria.cfmu.cua.domain.map;

/**
 * Domain value, written and read by DailyPlanReferenceLocationMarshaller.
 */
public class DailyPlanReferenceLocation
{
    private EnvReferenceLocationId referenceLocationId;
    /**
     * Held as a plain string rather than an object reference, and null until its setter runs.
     */
    private String associatedRegulationId;

    public EnvReferenceLocationId getReferenceLocationId()
    {
        return referenceLocationId;
    }

    public void setReferenceLocationId(EnvReferenceLocationId referenceLocationId)
    {
        this.referenceLocationId = referenceLocationId;
    }

    public String getAssociatedRegulationId()
    {
        return associatedRegulationId;
    }

    public void setAssociatedRegulationId(String associatedRegulationId)
    {
        this.associatedRegulationId = associatedRegulationId;
    }
}
