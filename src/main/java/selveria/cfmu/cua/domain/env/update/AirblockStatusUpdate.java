/*
 * Wraps a single AirblockStatus value so an update can carry it; a null value is stored and
 * returned as given.
 */
package selveria.cfmu.cua.domain.env.update;

import selveria.cfmu.cua.domain.env.AirblockStatus;

/**
 * Domain value, written and read by AirblockStatusUpdateMarshaller.
 */
public class AirblockStatusUpdate
{
    private AirblockStatus value;

    public AirblockStatus getValue()
    {
        return value;
    }

    public void setValue(AirblockStatus value)
    {
        this.value = value;
    }
}
