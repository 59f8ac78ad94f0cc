/*
 * A named TemporalObject that points at its reference location and lists its flows through
 * TrafficVolumeFlowElement entries. Each entry refers to a Flow only by EnvObjectRef and adds the
 * flow's role, so resolving a flow needs a lookup elsewhere.
 */
package selveria.cfmu.cua.domain.env.map;

/**
 * Domain value, written and read by TrafficVolumeMarshaller.
 */
public class TrafficVolume extends TemporalObject
{
    private String name;
    private EnvObjectRef referenceLocation;
    private TrafficVolumeFlowElement [] elements;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public EnvObjectRef getReferenceLocation()
    {
        return referenceLocation;
    }

    public void setReferenceLocation(EnvObjectRef referenceLocation)
    {
        this.referenceLocation = referenceLocation;
    }

    public TrafficVolumeFlowElement [] getElements()
    {
        return elements;
    }

    public void setElements(TrafficVolumeFlowElement [] elements)
    {
        this.elements = elements;
    }
}
