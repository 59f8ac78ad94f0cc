/*
 * Holds a flow id, an AbstractFlowRoleSelection and an int array of traffic types. Each is stored
 * by reference and stays null until set.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by SelectedFlowsMarshaller.
 */
public class SelectedFlows
{
    private String flowId;
    private AbstractFlowRoleSelection flowRoleSelection;
    private int[] flowTrafficTypes;

    public String getFlowId()
    {
        return flowId;
    }

    public void setFlowId(String flowId)
    {
        this.flowId = flowId;
    }

    public AbstractFlowRoleSelection getFlowRoleSelection()
    {
        return flowRoleSelection;
    }

    public void setFlowRoleSelection(AbstractFlowRoleSelection flowRoleSelection)
    {
        this.flowRoleSelection = flowRoleSelection;
    }

    public int[] getFlowTrafficTypes()
    {
        return flowTrafficTypes;
    }

    /**
     * Keeps the caller's int array itself, so changing an element afterwards changes what
     * getFlowTrafficTypes returns.
     */
    public void setFlowTrafficTypes(int[] flowTrafficTypes)
    {
        this.flowTrafficTypes = flowTrafficTypes;
    }
}
