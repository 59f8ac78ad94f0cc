package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by ReferenceLocationIdDbpMarshaller.
 */
public class ReferenceLocationIdDbp extends ReferenceLocationId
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
