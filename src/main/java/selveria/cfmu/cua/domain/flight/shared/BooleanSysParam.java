/*
 * Extends SysParam with a boolean value and a boolean default, each paired with its own flag so
 * that false can be told apart from unset. Setting the value does not touch the default or its
 * flag, and setting the default does not touch the value.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by BooleanSysParamMarshaller.
 */
public class BooleanSysParam extends SysParam
{
    private boolean value;
    private boolean valueNull = true;
    private boolean defaultValue;
    private boolean defaultValueNull = true;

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
        valueNull = false;
    }

    public boolean getDefaultValue()
    {
        return defaultValue;
    }

    public boolean isDefaultValueNull()
    {
        return defaultValueNull;
    }

    public void setDefaultValue(boolean defaultValue)
    {
        this.defaultValue = defaultValue;
        defaultValueNull = false;
    }
}
