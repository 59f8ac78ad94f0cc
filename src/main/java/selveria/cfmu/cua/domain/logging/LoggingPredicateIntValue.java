/*
 * Wraps one int as a LoggingPredicateValue, using valueNull to tell an unset value from 0. Only
 * setValue clears the flag.
 */
package selveria.cfmu.cua.domain.logging;

/**
 * Domain value, written and read by LoggingPredicateIntValueMarshaller.
 */
public class LoggingPredicateIntValue extends LoggingPredicateValue
{
    private int value;
    private boolean valueNull = true;

    public int getValue()
    {
        return value;
    }

    public boolean isValueNull()
    {
        return valueNull;
    }

    public void setValue(int value)
    {
        this.value = value;
        valueNull = false;
    }
}
