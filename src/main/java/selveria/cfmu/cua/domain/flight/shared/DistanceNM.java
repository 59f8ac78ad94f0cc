/*
 * Holds an optional int beside a flag. A new object gives getValue 0 and isValueNull true, and the
 * first setValue call clears the flag for good.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by DistanceNMMarshaller.
 */
public class DistanceNM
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
