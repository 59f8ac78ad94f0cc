/*
 * Header for a reference location holding a business id and a NAS code array. The array is the
 * caller's own, stored and returned without copying.
 */
package selveria.cfmu.airspace.iem;

/**
 * Domain value, written and read by ReferenceLocationHeaderMarshaller.
 */
public final class ReferenceLocationHeader extends EnvObjectHeader
{
    private String businessId;
    private String[] nasCodes;

    public String getBusinessId()
    {
        return businessId;
    }

    public void setBusinessId(String businessId)
    {
        this.businessId = businessId;
    }

    public String[] getNasCodes()
    {
        return nasCodes;
    }

    public void setNasCodes(String[] nasCodes)
    {
        this.nasCodes = nasCodes;
    }
}
