/*
 * Wraps a single CapacityBody, used for PointStateUpdate's capacity, as opposed to the array form
 * in CapacityBodyArrayUpdate.
 */
package selveria.cfmu.cua.domain.env.update.common;

import selveria.cfmu.cua.domain.env.common.CapacityBody;

/**
 * Domain value, written and read by CapacityBodyUpdateMarshaller.
 */
public class CapacityBodyUpdate
{
    private CapacityBody value;

    public CapacityBody getValue()
    {
        return value;
    }

    public void setValue(CapacityBody value)
    {
        this.value = value;
    }
}
