/*
 * Pairs an int vertical distance with its unit. A presence marker lets an unset value be told
 * apart from an explicit 0.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by ValDistanceVerticalTypeMarshaller.
 */
public final class ValDistanceVerticalType
{
    private int value;
    /**
     * Starts true and is cleared only by setValue. For example, a new instance gives getValue() ==
     * 0 with isValueNull() true, and after setValue(0) the marker is false.
     */
    private boolean valueNull = true;
    private UomDistanceVerticalType uom;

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

    public UomDistanceVerticalType getUom()
    {
        return uom;
    }

    public void setUom(UomDistanceVerticalType uom)
    {
        this.uom = uom;
    }
}
