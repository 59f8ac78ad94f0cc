/*
 * State of an Ssr restriction: a RestrictionHSPTFlowCondition, the same type the HS/PT and
 * error-management states use, plus an SsrCodeDefinition from the ccams package.
 */
package selveria.cfmu.cua.domain.env.rs;

import selveria.cfmu.cua.domain.env.ccams.SsrCodeDefinition;

/**
 * Domain value, written and read by SsrRestrictionStateMarshaller.
 */
public class SsrRestrictionState extends AbstractRestrictionState
{
    private RestrictionHSPTFlowCondition condition;
    /**
     * Null until set; the setter keeps the reference as given.
     */
    private SsrCodeDefinition ssrCodeDefinition;

    public RestrictionHSPTFlowCondition getCondition()
    {
        return condition;
    }

    public void setCondition(RestrictionHSPTFlowCondition condition)
    {
        this.condition = condition;
    }

    public SsrCodeDefinition getSsrCodeDefinition()
    {
        return ssrCodeDefinition;
    }

    public void setSsrCodeDefinition(SsrCodeDefinition ssrCodeDefinition)
    {
        this.ssrCodeDefinition = ssrCodeDefinition;
    }
}
