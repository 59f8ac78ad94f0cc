package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by TextMarshaller.
 */
public class Text
{
    private String value;

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }
}
