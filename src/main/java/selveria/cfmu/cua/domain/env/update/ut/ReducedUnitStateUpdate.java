/*
 * Extends the NonCoUnit state update fields with parent units, a message requirement, the
 * oldIfpzInOut area flag and the units to pass messages to. All shown subclasses except
 * TwrStateUpdate declare no fields of their own, so most reduced state updates carry exactly this
 * set. Each field is a holder that is null until its setter runs.
 */
package selveria.cfmu.cua.domain.env.update.ut;

import selveria.cfmu.cua.domain.env.update.AreaFlagUpdate;
import selveria.cfmu.cua.domain.env.update.EnvObjectRefArrayUpdate;

/**
 * Domain value, written and read by ReducedUnitStateUpdateMarshaller.
 */
public abstract class ReducedUnitStateUpdate extends NonCoUnitStateUpdate
{
    private EnvObjectRefArrayUpdate parentUnits;
    private UnitMessageRequirementUpdate messageRequirement;
    private AreaFlagUpdate oldIfpzInOut;
    /**
     * Array-valued holder of UnitPM entries, kept by reference like the other holders.
     */
    private UnitPMArrayUpdate passMessageToUnits;

    public EnvObjectRefArrayUpdate getParentUnits()
    {
        return parentUnits;
    }

    public void setParentUnits(EnvObjectRefArrayUpdate parentUnits)
    {
        this.parentUnits = parentUnits;
    }

    public UnitMessageRequirementUpdate getMessageRequirement()
    {
        return messageRequirement;
    }

    public void setMessageRequirement(UnitMessageRequirementUpdate messageRequirement)
    {
        this.messageRequirement = messageRequirement;
    }

    public AreaFlagUpdate getOldIfpzInOut()
    {
        return oldIfpzInOut;
    }

    public void setOldIfpzInOut(AreaFlagUpdate oldIfpzInOut)
    {
        this.oldIfpzInOut = oldIfpzInOut;
    }

    public UnitPMArrayUpdate getPassMessageToUnits()
    {
        return passMessageToUnits;
    }

    public void setPassMessageToUnits(UnitPMArrayUpdate passMessageToUnits)
    {
        this.passMessageToUnits = passMessageToUnits;
    }
}
