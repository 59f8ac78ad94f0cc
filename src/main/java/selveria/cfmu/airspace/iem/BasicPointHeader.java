/*
 * Generic point header that adds a PointType and a business id to the uuid and uid from
 * EnvObjectHeader. Both fields start null, and the setters replace them without checks.
 */
package selveria.cfmu.airspace.iem;

/**
 * Domain value, written and read by BasicPointHeaderMarshaller.
 */
public final class BasicPointHeader extends PointHeader
{
    private PointType type;
    private String businessId;

    public PointType getType()
    {
        return type;
    }

    public void setType(PointType type)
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
