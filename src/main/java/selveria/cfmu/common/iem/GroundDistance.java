/*
 * Pairs a float value with a unit; only the value has a set flag, and the unit stays null until
 * set.
 */
package selveria.cfmu.common.iem;

/**
 * Domain value, written and read by GroundDistanceMarshaller.
 */
public class GroundDistance
{
    private GroundDistanceUnit unit;
    private float value;
    /**
     * Cleared by setValue, so a value of 0.0 can be told apart from one never given.
     */
    private boolean valueNull = true;

    public GroundDistanceUnit getUnit()
    {
        return unit;
    }

    public void setUnit(GroundDistanceUnit unit)
    {
        this.unit = unit;
    }

    public float getValue()
    {
        return value;
    }

    public boolean isValueNull()
    {
        return valueNull;
    }

    public void setValue(float value)
    {
        this.value = value;
        valueNull = false;
    }
}
