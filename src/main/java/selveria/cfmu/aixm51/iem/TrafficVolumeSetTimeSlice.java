/*
 * Adds an id, a name and a list of member traffic volumes to FeatureTimeSlice.
 */
package selveria.cfmu.aixm51.iem;

import java.util.List;

/**
 * Domain value, written and read by TrafficVolumeSetTimeSliceMarshaller.
 */
public class TrafficVolumeSetTimeSlice extends FeatureTimeSlice
{
    private String id;
    private String name;
    /**
     * Members are named by string references. As a List, it keeps order and allows the same
     * reference twice. It is stored and returned by reference and is null until set.
     */
    private List<String> trafficVolumes;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public List<String> getTrafficVolumes()
    {
        return trafficVolumes;
    }

    public void setTrafficVolumes(List<String> trafficVolumes)
    {
        this.trafficVolumes = trafficVolumes;
    }
}
