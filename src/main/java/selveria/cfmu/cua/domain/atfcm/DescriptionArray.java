package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DescriptionArrayMarshaller.
 */
public class DescriptionArray
{
    private String[] items;

    public String[] getItems()
    {
        return items;
    }

    public void setItems(String[] items)
    {
        this.items = items;
    }
}
