/*
 * Holds an optional int value; valueNull stays true until setValue runs, since getValue returns 0
 * whether or not one was set.
 */
package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by AltitudeMarshaller.
 */
public class Altitude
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
