/*
 * Groups an opticon input, a traffic type used as the count kind and an array of cost modifiers as
 * mutable query state on top of Query, with no validation.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqCalculateOpticonMarshaller.
 */
public class DbqCalculateOpticon extends Query
{
    private OpticonInput opticonInput;
    private TrafficType countKind;
    private CostModifier[] costModifiers;

    public OpticonInput getOpticonInput()
    {
        return opticonInput;
    }

    public void setOpticonInput(OpticonInput opticonInput)
    {
        this.opticonInput = opticonInput;
    }

    public TrafficType getCountKind()
    {
        return countKind;
    }

    public void setCountKind(TrafficType countKind)
    {
        this.countKind = countKind;
    }

    /**
     * Hands back the stored array reference rather than a copy, so edits by the caller change this
     * query.
     */
    public CostModifier[] getCostModifiers()
    {
        return costModifiers;
    }

    public void setCostModifiers(CostModifier[] costModifiers)
    {
        this.costModifiers = costModifiers;
    }
}
