/*
 * Abstract base for the airspace header types that gives each two string identifiers, uuid and
 * uid. The two are stored separately, and neither is derived from or checked against the other.
 */
package selveria.cfmu.airspace.iem;

/**
 * Domain value, written and read by EnvObjectHeaderMarshaller.
 */
public abstract class EnvObjectHeader
{
    private String uuid;
    private String uid;

    public String getUuid()
    {
        return uuid;
    }

    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    public String getUid()
    {
        return uid;
    }

    public void setUid(String uid)
    {
        this.uid = uid;
    }
}
