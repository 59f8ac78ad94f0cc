/*
 * Identifies a metadata item by a MetadataType plus uid and bid strings; the three fields are
 * independent and each stays null until its setter runs.
 */
package selveria.cfmu.cua.domain.map;

/**
 * Domain value, written and read by MetadataIdMarshaller.
 */
public class MetadataId
{
    private MetadataType type;
    private String uid;
    private String bid;

    public MetadataType getType()
    {
        return type;
    }

    public void setType(MetadataType type)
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
