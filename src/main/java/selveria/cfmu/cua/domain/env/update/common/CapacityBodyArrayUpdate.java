/*
 * Wraps a CapacityBody array as one value, the type of AerodromeSetStateUpdate's capacities;
 * getValue returns the stored reference unchanged.
 */
package selveria.cfmu.cua.domain.env.update.common;

import selveria.cfmu.cua.domain.env.common.CapacityBody;

/**
 * Domain value, written and read by CapacityBodyArrayUpdateMarshaller.
 */
public class CapacityBodyArrayUpdate
{
    private CapacityBody[] value;

    public CapacityBody[] getValue()
    {
        return value;
    }

    public void setValue(CapacityBody[] value)
    {
        this.value = value;
    }
}
