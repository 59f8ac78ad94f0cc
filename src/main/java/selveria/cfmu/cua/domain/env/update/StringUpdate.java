package selveria.cfmu.cua.domain.env.update;

/**
 * Domain value, written and read by StringUpdateMarshaller.
 */
public class StringUpdate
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
