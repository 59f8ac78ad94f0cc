package selveria.cfmu.airspace.iem;

/**
 * Domain value, written and read by FlowHeaderMarshaller.
 */
public final class FlowHeader extends EnvObjectHeader
{
    private String businessId;

    public String getBusinessId()
    {
        return businessId;
    }

    public void setBusinessId(String businessId)
    {
        this.businessId = businessId;
    }
}
