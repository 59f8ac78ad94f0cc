package selveria.cfmu.airspace.iem.fua;

/**
 * Domain value, written and read by EntityIdMarshaller.
 */
public abstract class EntityId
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
