/*
 * Holds an optional short value; valueNull stays true until setValue runs, so an unset rate reads
 * as 0.
 */
package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by ClimbRateMarshaller.
 */
public class ClimbRate
{
    private short value;
    private boolean valueNull = true;

    public short getValue()
    {
        return value;
    }

    public boolean isValueNull()
    {
        return valueNull;
    }

    public void setValue(short value)
    {
        this.value = value;
        valueNull = false;
    }
}
