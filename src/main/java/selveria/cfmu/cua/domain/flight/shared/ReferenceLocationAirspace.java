package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by ReferenceLocationAirspaceMarshaller.
 */
public class ReferenceLocationAirspace extends ReferenceLocation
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
