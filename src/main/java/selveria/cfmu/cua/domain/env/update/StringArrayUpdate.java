package selveria.cfmu.cua.domain.env.update;

/**
 * Domain value, written and read by StringArrayUpdateMarshaller.
 */
public class StringArrayUpdate
{
    private String[] value;

    public String[] getValue()
    {
        return value;
    }

    public void setValue(String[] value)
    {
        this.value = value;
    }
}
