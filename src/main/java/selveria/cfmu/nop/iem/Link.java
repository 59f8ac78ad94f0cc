package selveria.cfmu.nop.iem;

/**
 * Domain value, written and read by LinkMarshaller.
 */
public class Link
{
    private String id;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }
}
