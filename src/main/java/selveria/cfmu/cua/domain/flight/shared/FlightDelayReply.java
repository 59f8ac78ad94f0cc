/*
 * Adds one field to FilingReply, an ExtendedFlightPlan, held as a reference that stays null until
 * set.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by FlightDelayReplyMarshaller.
 */
public class FlightDelayReply extends FilingReply
{
    private ExtendedFlightPlan flightPlan;

    public ExtendedFlightPlan getFlightPlan()
    {
        return flightPlan;
    }

    public void setFlightPlan(ExtendedFlightPlan flightPlan)
    {
        this.flightPlan = flightPlan;
    }
}
