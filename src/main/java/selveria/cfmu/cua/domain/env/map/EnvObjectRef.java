/*
 * Refers to an environment object by its type and by two strings, uid and bid, the same pair
 * TemporalObject carries. The setters assign all three without any check.
 */
package selveria.cfmu.cua.domain.env.map;

import selveria.cfmu.cua.domain.env.EnvObjectType;

/**
 * Domain value, written and read by EnvObjectRefMarshaller.
 */
public class EnvObjectRef
{
    private EnvObjectType type;
    private String uid;
    private String bid;

    public EnvObjectType getType()
    {
        return type;
    }

    public void setType(EnvObjectType type)
    {
        this.type = type;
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
