/*
 * Inner node of the condition tree: it holds an operator and a list of child conditions, which may
 * themselves be groups, so trees nest to any depth.
 */
package selveria.cfmu.cua.domain.env.rs.trees;

import java.util.List;

/**
 * Domain value, written and read by GroupConditionMarshaller.
 */
public class GroupCondition extends Condition
{
    private ConditionOperator operator;
    private List<Condition> conditions;

    public ConditionOperator getOperator()
    {
        return operator;
    }

    public void setOperator(ConditionOperator operator)
    {
        this.operator = operator;
    }

    public List<Condition> getConditions()
    {
        return conditions;
    }

    /**
     * The list is stored as given, not copied.
     */
    public void setConditions(List<Condition> conditions)
    {
        this.conditions = conditions;
    }
}
