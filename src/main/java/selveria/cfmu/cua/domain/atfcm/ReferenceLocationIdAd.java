package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by ReferenceLocationIdAdMarshaller.
 */
public class ReferenceLocationIdAd extends ReferenceLocationId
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
