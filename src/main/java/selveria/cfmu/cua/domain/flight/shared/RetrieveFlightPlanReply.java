/*
 * Extends Reply with a flight plan, its status, the originator and an array of profile
 * restrictions. Every field starts null and is set independently of the others.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.Reply;
import selveria.cfmu.cua.domain.flight.ifps.FlightPlanStatus;

/**
 * Domain value, written and read by RetrieveFlightPlanReplyMarshaller.
 */
public class RetrieveFlightPlanReply extends Reply
{
    private ExtendedFlightPlan flight;
    private FlightPlanStatus status;
    private Originator originator;
    /**
     * The array is stored and returned by reference, not copied, so changes a caller makes after
     * setting or getting it are seen by this reply.
     */
    private ProfileRestriction[] restrictionProfile;

    public ExtendedFlightPlan getFlight()
    {
        return flight;
    }

    public void setFlight(ExtendedFlightPlan flight)
    {
        this.flight = flight;
    }

    public FlightPlanStatus getStatus()
    {
        return status;
    }

    public void setStatus(FlightPlanStatus status)
    {
        this.status = status;
    }

    public Originator getOriginator()
    {
        return originator;
    }

    public void setOriginator(Originator originator)
    {
        this.originator = originator;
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
