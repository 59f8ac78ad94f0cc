/*
 * Holds one optional int; valueNull stays true until setValue runs, so getValue's 0 alone cannot
 * show whether a value was set.
 */
package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by MiscellaneousIntMarshaller.
 */
public final class MiscellaneousInt extends MiscellaneousItem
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
