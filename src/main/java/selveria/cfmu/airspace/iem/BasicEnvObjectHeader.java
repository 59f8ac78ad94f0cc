/*
 * Generic header naming any environment object by an EnvObjectType and a business id, on top of
 * the inherited uuid and uid. RouteHeader and TrafficVolumeHeader use it to refer to other
 * objects.
 */
package selveria.cfmu.airspace.iem;

/**
 * Domain value, written and read by BasicEnvObjectHeaderMarshaller.
 */
public final class BasicEnvObjectHeader extends EnvObjectHeader
{
    private EnvObjectType type;
    private String businessId;

    public EnvObjectType getType()
    {
        return type;
    }

    public void setType(EnvObjectType type)
    {
        this.type = type;
    }

    public String getBusinessId()
    {
        return businessId;
    }

    public void setBusinessId(String businessId)
    {
        this.businessId = businessId;
    }
}
