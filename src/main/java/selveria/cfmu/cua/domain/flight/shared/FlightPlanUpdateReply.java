/*
 * Extends FilingReply with the same two properties as FlightPlanCreationReply, an
 * ExtendedFlightPlan and a text string, each stored as given and null until its setter runs.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by FlightPlanUpdateReplyMarshaller.
 */
public class FlightPlanUpdateReply extends FilingReply
{
    private ExtendedFlightPlan flightPlan;
    private String textualFlightPlan;

    public ExtendedFlightPlan getFlightPlan()
    {
        return flightPlan;
    }

    public void setFlightPlan(ExtendedFlightPlan flightPlan)
    {
        this.flightPlan = flightPlan;
    }

    public String getTextualFlightPlan()
    {
        return textualFlightPlan;
    }

    public void setTextualFlightPlan(String textualFlightPlan)
    {
        this.textualFlightPlan = textualFlightPlan;
    }
}
