/*
 * Collects what a rejected filing carries: an array of MessageError entries, an
 * ExtendedFlightPlan, and an array of ProfileRestriction entries.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.flight.ifps.MessageError;

/**
 * Domain value, written and read by FilingResultRejectedMarshaller.
 */
public class FilingResultRejected
{
    /**
     * Both arrays are kept by reference, so changing an element after setIfpsErrors or
     * setRestrictionProfile changes what the getter returns. Null and empty arrays stay distinct.
     */
    private MessageError[] ifpsErrors;
    private ExtendedFlightPlan flightPlan;
    private ProfileRestriction[] restrictionProfile;

    public MessageError[] getIfpsErrors()
    {
        return ifpsErrors;
    }

    public void setIfpsErrors(MessageError[] ifpsErrors)
    {
        this.ifpsErrors = ifpsErrors;
    }

    public ExtendedFlightPlan getFlightPlan()
    {
        return flightPlan;
    }

    public void setFlightPlan(ExtendedFlightPlan flightPlan)
    {
        this.flightPlan = flightPlan;
    }

    public ProfileRestriction[] getRestrictionProfile()
    {
        return restrictionProfile;
    }

    public void setRestrictionProfile(ProfileRestriction[] restrictionProfile)
    {
        this.restrictionProfile = restrictionProfile;
    }
}
