/*
 * Holds the state updates of one traffic volume set in an array typed to
 * TrafficVolumeSetStateUpdate, so unlike UnitUpdate it cannot hold other state kinds.
 */
package selveria.cfmu.cua.domain.env.update.vs;

import selveria.cfmu.cua.domain.env.update.EnvObjectUpdate;

/**
 * Domain value, written and read by TrafficVolumeSetUpdateMarshaller.
 */
public class TrafficVolumeSetUpdate extends EnvObjectUpdate
{
    private TrafficVolumeSetStateUpdate[] states;

    public TrafficVolumeSetStateUpdate[] getStates()
    {
        return states;
    }

    public void setStates(TrafficVolumeSetStateUpdate[] states)
    {
        this.states = states;
    }
}
