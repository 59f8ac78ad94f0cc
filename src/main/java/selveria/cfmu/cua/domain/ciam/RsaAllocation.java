/*
 * An AupStatement for one airspace, naming the responsible unit, the airspace header, an
 * AupCategory, a confirmation status, an owner id, FUA restrictions and eight booleans. Each
 * boolean (flexibleUse, fuaLevel1 to fuaLevel3, defaultForActivation, fbz, expandAbove,
 * expandBelow) has a companion flag that starts true and is cleared only by its setter, giving
 * unset, true and false. No setter looks at any other field, so any combination of values is
 * accepted as stored.
 */
package selveria.cfmu.cua.domain.ciam;

import selveria.cfmu.airspace.iem.AirspaceHeader;
import selveria.cfmu.cua.domain.env.AupCategory;

/**
 * Domain value, written and read by RsaAllocationMarshaller.
 */
public class RsaAllocation extends AupStatement
{
    /**
     * Plain string with no format check, null until setRespUnit runs.
     */
    private String respUnit;
    private AirspaceHeader rsa;
    private AupCategory aupCategory;
    /**
     * Typed as LinkedCdrConfirmationStatus; null until setConfirmationStatus runs, and no other
     * field depends on it here.
     */
    private LinkedCdrConfirmationStatus confirmationStatus;
    private boolean flexibleUse;
    private boolean flexibleUseNull = true;
    /**
     * The three level flags are independent; nothing makes them exclusive or orders them, so all
     * three may be set true at once.
     */
    private boolean fuaLevel1;
    private boolean fuaLevel1Null = true;
    private boolean fuaLevel2;
    private boolean fuaLevel2Null = true;
    private boolean fuaLevel3;
    private boolean fuaLevel3Null = true;
    private boolean defaultForActivation;
    private boolean defaultForActivationNull = true;
    private boolean fbz;
    private boolean fbzNull = true;
    /**
     * A bare string not checked against rsa; the two may name different airspaces, or either may
     * be null.
     */
    private String ownerRsaId;
    /**
     * Each FuaRestriction may carry children, so this array is the top of one or more trees; it is
     * kept exactly as passed.
     */
    private FuaRestriction[] fuaRestrictions;
    private boolean expandAbove;
    private boolean expandAboveNull = true;
    private boolean expandBelow;
    private boolean expandBelowNull = true;

    public String getRespUnit()
    {
        return respUnit;
    }

    public void setRespUnit(String respUnit)
    {
        this.respUnit = respUnit;
    }

    public AirspaceHeader getRsa()
    {
        return rsa;
    }

    public void setRsa(AirspaceHeader rsa)
    {
        this.rsa = rsa;
    }

    public AupCategory getAupCategory()
    {
        return aupCategory;
    }

    public void setAupCategory(AupCategory aupCategory)
    {
        this.aupCategory = aupCategory;
    }

    public LinkedCdrConfirmationStatus getConfirmationStatus()
    {
        return confirmationStatus;
    }

    public void setConfirmationStatus(LinkedCdrConfirmationStatus confirmationStatus)
    {
        this.confirmationStatus = confirmationStatus;
    }

    /**
     * Returns false while unset; isFlexibleUseNull separates that from an explicit false.
     */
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

    public void setDefaultForActivation(boolean defaultForActivation)
    {
        this.defaultForActivation = defaultForActivation;
        defaultForActivationNull = false;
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

    public String getOwnerRsaId()
    {
        return ownerRsaId;
    }

    public void setOwnerRsaId(String ownerRsaId)
    {
        this.ownerRsaId = ownerRsaId;
    }

    public FuaRestriction[] getFuaRestrictions()
    {
        return fuaRestrictions;
    }

    public void setFuaRestrictions(FuaRestriction[] fuaRestrictions)
    {
        this.fuaRestrictions = fuaRestrictions;
    }

    public boolean getExpandAbove()
    {
        return expandAbove;
    }

    public boolean isExpandAboveNull()
    {
        return expandAboveNull;
    }

    /**
     * Example: setExpandAbove(true) on a fresh object gives isExpandAboveNull() false while
     * isExpandBelowNull() stays true, so the two directions are tracked separately.
     */
    public void setExpandAbove(boolean expandAbove)
    {
        this.expandAbove = expandAbove;
        expandAboveNull = false;
    }

    public boolean getExpandBelow()
    {
        return expandBelow;
    }

    public boolean isExpandBelowNull()
    {
        return expandBelowNull;
    }

    public void setExpandBelow(boolean expandBelow)
    {
        this.expandBelow = expandBelow;
        expandBelowNull = false;
    }
}
