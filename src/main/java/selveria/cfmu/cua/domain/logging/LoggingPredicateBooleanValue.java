/*
 * Wraps one boolean as a LoggingPredicateValue. valueNull stays true until setValue runs, so a
 * false from getValue() may mean unset.
 */
package selveria.cfmu.cua.domain.logging;

/**
 * Domain value, written and read by LoggingPredicateBooleanValueMarshaller.
 */
public class LoggingPredicateBooleanValue extends LoggingPredicateValue
{
    private boolean value;
    private boolean valueNull = true;

    public boolean getValue()
    {
        return value;
    }

    public boolean isValueNull()
    {
        return valueNull;
    }

    public void setValue(boolean value)
    {
        this.value = value;
        valueNull = false;
    }
}
