/*
 * Adds one condition object to the common restriction state. It is null until setCondition runs
 * and is kept and returned as the same reference.
 */
package selveria.cfmu.cua.domain.env.rs;

/**
 * Domain value, written and read by AerodromeFlightRuleRestrictionStateMarshaller.
 */
public class AerodromeFlightRuleRestrictionState extends AbstractRestrictionState
{
    private RestrictionAFFlowCondition condition;

    public RestrictionAFFlowCondition getCondition()
    {
        return condition;
    }

    public void setCondition(RestrictionAFFlowCondition condition)
    {
        this.condition = condition;
    }
}
