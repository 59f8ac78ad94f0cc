/*
 * Holds the state changes shared by HS and PT restrictions: the flow condition, routing and
 * restriction type. HSRestrictionStateUpdate extends it with a classification, a vertical limit
 * reference and two FRA flags.
 */
package selveria.cfmu.cua.domain.env.update.rs;

import selveria.cfmu.cua.domain.env.RestrictionType;
import selveria.cfmu.cua.domain.env.rs.FlowRouting;
import selveria.cfmu.cua.domain.env.rs.RestrictionHSPTFlowCondition;

/**
 * Domain value, written and read by HSPTRestrictionStateUpdateMarshaller.
 */
public class HSPTRestrictionStateUpdate extends RestrictionStateUpdate
{
    /**
     * A plain condition value, not the update form RestrictionHSPTFlowConditionUpdate used by
     * ErrorManagementRestrictionStateUpdate.
     */
    private RestrictionHSPTFlowCondition condition;
    private FlowRouting routing;
    private RestrictionType restrictionType;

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

    public RestrictionType getRestrictionType()
    {
        return restrictionType;
    }

    public void setRestrictionType(RestrictionType restrictionType)
    {
        this.restrictionType = restrictionType;
    }
}
