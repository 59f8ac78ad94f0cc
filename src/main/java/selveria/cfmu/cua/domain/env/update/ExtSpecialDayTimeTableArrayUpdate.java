/*
 * Wraps an array of ExtSpecialDayTimeTable entries for an update; the array reference is stored as
 * passed, so null and empty arrays both pass through.
 */
package selveria.cfmu.cua.domain.env.update;

import selveria.cfmu.cua.domain.ExtSpecialDayTimeTable;

/**
 * Domain value, written and read by ExtSpecialDayTimeTableArrayUpdateMarshaller.
 */
public class ExtSpecialDayTimeTableArrayUpdate
{
    private ExtSpecialDayTimeTable[] value;

    public ExtSpecialDayTimeTable[] getValue()
    {
        return value;
    }

    public void setValue(ExtSpecialDayTimeTable[] value)
    {
        this.value = value;
    }
}
