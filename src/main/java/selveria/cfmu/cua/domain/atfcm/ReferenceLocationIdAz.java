package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by ReferenceLocationIdAzMarshaller.
 */
public class ReferenceLocationIdAz extends ReferenceLocationId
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
