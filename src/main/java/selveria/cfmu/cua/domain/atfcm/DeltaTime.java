/*
 * Signed time difference kept as a PlusOrMinus sign and an int value with a presence flag. The
 * sign and the value are independent, so either can be present without the other.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DeltaTimeMarshaller.
 */
public class DeltaTime
{
    private PlusOrMinus plusOrMinus;
    /**
     * 0 when never set; check isValueNull() before using it, because an explicit 0 also reads as
     * 0.
     */
    private int value;
    private boolean valueNull = true;

    public PlusOrMinus getPlusOrMinus()
    {
        return plusOrMinus;
    }

    public void setPlusOrMinus(PlusOrMinus plusOrMinus)
    {
        this.plusOrMinus = plusOrMinus;
    }

    public int getValue()
    {
        return value;
    }

    public boolean isValueNull()
    {
        return valueNull;
    }

    /**
     * Stores the value unchanged, with no range or sign check, then marks it present for good.
     */
    public void setValue(int value)
    {
        this.value = value;
        valueNull = false;
    }
}
