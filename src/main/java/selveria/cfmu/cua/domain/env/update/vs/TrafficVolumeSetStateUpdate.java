/*
 * Carries the traffic volume reference list for one traffic volume set state as an
 * EnvObjectRefArrayUpdate holder; TrafficVolumeSetUpdate groups these states in an array.
 */
package selveria.cfmu.cua.domain.env.update.vs;

import selveria.cfmu.cua.domain.env.update.EnvObjectRefArrayUpdate;
import selveria.cfmu.cua.domain.env.update.EnvObjectStateUpdate;

/**
 * Domain value, written and read by TrafficVolumeSetStateUpdateMarshaller.
 */
public class TrafficVolumeSetStateUpdate extends EnvObjectStateUpdate
{
    private EnvObjectRefArrayUpdate trafficVolumes;

    public EnvObjectRefArrayUpdate getTrafficVolumes()
    {
        return trafficVolumes;
    }

    public void setTrafficVolumes(EnvObjectRefArrayUpdate trafficVolumes)
    {
        this.trafficVolumes = trafficVolumes;
    }
}
