/*
 * Pairs an error type with a location given as a String array, both stored by reference. equals
 * and hashCode are not overridden, so instances compare by identity.
 */
package selveria.cfmu.evita.iem;

/**
 * Domain value, written and read by AffectedAreaValidationLocalisedErrorMarshaller.
 */
public class AffectedAreaValidationLocalisedError
{
    private AffectedAreaValidationError type;
    private String[] location;

    public AffectedAreaValidationError getType()
    {
        return type;
    }

    public void setType(AffectedAreaValidationError type)
    {
        this.type = type;
    }

    public String[] getLocation()
    {
        return location;
    }

    public void setLocation(String[] location)
    {
        this.location = location;
    }
}
