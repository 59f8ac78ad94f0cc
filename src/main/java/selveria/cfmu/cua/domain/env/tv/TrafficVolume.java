/*
 * Adds to the inherited object data an array of traffic volume states, stored and handed back as
 * the same array reference without copying.
 */
package selveria.cfmu.cua.domain.env.tv;

import selveria.cfmu.cua.domain.env.EnvObject;

/**
 * Domain value, written and read by TrafficVolumeMarshaller.
 */
public class TrafficVolume extends EnvObject
{
    private TrafficVolumeState[] states;

    public TrafficVolumeState[] getStates()
    {
        return states;
    }

    public void setStates(TrafficVolumeState[] states)
    {
        this.states = states;
    }
}
