/*
 * Wraps one UnitMessageRequirement so ReducedUnitStateUpdate can carry it as its
 * messageRequirement field; a null holder and a holder whose value is null are separate cases for
 * callers to check.
 */
package selveria.cfmu.cua.domain.env.update.ut;

import selveria.cfmu.cua.domain.env.ut.UnitMessageRequirement;

/**
 * Domain value, written and read by UnitMessageRequirementUpdateMarshaller.
 */
public class UnitMessageRequirementUpdate
{
    private UnitMessageRequirement value;

    public UnitMessageRequirement getValue()
    {
        return value;
    }

    public void setValue(UnitMessageRequirement value)
    {
        this.value = value;
    }
}
