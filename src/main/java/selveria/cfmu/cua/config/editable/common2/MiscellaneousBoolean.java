/*
 * Holds one optional boolean; valueNull stays true until setValue runs, so a never-set false can
 * be told apart from a set false.
 */
package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by MiscellaneousBooleanMarshaller.
 */
public final class MiscellaneousBoolean extends MiscellaneousItem
{
    private boolean value;
    private boolean valueNull = true;

    public boolean getValue()
    {
        return value;
    }

    public boolean isValueNull()
    {
        return valueNull;
    }

    public void setValue(boolean value)
    {
        this.value = value;
        // No member sets this flag back to true.
        valueNull = false;
    }
}
