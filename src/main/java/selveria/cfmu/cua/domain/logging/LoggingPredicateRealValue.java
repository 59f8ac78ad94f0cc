/*
 * Wraps one double as a LoggingPredicateValue. getValue() reads 0.0 until setValue runs, so check
 * isValueNull() to tell unset from zero.
 */
package selveria.cfmu.cua.domain.logging;

/**
 * Domain value, written and read by LoggingPredicateRealValueMarshaller.
 */
public class LoggingPredicateRealValue extends LoggingPredicateValue
{
    private double value;
    private boolean valueNull = true;

    public double getValue()
    {
        return value;
    }

    public boolean isValueNull()
    {
        return valueNull;
    }

    public void setValue(double value)
    {
        this.value = value;
        valueNull = false;
    }
}
