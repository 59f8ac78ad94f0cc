/*
 * Extends EnvObject with an array of TrafficVolumeSetState values, held as the very array passed
 * to setStates and null until that call.
 */
package selveria.cfmu.cua.domain.env.vs;

import selveria.cfmu.cua.domain.env.EnvObject;

/**
 * Domain value, written and read by TrafficVolumeSetMarshaller.
 */
public class TrafficVolumeSet extends EnvObject
{
    private TrafficVolumeSetState[] states;

    public TrafficVolumeSetState[] getStates()
    {
        return states;
    }

    public void setStates(TrafficVolumeSetState[] states)
    {
        this.states = states;
    }
}
