/*
 * Extends SysParam with four int values: the value, a default, a maximum and a minimum. Each has a
 * companion flag marking it as unset, because an int field cannot hold null. Callers read a value
 * only after its is...Null method returns false.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by IntegerSysParamMarshaller.
 */
public class IntegerSysParam extends SysParam
{
    private int value;
    /**
     * Every ...Null flag here starts true, and only the matching setter clears it. No method sets
     * a flag back to true, so once a value is set it cannot be marked unset again.
     */
    private boolean valueNull = true;
    private int defaultValue;
    private boolean defaultValueNull = true;
    private int maxValue;
    private boolean maxValueNull = true;
    private int minValue;
    private boolean minValueNull = true;

    public int getValue()
    {
        // While valueNull is true this returns 0, the default for an int field, so an explicit 0
        // can only be told apart from an unset value through isValueNull.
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

    public int getDefaultValue()
    {
        return defaultValue;
    }

    public boolean isDefaultValueNull()
    {
        return defaultValueNull;
    }

    public void setDefaultValue(int defaultValue)
    {
        this.defaultValue = defaultValue;
        defaultValueNull = false;
    }

    public int getMaxValue()
    {
        return maxValue;
    }

    public boolean isMaxValueNull()
    {
        return maxValueNull;
    }

    public void setMaxValue(int maxValue)
    {
        this.maxValue = maxValue;
        maxValueNull = false;
    }

    public int getMinValue()
    {
        return minValue;
    }

    public boolean isMinValueNull()
    {
        return minValueNull;
    }

    /**
     * The setters never compare minValue, maxValue, defaultValue and value with one another, so
     * their order is not enforced here.
     */
    public void setMinValue(int minValue)
    {
        this.minValue = minValue;
        minValueNull = false;
    }
}
