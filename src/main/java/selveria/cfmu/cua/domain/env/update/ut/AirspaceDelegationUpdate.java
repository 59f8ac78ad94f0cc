/*
 * Wraps an AirspaceDelegation array as one value with no superclass of its own; the array is
 * stored and returned by reference.
 */
package selveria.cfmu.cua.domain.env.update.ut;

import selveria.cfmu.cua.domain.env.ut.AirspaceDelegation;

/**
 * Domain value, written and read by AirspaceDelegationUpdateMarshaller.
 */
public class AirspaceDelegationUpdate
{
    private AirspaceDelegation[] value;

    public AirspaceDelegation[] getValue()
    {
        return value;
    }

    public void setValue(AirspaceDelegation[] value)
    {
        this.value = value;
    }
}
