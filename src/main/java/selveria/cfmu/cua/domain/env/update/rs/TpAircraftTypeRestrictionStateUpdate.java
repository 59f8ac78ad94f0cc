/*
 * Extends RestrictionStateUpdate with a flow condition, a routing and a restriction type. All
 * three are plain domain values rather than update wrappers, and each is stored exactly as passed
 * in.
 */
package selveria.cfmu.cua.domain.env.update.rs;

import selveria.cfmu.cua.domain.env.RestrictionType;
import selveria.cfmu.cua.domain.env.rs.FlowRouting;
import selveria.cfmu.cua.domain.env.rs.RestrictionTpFlowCondition;

/**
 * Domain value, written and read by TpAircraftTypeRestrictionStateUpdateMarshaller.
 */
public class TpAircraftTypeRestrictionStateUpdate extends RestrictionStateUpdate
{
    /**
     * This field has the same name as the condition in SsrRestrictionStateUpdate but a different,
     * unwrapped type, so the two are not interchangeable.
     */
    private RestrictionTpFlowCondition condition;
    private FlowRouting routing;
    private RestrictionType restrictionType;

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

    public RestrictionType getRestrictionType()
    {
        return restrictionType;
    }

    public void setRestrictionType(RestrictionType restrictionType)
    {
        this.restrictionType = restrictionType;
    }
}
