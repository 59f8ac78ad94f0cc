/*
 * Location circumstance of a flight condition: a boolean referenceLocation with its own Null flag,
 * and a location qualifier code that is null until set.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by FlightConditionCircumstanceMarshaller.
 */
public final class FlightConditionCircumstance
{
    private boolean referenceLocation;
    /**
     * Starts true and only setReferenceLocation clears it; read it before getReferenceLocation,
     * whose false is also the default.
     */
    private boolean referenceLocationNull = true;
    private CodeLocationQualifierType relationWithLocation;

    public boolean getReferenceLocation()
    {
        return referenceLocation;
    }

    public boolean isReferenceLocationNull()
    {
        return referenceLocationNull;
    }

    public void setReferenceLocation(boolean referenceLocation)
    {
        this.referenceLocation = referenceLocation;
        referenceLocationNull = false;
    }

    public CodeLocationQualifierType getRelationWithLocation()
    {
        return relationWithLocation;
    }

    public void setRelationWithLocation(CodeLocationQualifierType relationWithLocation)
    {
        this.relationWithLocation = relationWithLocation;
    }
}
