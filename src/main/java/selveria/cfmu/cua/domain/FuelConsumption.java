/*
 * Holds an optional long value; valueNull stays true until setValue runs, so an unset consumption
 * reads as 0.
 */
package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by FuelConsumptionMarshaller.
 */
public class FuelConsumption
{
    private long value;
    private boolean valueNull = true;

    public long getValue()
    {
        return value;
    }

    public boolean isValueNull()
    {
        return valueNull;
    }

    public void setValue(long value)
    {
        this.value = value;
        valueNull = false;
    }
}
