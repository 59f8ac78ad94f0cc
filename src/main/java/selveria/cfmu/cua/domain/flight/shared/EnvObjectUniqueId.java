package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by EnvObjectUniqueIdMarshaller.
 */
public class EnvObjectUniqueId
{
    private String UId;

    public String getUId()
    {
        return UId;
    }

    public void setUId(String UId)
    {
        this.UId = UId;
    }
}
