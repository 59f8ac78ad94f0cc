/*
 * Wraps one DateTime as a ClassificationPropertyValue. No null flag is kept, because a null
 * reference already means unset.
 */
package selveria.cfmu.cua.domain.logging;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by ClassificationPropertyDateTimeValueMarshaller.
 */
public class ClassificationPropertyDateTimeValue extends ClassificationPropertyValue
{
    private DateTime value;

    public DateTime getValue()
    {
        return value;
    }

    public void setValue(DateTime value)
    {
        this.value = value;
    }
}
