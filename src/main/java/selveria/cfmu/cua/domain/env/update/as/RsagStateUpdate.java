/*
 * Holds one state's changes for an RSAG airspace group on top of AirspaceStateUpdate. It has the
 * same kinds of fields as RsaStateUpdate, minus during and spaceBlocks, plus composedAirspaces.
 * Every field is null until its setter runs. Setters neither validate nor copy, so the caller's
 * wrapper objects are shared with this one.
 */
package selveria.cfmu.cua.domain.env.update.as;

import selveria.cfmu.cua.domain.env.update.BooleanUpdate;
import selveria.cfmu.cua.domain.env.update.EnvObjectRefArrayUpdate;
import selveria.cfmu.cua.domain.env.update.ExtSpecialDayTimeTableArrayUpdate;
import selveria.cfmu.cua.domain.env.update.RsaActivationArrayUpdate;

/**
 * Domain value, written and read by RsagStateUpdateMarshaller.
 */
public class RsagStateUpdate extends AirspaceStateUpdate
{
    /**
     * Activation uses RsaActivationArrayUpdate, the same wrapper type as in RsaStateUpdate, so
     * activation lists from both classes can be handled alike.
     */
    private RsaActivationArrayUpdate activation;
    private ExtSpecialDayTimeTableArrayUpdate availability;
    /**
     * Four BooleanUpdate flags follow, each an independent wrapper; leaving one null does not
     * affect the others.
     */
    private BooleanUpdate flexibleUse;
    private BooleanUpdate fuaLevel1;
    private BooleanUpdate fuaLevel2;
    private BooleanUpdate fuaLevel3;
    private BooleanUpdate defaultForActivation;
    /**
     * The three CDR lists have the same type and differ only by field, so a list passed to the
     * wrong setter is not caught.
     */
    private CdrInfoArrayUpdate offloadCDRs;
    private CdrInfoArrayUpdate nearbyCDRs;
    private CdrInfoArrayUpdate notAffectedCdrs;
    /**
     * References to composed airspaces, carried as an EnvObjectRefArrayUpdate rather than as
     * embedded objects.
     */
    private EnvObjectRefArrayUpdate composedAirspaces;

    public RsaActivationArrayUpdate getActivation()
    {
        return activation;
    }

    public void setActivation(RsaActivationArrayUpdate activation)
    {
        this.activation = activation;
    }

    public ExtSpecialDayTimeTableArrayUpdate getAvailability()
    {
        return availability;
    }

    public void setAvailability(ExtSpecialDayTimeTableArrayUpdate availability)
    {
        this.availability = availability;
    }

    public BooleanUpdate getFlexibleUse()
    {
        return flexibleUse;
    }

    public void setFlexibleUse(BooleanUpdate flexibleUse)
    {
        this.flexibleUse = flexibleUse;
    }

    public BooleanUpdate getFuaLevel1()
    {
        return fuaLevel1;
    }

    public void setFuaLevel1(BooleanUpdate fuaLevel1)
    {
        this.fuaLevel1 = fuaLevel1;
    }

    public BooleanUpdate getFuaLevel2()
    {
        return fuaLevel2;
    }

    public void setFuaLevel2(BooleanUpdate fuaLevel2)
    {
        this.fuaLevel2 = fuaLevel2;
    }

    public BooleanUpdate getFuaLevel3()
    {
        return fuaLevel3;
    }

    public void setFuaLevel3(BooleanUpdate fuaLevel3)
    {
        this.fuaLevel3 = fuaLevel3;
    }

    public BooleanUpdate getDefaultForActivation()
    {
        return defaultForActivation;
    }

    public void setDefaultForActivation(BooleanUpdate defaultForActivation)
    {
        this.defaultForActivation = defaultForActivation;
    }

    public CdrInfoArrayUpdate getOffloadCDRs()
    {
        return offloadCDRs;
    }

    public void setOffloadCDRs(CdrInfoArrayUpdate offloadCDRs)
    {
        this.offloadCDRs = offloadCDRs;
    }

    public CdrInfoArrayUpdate getNearbyCDRs()
    {
        return nearbyCDRs;
    }

    public void setNearbyCDRs(CdrInfoArrayUpdate nearbyCDRs)
    {
        this.nearbyCDRs = nearbyCDRs;
    }

    public CdrInfoArrayUpdate getNotAffectedCdrs()
    {
        return notAffectedCdrs;
    }

    public void setNotAffectedCdrs(CdrInfoArrayUpdate notAffectedCdrs)
    {
        this.notAffectedCdrs = notAffectedCdrs;
    }

    public EnvObjectRefArrayUpdate getComposedAirspaces()
    {
        return composedAirspaces;
    }

    /**
     * Replaces the stored reference outright; passing null returns the field to the unset state,
     * which getComposedAirspaces reports as null.
     */
    public void setComposedAirspaces(EnvObjectRefArrayUpdate composedAirspaces)
    {
        this.composedAirspaces = composedAirspaces;
    }
}
