/*
 * Wraps one int with a flag that stays true until setValue runs, telling an unset number apart
 * from a stored 0.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by SegmentSequenceNrMarshaller.
 */
public class SegmentSequenceNr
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
