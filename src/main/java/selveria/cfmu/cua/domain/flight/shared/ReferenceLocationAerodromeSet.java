package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by ReferenceLocationAerodromeSetMarshaller.
 */
public class ReferenceLocationAerodromeSet extends ReferenceLocation
{
    private String id;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }
}
