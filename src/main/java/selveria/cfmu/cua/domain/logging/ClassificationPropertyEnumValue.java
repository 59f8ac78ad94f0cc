/*
 * Holds a chosen string value and an array of allowed values, each set by its own setter. The
 * array is stored by reference, so later changes to the caller's array show through
 * getAllowedValues().
 */
package selveria.cfmu.cua.domain.logging;

/**
 * Domain value, written and read by ClassificationPropertyEnumValueMarshaller.
 */
public class ClassificationPropertyEnumValue extends ClassificationPropertyValue
{
    private String value;
    private String[] allowedValues;

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public String[] getAllowedValues()
    {
        return allowedValues;
    }

    public void setAllowedValues(String[] allowedValues)
    {
        this.allowedValues = allowedValues;
    }
}
