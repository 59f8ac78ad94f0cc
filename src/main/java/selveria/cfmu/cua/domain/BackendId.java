package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by BackendIdMarshaller.
 */
public class BackendId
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
