/*
 * Traffic volume update holding an array of TrafficVolumeStateUpdate; the array is stored and
 * returned without copying, and null or empty arrays are accepted.
 */
package selveria.cfmu.cua.domain.env.update.tv;

import selveria.cfmu.cua.domain.env.update.EnvObjectUpdate;

/**
 * Domain value, written and read by TrafficVolumeUpdateMarshaller.
 */
public class TrafficVolumeUpdate extends EnvObjectUpdate
{
    private TrafficVolumeStateUpdate[] states;

    public TrafficVolumeStateUpdate[] getStates()
    {
        return states;
    }

    public void setStates(TrafficVolumeStateUpdate[] states)
    {
        this.states = states;
    }
}
