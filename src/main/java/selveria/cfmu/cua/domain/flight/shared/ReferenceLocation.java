package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by ReferenceLocationMarshaller.
 */
public abstract class ReferenceLocation
{
    private ReferenceLocationType type;

    public ReferenceLocationType getType()
    {
        return type;
    }

    public void setType(ReferenceLocationType type)
    {
        this.type = type;
    }
}
