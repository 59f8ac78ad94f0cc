/*
 * Wraps one string as a ClassificationPropertyValue. Null means unset, so no separate flag is
 * kept.
 */
package selveria.cfmu.cua.domain.logging;

/**
 * Domain value, written and read by ClassificationPropertyStringValueMarshaller.
 */
public class ClassificationPropertyStringValue extends ClassificationPropertyValue
{
    private String value;

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }
}
