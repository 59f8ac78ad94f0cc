/*
 * Holds the outcome of a validation as an ExtendedFlightPlan, an array of MessageError and an
 * array of ProfileRestriction; unlike the creation and update replies it does not extend
 * FilingReply.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.flight.ifps.MessageError;

/**
 * Domain value, written and read by FlightPlanValidationReplyMarshaller.
 */
public class FlightPlanValidationReply
{
    private ExtendedFlightPlan flightPlan;
    /**
     * Null until setErrors runs; a null array and an empty array stay distinct, and the array is
     * shared with the caller rather than copied.
     */
    private MessageError[] errors;
    private ProfileRestriction[] profileRestrictions;

    public ExtendedFlightPlan getFlightPlan()
    {
        return flightPlan;
    }

    public void setFlightPlan(ExtendedFlightPlan flightPlan)
    {
        this.flightPlan = flightPlan;
    }

    public MessageError[] getErrors()
    {
        return errors;
    }

    public void setErrors(MessageError[] errors)
    {
        this.errors = errors;
    }

    public ProfileRestriction[] getProfileRestrictions()
    {
        return profileRestrictions;
    }

    public void setProfileRestrictions(ProfileRestriction[] profileRestrictions)
    {
        this.profileRestrictions = profileRestrictions;
    }
}
