/*
 * Bundles an opticon input with two arrays, cost modifiers and update configs, as mutable query
 * state on top of Query. Nothing is validated, and all three fields start null.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqApplyOpticonChoiceMarshaller.
 */
public class DbqApplyOpticonChoice extends Query
{
    private OpticonInput opticonInput;
    private CostModifier[] costModifiers;
    private UpdateConfig[] updateConfigList;

    public OpticonInput getOpticonInput()
    {
        return opticonInput;
    }

    public void setOpticonInput(OpticonInput opticonInput)
    {
        this.opticonInput = opticonInput;
    }

    /**
     * Returns the stored array itself, not a copy, so edits by the caller show in this object. The
     * same holds for the setters and for the update config list.
     */
    public CostModifier[] getCostModifiers()
    {
        return costModifiers;
    }

    public void setCostModifiers(CostModifier[] costModifiers)
    {
        this.costModifiers = costModifiers;
    }

    public UpdateConfig[] getUpdateConfigList()
    {
        return updateConfigList;
    }

    public void setUpdateConfigList(UpdateConfig[] updateConfigList)
    {
        this.updateConfigList = updateConfigList;
    }
}
