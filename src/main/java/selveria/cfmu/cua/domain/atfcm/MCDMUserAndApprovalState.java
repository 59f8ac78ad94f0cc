/*
 * Pairs an anuId and MCDMRole with an MCDMApprovalState. The class does not extend MCDMUser, so
 * the two fields it shares with that type are declared again here, and an object of one type
 * cannot stand in for the other.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by MCDMUserAndApprovalStateMarshaller.
 */
public class MCDMUserAndApprovalState
{
    private String anuId;
    private MCDMRole role;
    /**
     * Stays null until setApprovalState is called, because no default state is assigned.
     */
    private MCDMApprovalState approvalState;

    public String getAnuId()
    {
        return anuId;
    }

    public void setAnuId(String anuId)
    {
        this.anuId = anuId;
    }

    public MCDMRole getRole()
    {
        return role;
    }

    public void setRole(MCDMRole role)
    {
        this.role = role;
    }

    public MCDMApprovalState getApprovalState()
    {
        return approvalState;
    }

    public void setApprovalState(MCDMApprovalState approvalState)
    {
        this.approvalState = approvalState;
    }
}
