/*
 * The FlowCondition variant that wraps an array of HSPTFlowCondition entries, kept by reference
 * and not copied.
 */
package selveria.cfmu.cua.domain.env.map;

/**
 * Domain value, written and read by HSPTFlowConditionsMarshaller.
 */
public class HSPTFlowConditions extends FlowCondition
{
    private HSPTFlowCondition[] conditions;

    public HSPTFlowCondition[] getConditions()
    {
        return conditions;
    }

    public void setConditions(HSPTFlowCondition[] conditions)
    {
        this.conditions = conditions;
    }
}
