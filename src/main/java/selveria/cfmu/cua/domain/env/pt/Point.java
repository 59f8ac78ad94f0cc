package selveria.cfmu.cua.domain.env.pt;

import selveria.cfmu.cua.domain.env.EnvObject;

/**
 * Domain value, written and read by PointMarshaller.
 */
public class Point extends EnvObject
{
    private PointState[] states;

    public PointState[] getStates()
    {
        return states;
    }

    public void setStates(PointState[] states)
    {
        this.states = states;
    }
}
