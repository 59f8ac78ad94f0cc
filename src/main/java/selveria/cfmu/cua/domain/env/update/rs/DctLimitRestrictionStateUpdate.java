/*
 * Extends a restriction state update with a DCT flow condition and a flow routing, each a plain
 * value rather than an update wrapper. FraDctLimitRestrictionStateUpdate builds on it with one
 * more flag.
 */
package selveria.cfmu.cua.domain.env.update.rs;

import selveria.cfmu.cua.domain.env.rs.FlowRouting;
import selveria.cfmu.cua.domain.env.rs.RestrictionDctFlowCondition;

/**
 * Domain value, written and read by DctLimitRestrictionStateUpdateMarshaller.
 */
public class DctLimitRestrictionStateUpdate extends RestrictionStateUpdate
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
