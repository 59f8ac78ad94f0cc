/*
 * Links a traffic volume to one flow: flowId references the flow object and flowRole says how it
 * takes part. Both are plain references, and null means the part was not supplied.
 */
package selveria.cfmu.cua.domain.env.tv;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.FlowRole;

/**
 * Domain value, written and read by TrafficVolumeFlowMarshaller.
 */
public class TrafficVolumeFlow
{
    private EnvObjectHeader flowId;
    private FlowRole flowRole;

    public EnvObjectHeader getFlowId()
    {
        return flowId;
    }

    public void setFlowId(EnvObjectHeader flowId)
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
