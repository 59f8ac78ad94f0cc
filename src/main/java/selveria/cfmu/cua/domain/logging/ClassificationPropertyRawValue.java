package selveria.cfmu.cua.domain.logging;

/**
 * Domain value, written and read by ClassificationPropertyRawValueMarshaller.
 */
public class ClassificationPropertyRawValue extends ClassificationPropertyValue
{
    private int[] raw;

    public int[] getRaw()
    {
        return raw;
    }

    public void setRaw(int[] raw)
    {
        this.raw = raw;
    }
}
