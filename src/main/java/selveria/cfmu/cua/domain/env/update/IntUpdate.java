/*
 * Wraps one int with a valueNull flag that starts true; setValue clears it, so after setValue(0)
 * the value reads as a present 0.
 */
package selveria.cfmu.cua.domain.env.update;

/**
 * Domain value, written and read by IntUpdateMarshaller.
 */
public class IntUpdate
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
