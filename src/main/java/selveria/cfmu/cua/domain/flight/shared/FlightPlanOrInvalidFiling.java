/*
 * A Reply holding a last valid flight plan summary and a current invalid filing; the setters are
 * independent, so both, one or neither may be set and readers must null-check each.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.Reply;

/**
 * Domain value, written and read by FlightPlanOrInvalidFilingMarshaller.
 */
public class FlightPlanOrInvalidFiling extends Reply
{
    private FlightPlanSummary lastValidFlightPlan;
    private InvalidFiling currentInvalid;

    public FlightPlanSummary getLastValidFlightPlan()
    {
        return lastValidFlightPlan;
    }

    public void setLastValidFlightPlan(FlightPlanSummary lastValidFlightPlan)
    {
        this.lastValidFlightPlan = lastValidFlightPlan;
    }

    public InvalidFiling getCurrentInvalid()
    {
        return currentInvalid;
    }

    public void setCurrentInvalid(InvalidFiling currentInvalid)
    {
        this.currentInvalid = currentInvalid;
    }
}
