/*
 * Carries a measure type and a string id, the same two fields as MCDMMeasureId under a separate
 * type; both start null and the setters store whatever is passed.
 */
package selveria.cfmu.mcdm.iem;

/**
 * Domain value, written and read by MCDMMeasureInfoMarshaller.
 */
public class MCDMMeasureInfo
{
    private MCDMMeasureType type;
    private String id;

    public MCDMMeasureType getType()
    {
        return type;
    }

    public void setType(MCDMMeasureType type)
    {
        this.type = type;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }
}
