/*
 * Holds an error management restriction's state changes: a flow condition, a mode, a restriction
 * type, replace actions and a priority. The fields are independent, and none is required before
 * another can be set.
 */
package selveria.cfmu.cua.domain.env.update.rs;

import selveria.cfmu.cua.domain.env.RestrictionType;
import selveria.cfmu.cua.domain.env.rs.EMReplaceAction;
import selveria.cfmu.cua.domain.env.rs.ErrorManagementMode;
import selveria.cfmu.cua.domain.env.update.IntUpdate;

/**
 * Domain value, written and read by ErrorManagementRestrictionStateUpdateMarshaller.
 */
public class ErrorManagementRestrictionStateUpdate extends RestrictionStateUpdate
{
    /**
     * Uses RestrictionHSPTFlowConditionUpdate, the update form of the condition, whereas
     * HSPTRestrictionStateUpdate stores the plain RestrictionHSPTFlowCondition.
     */
    private RestrictionHSPTFlowConditionUpdate flowCondition;
    private ErrorManagementMode mode;
    private RestrictionType restrictionType;
    /**
     * Replace actions are a raw array rather than an array update, and they are returned by
     * reference.
     */
    private EMReplaceAction[] replaceActions;
    /**
     * Priority is an IntUpdate wrapper, so null means not set; SsrCodeDefinitionUpdate instead
     * uses an int with a separate null flag.
     */
    private IntUpdate priority;

    public RestrictionHSPTFlowConditionUpdate getFlowCondition()
    {
        return flowCondition;
    }

    public void setFlowCondition(RestrictionHSPTFlowConditionUpdate flowCondition)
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

    public RestrictionType getRestrictionType()
    {
        return restrictionType;
    }

    public void setRestrictionType(RestrictionType restrictionType)
    {
        this.restrictionType = restrictionType;
    }

    public EMReplaceAction[] getReplaceActions()
    {
        return replaceActions;
    }

    public void setReplaceActions(EMReplaceAction[] replaceActions)
    {
        this.replaceActions = replaceActions;
    }

    public IntUpdate getPriority()
    {
        return priority;
    }

    public void setPriority(IntUpdate priority)
    {
        this.priority = priority;
    }
}
