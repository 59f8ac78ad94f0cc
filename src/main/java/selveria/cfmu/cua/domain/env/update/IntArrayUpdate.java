package selveria.cfmu.cua.domain.env.update;

/**
 * Domain value, written and read by IntArrayUpdateMarshaller.
 */
public class IntArrayUpdate
{
    private int[] value;

    public int[] getValue()
    {
        return value;
    }

    public void setValue(int[] value)
    {
        this.value = value;
    }
}
