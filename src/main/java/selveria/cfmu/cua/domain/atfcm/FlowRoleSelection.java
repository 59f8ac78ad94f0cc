package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by FlowRoleSelectionMarshaller.
 */
public class FlowRoleSelection extends AbstractFlowRoleSelection
{
    private FlowRole flowRole;

    public FlowRole getFlowRole()
    {
        return flowRole;
    }

    public void setFlowRole(FlowRole flowRole)
    {
        this.flowRole = flowRole;
    }
}
