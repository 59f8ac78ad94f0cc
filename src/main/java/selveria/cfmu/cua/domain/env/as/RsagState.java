/*
 * Mutable state holder on ComposedAirspaceState with the same property set as RsaState minus the
 * during flag: classification enums, two indicator strings, activation, availability and three
 * CdrInfo arrays, an owner header, and seven flagged booleans. Each such boolean is backed by a
 * companion flag initialised true and cleared by its setter, so it can read as unset, true or
 * false. Nothing resets a flag to true after a set. Arrays and references are kept as given, with
 * null meaning not supplied.
 */
package selveria.cfmu.cua.domain.env.as;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.cua.domain.ExtSpecialDayTimeTable;
import selveria.cfmu.cua.domain.env.AupCategory;
import selveria.cfmu.cua.domain.env.RsaType;

/**
 * Domain value, written and read by RsagStateMarshaller.
 */
public class RsagState extends ComposedAirspaceState
{
    private AupCategory aupCategory;
    private RsaType rsaType;
    private String locationIndicator;
    private String airspaceIndicator;
    /**
     * Holds RsaActivation entries, the same element type RsaState uses; the array is shared with
     * whoever passed it in or read it out.
     */
    private RsaActivation[] activation;
    private ExtSpecialDayTimeTable[] availability;
    private CdrInfo[] offloadCDRs;
    private CdrInfo[] nearbyCDRs;
    private CdrInfo[] notAffectedCdrs;
    private boolean flexibleUse;
    /**
     * True until setFlexibleUse runs. Until then getFlexibleUse yields the Java default false, so
     * check isFlexibleUseNull before trusting it.
     */
    private boolean flexibleUseNull = true;
    private boolean fuaLevel1;
    private boolean fuaLevel1Null = true;
    private boolean fuaLevel2;
    private boolean fuaLevel2Null = true;
    private boolean fuaLevel3;
    private boolean fuaLevel3Null = true;
    private boolean defaultForActivation;
    private boolean defaultForActivationNull = true;
    private boolean autoDSTChangeEnabled;
    private boolean autoDSTChangeEnabledNull = true;
    /**
     * Header of an owning entity; no flag is needed because a null reference already means absent.
     */
    private EnvObjectHeader ownerRsaId;
    private boolean fbz;
    /**
     * Example: after setFbz(true), getFbz() is true and isFbzNull() is false. On a new object they
     * are false and true, so the pair, not getFbz alone, encodes the value.
     */
    private boolean fbzNull = true;

    public AupCategory getAupCategory()
    {
        return aupCategory;
    }

    public void setAupCategory(AupCategory aupCategory)
    {
        this.aupCategory = aupCategory;
    }

    public RsaType getRsaType()
    {
        return rsaType;
    }

    public void setRsaType(RsaType rsaType)
    {
        this.rsaType = rsaType;
    }

    public String getLocationIndicator()
    {
        return locationIndicator;
    }

    public void setLocationIndicator(String locationIndicator)
    {
        this.locationIndicator = locationIndicator;
    }

    public String getAirspaceIndicator()
    {
        return airspaceIndicator;
    }

    public void setAirspaceIndicator(String airspaceIndicator)
    {
        this.airspaceIndicator = airspaceIndicator;
    }

    public RsaActivation[] getActivation()
    {
        return activation;
    }

    /**
     * Keeps the array reference as given. Passing null returns the property to unset, unlike the
     * flagged booleans, which cannot be unset again.
     */
    public void setActivation(RsaActivation[] activation)
    {
        this.activation = activation;
    }

    public ExtSpecialDayTimeTable[] getAvailability()
    {
        return availability;
    }

    public void setAvailability(ExtSpecialDayTimeTable[] availability)
    {
        this.availability = availability;
    }

    public CdrInfo[] getOffloadCDRs()
    {
        return offloadCDRs;
    }

    public void setOffloadCDRs(CdrInfo[] offloadCDRs)
    {
        this.offloadCDRs = offloadCDRs;
    }

    public CdrInfo[] getNearbyCDRs()
    {
        return nearbyCDRs;
    }

    public void setNearbyCDRs(CdrInfo[] nearbyCDRs)
    {
        this.nearbyCDRs = nearbyCDRs;
    }

    public CdrInfo[] getNotAffectedCdrs()
    {
        return notAffectedCdrs;
    }

    public void setNotAffectedCdrs(CdrInfo[] notAffectedCdrs)
    {
        this.notAffectedCdrs = notAffectedCdrs;
    }

    public boolean getFlexibleUse()
    {
        return flexibleUse;
    }

    public boolean isFlexibleUseNull()
    {
        return flexibleUseNull;
    }

    public void setFlexibleUse(boolean flexibleUse)
    {
        this.flexibleUse = flexibleUse;
        flexibleUseNull = false;
    }

    public boolean getFuaLevel1()
    {
        return fuaLevel1;
    }

    public boolean isFuaLevel1Null()
    {
        return fuaLevel1Null;
    }

    /**
     * Clears only fuaLevel1Null and leaves the other two level flags untouched, so a state may
     * report level 1 present while levels 2 and 3 remain unset.
     */
    public void setFuaLevel1(boolean fuaLevel1)
    {
        this.fuaLevel1 = fuaLevel1;
        fuaLevel1Null = false;
    }

    public boolean getFuaLevel2()
    {
        return fuaLevel2;
    }

    public boolean isFuaLevel2Null()
    {
        return fuaLevel2Null;
    }

    public void setFuaLevel2(boolean fuaLevel2)
    {
        this.fuaLevel2 = fuaLevel2;
        fuaLevel2Null = false;
    }

    public boolean getFuaLevel3()
    {
        return fuaLevel3;
    }

    public boolean isFuaLevel3Null()
    {
        return fuaLevel3Null;
    }

    public void setFuaLevel3(boolean fuaLevel3)
    {
        this.fuaLevel3 = fuaLevel3;
        fuaLevel3Null = false;
    }

    public boolean getDefaultForActivation()
    {
        return defaultForActivation;
    }

    public boolean isDefaultForActivationNull()
    {
        return defaultForActivationNull;
    }

    /**
     * Passing false still marks the value present: afterwards both getDefaultForActivation() and
     * isDefaultForActivationNull() are false, which differs from never having called this.
     */
    public void setDefaultForActivation(boolean defaultForActivation)
    {
        this.defaultForActivation = defaultForActivation;
        defaultForActivationNull = false;
    }

    public boolean getAutoDSTChangeEnabled()
    {
        return autoDSTChangeEnabled;
    }

    public boolean isAutoDSTChangeEnabledNull()
    {
        return autoDSTChangeEnabledNull;
    }

    public void setAutoDSTChangeEnabled(boolean autoDSTChangeEnabled)
    {
        this.autoDSTChangeEnabled = autoDSTChangeEnabled;
        autoDSTChangeEnabledNull = false;
    }

    public EnvObjectHeader getOwnerRsaId()
    {
        return ownerRsaId;
    }

    public void setOwnerRsaId(EnvObjectHeader ownerRsaId)
    {
        this.ownerRsaId = ownerRsaId;
    }

    public boolean getFbz()
    {
        return fbz;
    }

    public boolean isFbzNull()
    {
        return fbzNull;
    }

    public void setFbz(boolean fbz)
    {
        this.fbz = fbz;
        fbzNull = false;
    }
}
