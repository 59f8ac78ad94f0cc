/*
 * Extends an airspace with six optional booleans, a usage object, three lists of route portions, a
 * list of activations and an owner string. Each boolean is paired with a flag that starts true and
 * is cleared by its setter, so a reader must check the flag before trusting the boolean. Object
 * and list fields simply stay null until set. No setter resets a flag, so once a boolean is set it
 * cannot return to the unset state on this instance.
 */
package selveria.cfmu.aixm51.iem;

import java.util.List;

/**
 * Domain value, written and read by AirspaceExtensionMarshaller.
 */
public class AirspaceExtension
{
    private boolean flexibleUse;
    /**
     * While this flag is true, getFlexibleUse still returns false, the Java default, which looks
     * like a real value. The same holds for each boolean and flag pair below.
     */
    private boolean flexibleUseNull = true;
    private boolean level1;
    private boolean level1Null = true;
    private boolean level2;
    private boolean level2Null = true;
    private boolean level3;
    private boolean level3Null = true;
    private FeatureUsage usage;
    /**
     * The three route-portion lists are separate fields, with no check that a portion appears in
     * only one of them.
     */
    private List<RoutePortion> nearby;
    private List<RoutePortion> offload;
    private List<RoutePortion> notAffected;
    /**
     * Uses the same AirspaceActivation type as the activations list in AirspaceTimeSlice. The list
     * is stored and returned by reference.
     */
    private List<AirspaceActivation> rsaActivations;
    private boolean isFBZ;
    private boolean isFBZNull = true;
    private boolean defaultForActivation;
    private boolean defaultForActivationNull = true;
    private String ownerRSA;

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

    public boolean getLevel1()
    {
        return level1;
    }

    public boolean isLevel1Null()
    {
        return level1Null;
    }

    public void setLevel1(boolean level1)
    {
        this.level1 = level1;
        level1Null = false;
    }

    public boolean getLevel2()
    {
        return level2;
    }

    public boolean isLevel2Null()
    {
        return level2Null;
    }

    public void setLevel2(boolean level2)
    {
        this.level2 = level2;
        level2Null = false;
    }

    public boolean getLevel3()
    {
        return level3;
    }

    public boolean isLevel3Null()
    {
        return level3Null;
    }

    public void setLevel3(boolean level3)
    {
        this.level3 = level3;
        level3Null = false;
    }

    public FeatureUsage getUsage()
    {
        return usage;
    }

    public void setUsage(FeatureUsage usage)
    {
        this.usage = usage;
    }

    public List<RoutePortion> getNearby()
    {
        return nearby;
    }

    public void setNearby(List<RoutePortion> nearby)
    {
        this.nearby = nearby;
    }

    public List<RoutePortion> getOffload()
    {
        return offload;
    }

    public void setOffload(List<RoutePortion> offload)
    {
        this.offload = offload;
    }

    public List<RoutePortion> getNotAffected()
    {
        return notAffected;
    }

    public void setNotAffected(List<RoutePortion> notAffected)
    {
        this.notAffected = notAffected;
    }

    public List<AirspaceActivation> getRsaActivations()
    {
        return rsaActivations;
    }

    public void setRsaActivations(List<AirspaceActivation> rsaActivations)
    {
        this.rsaActivations = rsaActivations;
    }

    public boolean getIsFBZ()
    {
        return isFBZ;
    }

    public boolean isIsFBZNull()
    {
        return isFBZNull;
    }

    public void setIsFBZ(boolean isFBZ)
    {
        this.isFBZ = isFBZ;
        isFBZNull = false;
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
     * Calling this with false still clears defaultForActivationNull, which records an explicit
     * false rather than an unset value.
     */
    public void setDefaultForActivation(boolean defaultForActivation)
    {
        this.defaultForActivation = defaultForActivation;
        defaultForActivationNull = false;
    }

    public String getOwnerRSA()
    {
        return ownerRSA;
    }

    public void setOwnerRSA(String ownerRSA)
    {
        this.ownerRSA = ownerRSA;
    }
}
