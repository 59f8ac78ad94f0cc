/*
 * Abstract base holding three string identifiers, uuid, uid and bid, which subclasses such as
 * Airblock inherit. The class has no constructor logic or checks, so all three start null and
 * accept any string.
 */
package selveria.cfmu.cua.domain.env;

/**
 * Domain value, written and read by EnvObjectMarshaller.
 */
public abstract class EnvObject
{
    private String uuid;
    private String uid;
    private String bid;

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

    public String getBid()
    {
        return bid;
    }

    public void setBid(String bid)
    {
        this.bid = bid;
    }
}
