/*
 * Describes a change to a measure: a new state, a vote message, the roles assigned per user
 * category, and the users with their approval states. All four fields are references that start
 * null, so an omitted list stays distinct from an empty one. The lists are kept by reference, so
 * edits made to them after setting are visible through the getters.
 */
package selveria.cfmu.mcdm.iem;

import java.util.List;

/**
 * Domain value, written and read by MCDMMeasureUpdateMarshaller.
 */
public class MCDMMeasureUpdate
{
    private MCDMState state;
    private String voteMessage;
    private List<MCDMRolePerUserCategory> rolesPerUserCategories;
    private List<MCDMUserAndApprovalState> usersAndApprovalStates;

    public MCDMState getState()
    {
        return state;
    }

    public void setState(MCDMState state)
    {
        this.state = state;
    }

    public String getVoteMessage()
    {
        return voteMessage;
    }

    public void setVoteMessage(String voteMessage)
    {
        this.voteMessage = voteMessage;
    }

    public List<MCDMRolePerUserCategory> getRolesPerUserCategories()
    {
        return rolesPerUserCategories;
    }

    public void setRolesPerUserCategories(List<MCDMRolePerUserCategory> rolesPerUserCategories)
    {
        this.rolesPerUserCategories = rolesPerUserCategories;
    }

    public List<MCDMUserAndApprovalState> getUsersAndApprovalStates()
    {
        return usersAndApprovalStates;
    }

    public void setUsersAndApprovalStates(List<MCDMUserAndApprovalState> usersAndApprovalStates)
    {
        this.usersAndApprovalStates = usersAndApprovalStates;
    }
}
