/*
 * Mutable holder pairing a ProfileValidityKind with a TimeHHMM validity period end, both stored by
 * reference through plain accessors.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by ProfileValidityDataMarshaller.
 */
public class ProfileValidityData
{
    private ProfileValidityKind profileValidityKind;
    /**
     * No check links this time to the kind; either field may be left null on its own, and
     * ProfileValidityKind declares no constants.
     */
    private TimeHHMM validityPeriodEnd;

    public ProfileValidityKind getProfileValidityKind()
    {
        return profileValidityKind;
    }

    public void setProfileValidityKind(ProfileValidityKind profileValidityKind)
    {
        this.profileValidityKind = profileValidityKind;
    }

    public TimeHHMM getValidityPeriodEnd()
    {
        return validityPeriodEnd;
    }

    public void setValidityPeriodEnd(TimeHHMM validityPeriodEnd)
    {
        this.validityPeriodEnd = validityPeriodEnd;
    }
}
