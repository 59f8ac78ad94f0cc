/*
 * Holds the UnitAddress array used as the addresses update in NonCoUnitStateUpdate; the setter
 * keeps the caller's array reference, so later edits to that array show through.
 */
package selveria.cfmu.cua.domain.env.update.ut;

import selveria.cfmu.cua.domain.env.ut.UnitAddress;

/**
 * Domain value, written and read by UnitAddressArrayUpdateMarshaller.
 */
public class UnitAddressArrayUpdate
{
    private UnitAddress[] value;

    public UnitAddress[] getValue()
    {
        return value;
    }

    public void setValue(UnitAddress[] value)
    {
        this.value = value;
    }
}
