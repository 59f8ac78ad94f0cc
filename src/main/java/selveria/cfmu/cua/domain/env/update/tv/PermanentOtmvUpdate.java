/*
 * EnvObjectUpdate subclass carrying a PermanentOtmv array, used as the permanentOtmvs field of
 * TrafficVolumeStateUpdate; the array is kept and returned by reference.
 */
package selveria.cfmu.cua.domain.env.update.tv;

import selveria.cfmu.cua.domain.env.tv.PermanentOtmv;
import selveria.cfmu.cua.domain.env.update.EnvObjectUpdate;

/**
 * Domain value, written and read by PermanentOtmvUpdateMarshaller.
 */
public class PermanentOtmvUpdate extends EnvObjectUpdate
{
    private PermanentOtmv[] value;

    public PermanentOtmv[] getValue()
    {
        return value;
    }

    public void setValue(PermanentOtmv[] value)
    {
        this.value = value;
    }
}
