/*
 * Extends RestrictionStateUpdate with an SsrCodeDefinitionUpdate, a
 * RestrictionHSPTFlowConditionUpdate condition and a plain RestrictionType, each kept in one field
 * with an unchecked getter and setter.
 */
package selveria.cfmu.cua.domain.env.update.rs;

import selveria.cfmu.cua.domain.env.RestrictionType;
import selveria.cfmu.cua.domain.env.update.ccams.SsrCodeDefinitionUpdate;

/**
 * Domain value, written and read by SsrRestrictionStateUpdateMarshaller.
 */
public class SsrRestrictionStateUpdate extends RestrictionStateUpdate
{
    private SsrCodeDefinitionUpdate ssrCodeDefinition;
    /**
     * This condition is wrapped in an update type, unlike the plain RestrictionTpFlowCondition
     * held by TpAircraftTypeRestrictionStateUpdate.
     */
    private RestrictionHSPTFlowConditionUpdate condition;
    /**
     * Plain RestrictionType with no update wrapper, and the setter accepts null.
     */
    private RestrictionType restrictionType;

    public SsrCodeDefinitionUpdate getSsrCodeDefinition()
    {
        return ssrCodeDefinition;
    }

    public void setSsrCodeDefinition(SsrCodeDefinitionUpdate ssrCodeDefinition)
    {
        this.ssrCodeDefinition = ssrCodeDefinition;
    }

    public RestrictionHSPTFlowConditionUpdate getCondition()
    {
        return condition;
    }

    public void setCondition(RestrictionHSPTFlowConditionUpdate condition)
    {
        this.condition = condition;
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
