/*
 * A TemporalObject holding two arrays of object references, upstream and downstream locations.
 * Both start null, stay null until their setters run, and are stored and returned by reference.
 */
package selveria.cfmu.cua.domain.env.map;

/**
 * Domain value, written and read by FlowMarshaller.
 */
public class Flow extends TemporalObject
{
    private EnvObjectRef[] upstreamLocations;
    private EnvObjectRef[] downstreamLocations;

    public EnvObjectRef[] getUpstreamLocations()
    {
        return upstreamLocations;
    }

    public void setUpstreamLocations(EnvObjectRef[] upstreamLocations)
    {
        this.upstreamLocations = upstreamLocations;
    }

    public EnvObjectRef[] getDownstreamLocations()
    {
        return downstreamLocations;
    }

    public void setDownstreamLocations(EnvObjectRef[] downstreamLocations)
    {
        this.downstreamLocations = downstreamLocations;
    }
}
