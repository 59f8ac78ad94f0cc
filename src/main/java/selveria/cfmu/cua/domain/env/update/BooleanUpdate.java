/*
 * Wraps one boolean whose absence is tracked by valueNull, which starts true and is cleared by
 * setValue even when the value is false.
 */
package selveria.cfmu.cua.domain.env.update;

/**
 * Domain value, written and read by BooleanUpdateMarshaller.
 */
public class BooleanUpdate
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
