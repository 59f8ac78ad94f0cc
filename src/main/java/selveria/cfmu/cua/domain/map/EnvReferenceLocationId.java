/*
 * Identifies an environment reference location by a bid string, a uid string and an EnvObjectType,
 * the same three parts MetadataId holds with a MetadataType.
 */
package selveria.cfmu.cua.domain.map;

import selveria.cfmu.cua.domain.env.EnvObjectType;

/**
 * Domain value, written and read by EnvReferenceLocationIdMarshaller.
 */
public class EnvReferenceLocationId
{
    /**
     * bid and uid are set independently and either may be null.
     */
    private String bid;
    private String uid;
    private EnvObjectType type;

    public String getBid()
    {
        return bid;
    }

    public void setBid(String bid)
    {
        this.bid = bid;
    }

    public String getUid()
    {
        return uid;
    }

    public void setUid(String uid)
    {
        this.uid = uid;
    }

    public EnvObjectType getType()
    {
        return type;
    }

    public void setType(EnvObjectType type)
    {
        this.type = type;
    }
}
