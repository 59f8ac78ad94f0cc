/*
 * Wraps an array of EnvObjectHeader references for an update, storing and returning the caller's
 * own array without copying.
 */
package selveria.cfmu.cua.domain.env.update;

import selveria.cfmu.airspace.iem.EnvObjectHeader;

/**
 * Domain value, written and read by EnvObjectRefArrayUpdateMarshaller.
 */
public class EnvObjectRefArrayUpdate
{
    private EnvObjectHeader[] value;

    public EnvObjectHeader[] getValue()
    {
        return value;
    }

    public void setValue(EnvObjectHeader[] value)
    {
        this.value = value;
    }
}
