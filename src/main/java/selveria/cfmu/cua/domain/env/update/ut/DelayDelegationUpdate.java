/*
 * Wraps a DelayDelegation array, used as the delayDelegation field of AoaStateUpdate; no copy is
 * made when it is set or read.
 */
package selveria.cfmu.cua.domain.env.update.ut;

import selveria.cfmu.cua.domain.env.ut.DelayDelegation;

/**
 * Domain value, written and read by DelayDelegationUpdateMarshaller.
 */
public class DelayDelegationUpdate
{
    private DelayDelegation[] value;

    public DelayDelegation[] getValue()
    {
        return value;
    }

    public void setValue(DelayDelegation[] value)
    {
        this.value = value;
    }
}
