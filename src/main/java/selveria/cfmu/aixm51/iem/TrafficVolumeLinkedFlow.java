/*
 * Links a traffic volume to a flow, which is named by a string reference, along with the role that
 * flow plays in the combination.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by TrafficVolumeLinkedFlowMarshaller.
 */
public class TrafficVolumeLinkedFlow
{
    private CodeFlowCombinationRoleType role;
    /**
     * Kept as a reference string, not a flow object, so resolving it is left to the reader.
     */
    private String flow;

    public CodeFlowCombinationRoleType getRole()
    {
        return role;
    }

    public void setRole(CodeFlowCombinationRoleType role)
    {
        this.role = role;
    }

    public String getFlow()
    {
        return flow;
    }

    public void setFlow(String flow)
    {
        this.flow = flow;
    }
}
