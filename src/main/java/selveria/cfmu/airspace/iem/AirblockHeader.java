package selveria.cfmu.airspace.iem;

/**
 * Domain value, written and read by AirblockHeaderMarshaller.
 */
public final class AirblockHeader extends EnvObjectHeader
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
