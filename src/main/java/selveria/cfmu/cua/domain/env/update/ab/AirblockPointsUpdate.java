/*
 * Wraps an array of AirblockPoint values as the points part of an airblock state update, kept by
 * reference without copying.
 */
package selveria.cfmu.cua.domain.env.update.ab;

import selveria.cfmu.cua.domain.env.ab.AirblockPoint;

/**
 * Domain value, written and read by AirblockPointsUpdateMarshaller.
 */
public class AirblockPointsUpdate
{
    private AirblockPoint[] value;

    public AirblockPoint[] getValue()
    {
        return value;
    }

    public void setValue(AirblockPoint[] value)
    {
        this.value = value;
    }
}
