/*
 * Combines a list of conditions under one operator. Because the list holds the abstract condition
 * type, a group can contain other groups and so form a tree.
 */
package selveria.cfmu.cua.domain.env.rs;

import java.util.List;

/**
 * Domain value, written and read by DAConditionGroupMarshaller.
 */
public class DAConditionGroup extends DACondition
{
    private DependentApplicabilityOperator operator;
    /**
     * Stored and returned as the same list, not copied; null until setConditions runs.
     */
    private List<DACondition> conditions;

    public DependentApplicabilityOperator getOperator()
    {
        return operator;
    }

    public void setOperator(DependentApplicabilityOperator operator)
    {
        this.operator = operator;
    }

    public List<DACondition> getConditions()
    {
        return conditions;
    }

    public void setConditions(List<DACondition> conditions)
    {
        this.conditions = conditions;
    }
}
