package selveria.cfmu.cua.domain.env.fw;

import selveria.cfmu.cua.domain.env.EnvObject;

/**
 * Domain value, written and read by FlowMarshaller.
 */
public class Flow extends EnvObject
{
    private FlowState[] states;

    public FlowState[] getStates()
    {
        return states;
    }

    public void setStates(FlowState[] states)
    {
        this.states = states;
    }
}
