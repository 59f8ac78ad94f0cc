/*
 * Abstract state shared by HSRestrictionState and PTRestrictionState. It holds a flow condition, a
 * flow routing and a flight plan processing value. The accessors only store and return references,
 * so each part reads as null until it is set.
 */
package selveria.cfmu.cua.domain.env.rs;

import selveria.cfmu.airspace.iem.FlightPlanProcessing;

/**
 * Domain value, written and read by HSPTRestrictionStateMarshaller.
 */
public abstract class HSPTRestrictionState extends AbstractRestrictionState
{
    private RestrictionHSPTFlowCondition condition;
    /**
     * Its FlowRouting holds RoutingSequence arrays, which in turn hold the RoutingElement entries.
     */
    private FlowRouting routing;
    private FlightPlanProcessing flightPlanProcessing;

    public RestrictionHSPTFlowCondition getCondition()
    {
        return condition;
    }

    public void setCondition(RestrictionHSPTFlowCondition condition)
    {
        this.condition = condition;
    }

    public FlowRouting getRouting()
    {
        return routing;
    }

    public void setRouting(FlowRouting routing)
    {
        this.routing = routing;
    }

    public FlightPlanProcessing getFlightPlanProcessing()
    {
        return flightPlanProcessing;
    }

    public void setFlightPlanProcessing(FlightPlanProcessing flightPlanProcessing)
    {
        this.flightPlanProcessing = flightPlanProcessing;
    }
}
