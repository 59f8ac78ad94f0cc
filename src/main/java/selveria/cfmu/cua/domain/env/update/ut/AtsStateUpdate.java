/*
 * Extends ReducedUnitStateUpdate with Ccams participation, default Ssr code assignment and release
 * times, and per-border code times. The fields mix an OptionalBoolean, IntUpdate wrappers and a
 * bare array, all stored exactly as passed.
 */
package selveria.cfmu.cua.domain.env.update.ut;

import selveria.cfmu.cua.domain.env.OptionalBoolean;
import selveria.cfmu.cua.domain.env.ccams.BorderSsrCodeTimes;
import selveria.cfmu.cua.domain.env.update.IntUpdate;

/**
 * Domain value, written and read by AtsStateUpdateMarshaller.
 */
public class AtsStateUpdate extends ReducedUnitStateUpdate
{
    /**
     * This is an OptionalBoolean rather than a BooleanUpdate, unlike the boolean fields of
     * AnspStateUpdate and DpioStateUpdate.
     */
    private OptionalBoolean participatesToCcams;
    private IntUpdate defaultSsrCodeAssignmentTime;
    private IntUpdate defaultSsrCodeReleaseTime;
    /**
     * Bare array of BorderSsrCodeTimes, not an update wrapper; it is returned by reference, so
     * editing it changes this object.
     */
    private BorderSsrCodeTimes[] nonCcams;

    public OptionalBoolean getParticipatesToCcams()
    {
        return participatesToCcams;
    }

    public void setParticipatesToCcams(OptionalBoolean participatesToCcams)
    {
        this.participatesToCcams = participatesToCcams;
    }

    public IntUpdate getDefaultSsrCodeAssignmentTime()
    {
        return defaultSsrCodeAssignmentTime;
    }

    public void setDefaultSsrCodeAssignmentTime(IntUpdate defaultSsrCodeAssignmentTime)
    {
        this.defaultSsrCodeAssignmentTime = defaultSsrCodeAssignmentTime;
    }

    public IntUpdate getDefaultSsrCodeReleaseTime()
    {
        return defaultSsrCodeReleaseTime;
    }

    public void setDefaultSsrCodeReleaseTime(IntUpdate defaultSsrCodeReleaseTime)
    {
        this.defaultSsrCodeReleaseTime = defaultSsrCodeReleaseTime;
    }

    public BorderSsrCodeTimes[] getNonCcams()
    {
        return nonCcams;
    }

    public void setNonCcams(BorderSsrCodeTimes[] nonCcams)
    {
        this.nonCcams = nonCcams;
    }
}
