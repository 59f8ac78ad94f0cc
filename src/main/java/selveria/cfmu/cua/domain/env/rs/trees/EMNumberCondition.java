/*
 * Condition holding one short value; valueNull starts true and setValue clears it, so getValue
 * returns 0 both before any set and after setValue(0).
 */
package selveria.cfmu.cua.domain.env.rs.trees;

/**
 * Domain value, written and read by EMNumberConditionMarshaller.
 */
public class EMNumberCondition extends Condition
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
