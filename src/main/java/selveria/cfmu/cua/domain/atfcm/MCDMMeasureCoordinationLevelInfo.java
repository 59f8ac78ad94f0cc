/*
 * Mutable record of coordination data for a measure: an MCDMState, three DateTime values, role,
 * user and approval arrays, three free-text fields and a BaselineId. MCDMMeasureInfo holds one of
 * these next to its flight list. Every setter stores its argument as given, arrays and objects by
 * reference, with no validation.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by MCDMMeasureCoordinationLevelInfoMarshaller.
 */
public class MCDMMeasureCoordinationLevelInfo
{
    /**
     * The field shares its name with its type; Java keeps the two apart by context, reading
     * MCDMState as the type where a type is expected and as this field where a variable is
     * expected.
     */
    private MCDMState MCDMState;
    /**
     * The three DateTime values are independent; nothing orders them relative to each other.
     */
    private DateTime timeToCoordinateBy;
    private DateTime timeToStartImplementation;
    private DateTime timeToImplementBy;
    private MCDMRolePerUserCategory[] rolesPerUserCategories;
    private MCDMUserAndApprovalState[] usersAndApprovalStates;
    /**
     * Distinct from usersAndApprovalStates: this array holds bare MCDMUser values without approval
     * states.
     */
    private MCDMUser[] predefinedUsersForFlightConditionLevel;
    /**
     * Upper-case field name like MCDMState; its accessors keep the same casing as getMCDMRemark
     * and setMCDMRemark.
     */
    private String MCDMRemark;
    private String proposalNote;
    /**
     * proposalNote and proposalFeedback are separate strings with no link enforced between them.
     */
    private String proposalFeedback;
    private BaselineId baselineId;

    public MCDMState getMCDMState()
    {
        return MCDMState;
    }

    public void setMCDMState(MCDMState MCDMState)
    {
        this.MCDMState = MCDMState;
    }

    public DateTime getTimeToCoordinateBy()
    {
        return timeToCoordinateBy;
    }

    public void setTimeToCoordinateBy(DateTime timeToCoordinateBy)
    {
        this.timeToCoordinateBy = timeToCoordinateBy;
    }

    public DateTime getTimeToStartImplementation()
    {
        return timeToStartImplementation;
    }

    public void setTimeToStartImplementation(DateTime timeToStartImplementation)
    {
        this.timeToStartImplementation = timeToStartImplementation;
    }

    public DateTime getTimeToImplementBy()
    {
        return timeToImplementBy;
    }

    public void setTimeToImplementBy(DateTime timeToImplementBy)
    {
        this.timeToImplementBy = timeToImplementBy;
    }

    public MCDMRolePerUserCategory[] getRolesPerUserCategories()
    {
        return rolesPerUserCategories;
    }

    public void setRolesPerUserCategories(MCDMRolePerUserCategory[] rolesPerUserCategories)
    {
        this.rolesPerUserCategories = rolesPerUserCategories;
    }

    public MCDMUserAndApprovalState[] getUsersAndApprovalStates()
    {
        return usersAndApprovalStates;
    }

    public void setUsersAndApprovalStates(MCDMUserAndApprovalState[] usersAndApprovalStates)
    {
        this.usersAndApprovalStates = usersAndApprovalStates;
    }

    public MCDMUser[] getPredefinedUsersForFlightConditionLevel()
    {
        return predefinedUsersForFlightConditionLevel;
    }

    public void setPredefinedUsersForFlightConditionLevel(MCDMUser[] predefinedUsersForFlightConditionLevel)
    {
        this.predefinedUsersForFlightConditionLevel = predefinedUsersForFlightConditionLevel;
    }

    public String getMCDMRemark()
    {
        return MCDMRemark;
    }

    public void setMCDMRemark(String MCDMRemark)
    {
        this.MCDMRemark = MCDMRemark;
    }

    public String getProposalNote()
    {
        return proposalNote;
    }

    public void setProposalNote(String proposalNote)
    {
        this.proposalNote = proposalNote;
    }

    public String getProposalFeedback()
    {
        return proposalFeedback;
    }

    public void setProposalFeedback(String proposalFeedback)
    {
        this.proposalFeedback = proposalFeedback;
    }

    public BaselineId getBaselineId()
    {
        return baselineId;
    }

    public void setBaselineId(BaselineId baselineId)
    {
        this.baselineId = baselineId;
    }
}
