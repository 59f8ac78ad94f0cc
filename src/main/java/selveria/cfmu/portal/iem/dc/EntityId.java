/*
 * Plain holder for an entity's type and three string identifiers. Each setter stores its argument
 * without checks, so any field may be null, and nothing here requires which of uniqueId, bid or
 * anuId are filled.
 */
package selveria.cfmu.portal.iem.dc;

/**
 * Domain value, written and read by EntityIdMarshaller.
 */
public class EntityId
{
    private EntityType type;
    private String uniqueId;
    private String bid;
    private String anuId;

    public EntityType getType()
    {
        return type;
    }

    public void setType(EntityType type)
    {
        this.type = type;
    }

    public String getUniqueId()
    {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId)
    {
        this.uniqueId = uniqueId;
    }

    public String getBid()
    {
        return bid;
    }

    public void setBid(String bid)
    {
        this.bid = bid;
    }

    public String getAnuId()
    {
        return anuId;
    }

    public void setAnuId(String anuId)
    {
        this.anuId = anuId;
    }
}
