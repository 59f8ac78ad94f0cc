package selveria.cfmu.cua.domain.logging;

/**
 * Domain value, written and read by LoggingPredicateEnumValueMarshaller.
 */
public class LoggingPredicateEnumValue extends LoggingPredicateValue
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
