/*
 * State of a TpAircraftType restriction: a RestrictionTpFlowCondition plus the same FlowRouting
 * type that HSPTRestrictionState carries. Both are plain references that read as null until set.
 */
package selveria.cfmu.cua.domain.env.rs;

/**
 * Domain value, written and read by TpAircraftTypeRestrictionStateMarshaller.
 */
public class TpAircraftTypeRestrictionState extends AbstractRestrictionState
{
    private RestrictionTpFlowCondition condition;
    private FlowRouting routing;

    public RestrictionTpFlowCondition getCondition()
    {
        return condition;
    }

    public void setCondition(RestrictionTpFlowCondition condition)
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
}
