/*
 * Holds the state of an error-management restriction: a flow condition shared in type with the
 * HS/PT states, a mode, an array of replace actions and an optional integer priority.
 */
package selveria.cfmu.cua.domain.env.rs;

/**
 * Domain value, written and read by ErrorManagementRestrictionStateMarshaller.
 */
public class ErrorManagementRestrictionState extends AbstractRestrictionState
{
    private RestrictionHSPTFlowCondition flowCondition;
    private ErrorManagementMode mode;
    private EMReplaceAction[] replaceActions;
    private int priority;
    /**
     * Starts true so an unset priority can be told apart from a priority of 0. getPriority returns
     * 0 in both cases, so callers check isPriorityNull first.
     */
    private boolean priorityNull = true;

    public RestrictionHSPTFlowCondition getFlowCondition()
    {
        return flowCondition;
    }

    public void setFlowCondition(RestrictionHSPTFlowCondition flowCondition)
    {
        this.flowCondition = flowCondition;
    }

    public ErrorManagementMode getMode()
    {
        return mode;
    }

    public void setMode(ErrorManagementMode mode)
    {
        this.mode = mode;
    }

    public EMReplaceAction[] getReplaceActions()
    {
        return replaceActions;
    }

    public void setReplaceActions(EMReplaceAction[] replaceActions)
    {
        this.replaceActions = replaceActions;
    }

    public int getPriority()
    {
        return priority;
    }

    public boolean isPriorityNull()
    {
        return priorityNull;
    }

    public void setPriority(int priority)
    {
        this.priority = priority;
        // Once this runs, nothing sets the flag back to true.
        priorityNull = false;
    }
}
