package selveria.cfmu.mcdm.iem;

/**
 * Domain value, written and read by MCDMElementMarshaller.
 */
public class MCDMElement
{
    private String uuid;

    public String getUuid()
    {
        return uuid;
    }

    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }
}
