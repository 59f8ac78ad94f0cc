/*
 * Extends EnvObjectState with a name and an array of EnvObjectHeader references. Both start null
 * and are replaced wholesale by their setters without validation.
 */
package selveria.cfmu.cua.domain.env.vs;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.cua.domain.env.EnvObjectState;

/**
 * Domain value, written and read by TrafficVolumeSetStateMarshaller.
 */
public class TrafficVolumeSetState extends EnvObjectState
{
    private String name;
    /**
     * Stored and returned by reference, so edits to the array after setTrafficVolumes are seen by
     * later readers.
     */
    private EnvObjectHeader[] trafficVolumes;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public EnvObjectHeader[] getTrafficVolumes()
    {
        return trafficVolumes;
    }

    public void setTrafficVolumes(EnvObjectHeader[] trafficVolumes)
    {
        this.trafficVolumes = trafficVolumes;
    }
}
