/*
 * Holds a usage condition as a list of ConditionCombination entries. The list is stored and
 * returned by reference and is null until set.
 */
package selveria.cfmu.aixm51.iem;

import java.util.List;

/**
 * Domain value, written and read by UsageConditionMarshaller.
 */
public class UsageCondition
{
    private List<ConditionCombination> selection;

    public List<ConditionCombination> getSelection()
    {
        return selection;
    }

    public void setSelection(List<ConditionCombination> selection)
    {
        this.selection = selection;
    }
}
