/*
 * Adds an id, a name, a reference location, linked flows and activations to FeatureTimeSlice.
 * Linked flows pair a flow reference with a role, and activations group Timesheet intervals. Each
 * field starts null and is stored as given.
 */
package selveria.cfmu.aixm51.iem;

import java.util.List;

/**
 * Domain value, written and read by TrafficVolumeTimeSliceMarshaller.
 */
public class TrafficVolumeTimeSlice extends FeatureTimeSlice
{
    private String id;
    private String name;
    /**
     * The location is a plain string reference. No lookup or format check happens here.
     */
    private String referenceLocation;
    /**
     * Stored by reference, so flows added through the getter change this slice. It may be null or
     * empty.
     */
    private List<TrafficVolumeLinkedFlow> linkedFlows;
    /**
     * Each activation holds its own Timesheet list, so the time intervals sit two lists deep:
     * activations, then the timeIntervals of each activation.
     */
    private List<TrafficVolumeActivation> activations;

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

    public String getReferenceLocation()
    {
        return referenceLocation;
    }

    public void setReferenceLocation(String referenceLocation)
    {
        this.referenceLocation = referenceLocation;
    }

    public List<TrafficVolumeLinkedFlow> getLinkedFlows()
    {
        return linkedFlows;
    }

    public void setLinkedFlows(List<TrafficVolumeLinkedFlow> linkedFlows)
    {
        this.linkedFlows = linkedFlows;
    }

    public List<TrafficVolumeActivation> getActivations()
    {
        return activations;
    }

    public void setActivations(List<TrafficVolumeActivation> activations)
    {
        this.activations = activations;
    }
}
