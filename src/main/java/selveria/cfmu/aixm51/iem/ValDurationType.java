/*
 * Pairs an int duration with its unit code. valueNull starts true and setValue clears it, so a
 * duration of 0 can be told apart from no duration. Nothing can reset the marker once it is
 * cleared.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by ValDurationTypeMarshaller.
 */
public final class ValDurationType
{
    private int value;
    private boolean valueNull = true;
    private UomDurationType uom;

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

    public UomDurationType getUom()
    {
        return uom;
    }

    public void setUom(UomDurationType uom)
    {
        this.uom = uom;
    }
}
