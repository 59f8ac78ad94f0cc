/*
 * Abstract state that layers onto NonCoUnitState the parent and child unit links, the units
 * messages come from and pass to, one message requirement record and an area flag. Six concrete
 * states in this package extend it, and only TwrState and UacState add a field of their own.
 */
package selveria.cfmu.cua.domain.env.ut;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.cua.domain.env.AreaFlag;

/**
 * Domain value, written and read by ReducedUnitStateMarshaller.
 */
public abstract class ReducedUnitState extends NonCoUnitState
{
    private EnvObjectHeader[] childUnits;
    /**
     * The field name begins with get, so its accessors read getGetMessageFromUnits and
     * setGetMessageFromUnits.
     */
    private EnvObjectHeader[] getMessageFromUnits;
    private UnitMessageRequirement messageRequirement;
    private AreaFlag oldIfpzInOut;
    private EnvObjectHeader[] parentUnits;
    /**
     * Unlike the header arrays above, each entry is a UnitPM that carries its own period, sequence
     * number, substitution type and usage next to the unit header.
     */
    private UnitPM[] passMessageToUnits;

    public EnvObjectHeader[] getChildUnits()
    {
        return childUnits;
    }

    public void setChildUnits(EnvObjectHeader[] childUnits)
    {
        this.childUnits = childUnits;
    }

    public EnvObjectHeader[] getGetMessageFromUnits()
    {
        return getMessageFromUnits;
    }

    public void setGetMessageFromUnits(EnvObjectHeader[] getMessageFromUnits)
    {
        this.getMessageFromUnits = getMessageFromUnits;
    }

    public UnitMessageRequirement getMessageRequirement()
    {
        return messageRequirement;
    }

    public void setMessageRequirement(UnitMessageRequirement messageRequirement)
    {
        this.messageRequirement = messageRequirement;
    }

    public AreaFlag getOldIfpzInOut()
    {
        return oldIfpzInOut;
    }

    public void setOldIfpzInOut(AreaFlag oldIfpzInOut)
    {
        this.oldIfpzInOut = oldIfpzInOut;
    }

    public EnvObjectHeader[] getParentUnits()
    {
        return parentUnits;
    }

    public void setParentUnits(EnvObjectHeader[] parentUnits)
    {
        this.parentUnits = parentUnits;
    }

    public UnitPM[] getPassMessageToUnits()
    {
        return passMessageToUnits;
    }

    public void setPassMessageToUnits(UnitPM[] passMessageToUnits)
    {
        this.passMessageToUnits = passMessageToUnits;
    }
}
