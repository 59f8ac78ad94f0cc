package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by IFPLIdMarshaller.
 */
public class IFPLId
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
