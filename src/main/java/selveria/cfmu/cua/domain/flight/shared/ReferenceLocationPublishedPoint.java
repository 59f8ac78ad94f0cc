package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by ReferenceLocationPublishedPointMarshaller.
 */
public class ReferenceLocationPublishedPoint extends ReferenceLocation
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
