/*
 * Pairs a flowId string with a FlowRole value. Both are stored as given and may be null.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by FlowMarshaller.
 */
public class Flow
{
    private String flowId;
    private FlowRole flowRole;

    public String getFlowId()
    {
        return flowId;
    }

    public void setFlowId(String flowId)
    {
        this.flowId = flowId;
    }

    public FlowRole getFlowRole()
    {
        return flowRole;
    }

    public void setFlowRole(FlowRole flowRole)
    {
        this.flowRole = flowRole;
    }
}
