/*
 * Adds one ExtendedFlightPlan to what FilingReply holds. This plan is a separate field from the
 * flightPlan inside the inherited valid or rejected filing result, and nothing keeps the two the
 * same.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by ExtendedFlightPlanCreationReplyMarshaller.
 */
public class ExtendedFlightPlanCreationReply extends FilingReply
{
    private ExtendedFlightPlan extendedFlightPlan;

    public ExtendedFlightPlan getExtendedFlightPlan()
    {
        return extendedFlightPlan;
    }

    public void setExtendedFlightPlan(ExtendedFlightPlan extendedFlightPlan)
    {
        this.extendedFlightPlan = extendedFlightPlan;
    }
}
