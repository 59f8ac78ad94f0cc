package selveria.cfmu.cua.domain.env.common;

/**
 * Domain value, written and read by ValidationContextMarshaller.
 */
public class ValidationContext
{
    private ValidationContextItem[] items;

    public ValidationContextItem[] getItems()
    {
        return items;
    }

    public void setItems(ValidationContextItem[] items)
    {
        this.items = items;
    }
}
