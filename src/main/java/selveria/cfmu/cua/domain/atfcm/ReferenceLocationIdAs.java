package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by ReferenceLocationIdAsMarshaller.
 */
public class ReferenceLocationIdAs extends ReferenceLocationId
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
