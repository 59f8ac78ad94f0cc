/*
 * Groups one activation's applicability Period, AltitudeRange and FuaRestrictionActivation array.
 * RsaState and RsagState each hold these in an array, and all three properties are null until set.
 */
package selveria.cfmu.cua.domain.env.as;

import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by RsaActivationMarshaller.
 */
public class RsaActivation
{
    private Period applicability;
    private AltitudeRange flRange;
    private FuaRestrictionActivation[] fuaRestrictionActivations;

    public Period getApplicability()
    {
        return applicability;
    }

    public void setApplicability(Period applicability)
    {
        this.applicability = applicability;
    }

    public AltitudeRange getFlRange()
    {
        return flRange;
    }

    public void setFlRange(AltitudeRange flRange)
    {
        this.flRange = flRange;
    }

    public FuaRestrictionActivation[] getFuaRestrictionActivations()
    {
        return fuaRestrictionActivations;
    }

    /**
     * Keeps the passed array itself rather than a copy, so the caller and this object share its
     * elements.
     */
    public void setFuaRestrictionActivations(FuaRestrictionActivation[] fuaRestrictionActivations)
    {
        this.fuaRestrictionActivations = fuaRestrictionActivations;
    }
}
