/*
 * Links a traffic volume to one flow through an EnvObjectRef to the flow and the FlowRole it
 * plays. Both fields stay null until their setters run.
 */
package selveria.cfmu.cua.domain.env.map;

import selveria.cfmu.airspace.iem.FlowRole;

/**
 * Domain value, written and read by TrafficVolumeFlowElementMarshaller.
 */
public class TrafficVolumeFlowElement
{
    private EnvObjectRef flow;
    private FlowRole flowRole;

    public EnvObjectRef getFlow()
    {
        return flow;
    }

    public void setFlow(EnvObjectRef flow)
    {
        this.flow = flow;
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
