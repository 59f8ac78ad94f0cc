/*
 * Extends the common restriction state with a direct-flow condition and a flow routing. These are
 * two independent references, null until set and returned as stored.
 */
package selveria.cfmu.cua.domain.env.rs;

/**
 * Domain value, written and read by DctLimitRestrictionStateMarshaller.
 */
public class DctLimitRestrictionState extends AbstractRestrictionState
{
    private RestrictionDctFlowCondition condition;
    private FlowRouting routing;

    public RestrictionDctFlowCondition getCondition()
    {
        return condition;
    }

    public void setCondition(RestrictionDctFlowCondition condition)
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
