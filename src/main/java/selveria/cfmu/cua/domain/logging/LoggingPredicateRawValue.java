package selveria.cfmu.cua.domain.logging;

/**
 * Domain value, written and read by LoggingPredicateRawValueMarshaller.
 */
public class LoggingPredicateRawValue extends LoggingPredicateValue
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
