/*
 * Reply subtype carrying only an array of cost modifiers, stored and returned as the same
 * reference and null until set.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbrMergeOpticonCriteriaMarshaller.
 */
public class DbrMergeOpticonCriteria extends Reply
{
    private CostModifier[] costModifiers;

    public CostModifier[] getCostModifiers()
    {
        return costModifiers;
    }

    public void setCostModifiers(CostModifier[] costModifiers)
    {
        this.costModifiers = costModifiers;
    }
}
