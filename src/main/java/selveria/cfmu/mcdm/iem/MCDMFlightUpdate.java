/*
 * Carries a tactId, a vote message, a list of users with approval states and a state, a subset of
 * MCDMFlight's fields without its uuid since this class does not extend MCDMElement.
 */
package selveria.cfmu.mcdm.iem;

import java.util.List;

/**
 * Domain value, written and read by MCDMFlightUpdateMarshaller.
 */
public class MCDMFlightUpdate
{
    private int tactId;
    /**
     * True until setTactId is called; since getTactId returns 0 while unset, check this before
     * using the id.
     */
    private boolean tactIdNull = true;
    private String voteMessage;
    private List<MCDMUserAndApprovalState> usersAndApprovalStates;
    private MCDMState state;

    public int getTactId()
    {
        return tactId;
    }

    public boolean isTactIdNull()
    {
        return tactIdNull;
    }

    public void setTactId(int tactId)
    {
        this.tactId = tactId;
        tactIdNull = false;
    }

    public String getVoteMessage()
    {
        return voteMessage;
    }

    public void setVoteMessage(String voteMessage)
    {
        this.voteMessage = voteMessage;
    }

    public List<MCDMUserAndApprovalState> getUsersAndApprovalStates()
    {
        return usersAndApprovalStates;
    }

    public void setUsersAndApprovalStates(List<MCDMUserAndApprovalState> usersAndApprovalStates)
    {
        this.usersAndApprovalStates = usersAndApprovalStates;
    }

    public MCDMState getState()
    {
        return state;
    }

    public void setState(MCDMState state)
    {
        this.state = state;
    }
}
