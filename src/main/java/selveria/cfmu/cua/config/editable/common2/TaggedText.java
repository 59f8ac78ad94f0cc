package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by TaggedTextMarshaller.
 */
public class TaggedText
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
