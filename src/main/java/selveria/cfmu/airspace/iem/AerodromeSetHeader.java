/*
 * Extends EnvObjectHeader with a name and a businessId. Both are Strings, set independently and
 * left null until their setters run.
 */
package selveria.cfmu.airspace.iem;

/**
 * Domain value, written and read by AerodromeSetHeaderMarshaller.
 */
public final class AerodromeSetHeader extends EnvObjectHeader
{
    private String name;
    private String businessId;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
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
