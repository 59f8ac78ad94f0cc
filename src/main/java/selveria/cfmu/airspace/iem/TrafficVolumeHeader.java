/*
 * Traffic volume header with a business id, a name, and a reference location given as a
 * BasicEnvObjectHeader. It also holds a map from environment object headers to flow roles.
 */
package selveria.cfmu.airspace.iem;

import java.util.Map;

/**
 * Domain value, written and read by TrafficVolumeHeaderMarshaller.
 */
public final class TrafficVolumeHeader extends EnvObjectHeader
{
    private String businessId;
    private String name;
    private BasicEnvObjectHeader referenceLocation;
    /**
     * Keys are EnvObjectHeader objects, and neither that class nor the subclasses shown override
     * equals or hashCode. Lookups therefore match only the same instance, not an equal copy, and
     * the map itself is stored by reference.
     */
    private Map<EnvObjectHeader, FlowRole> flowMap;

    public String getBusinessId()
    {
        return businessId;
    }

    public void setBusinessId(String businessId)
    {
        this.businessId = businessId;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public BasicEnvObjectHeader getReferenceLocation()
    {
        return referenceLocation;
    }

    public void setReferenceLocation(BasicEnvObjectHeader referenceLocation)
    {
        this.referenceLocation = referenceLocation;
    }

    public Map<EnvObjectHeader, FlowRole> getFlowMap()
    {
        return flowMap;
    }

    public void setFlowMap(Map<EnvObjectHeader, FlowRole> flowMap)
    {
        this.flowMap = flowMap;
    }
}
