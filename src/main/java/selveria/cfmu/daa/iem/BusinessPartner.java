/*
 * Groups an identifier string, an OrganisationType and a name; each field is null until its setter
 * runs, and the setters perform no checks.
 */
package selveria.cfmu.daa.iem;

/**
 * Domain value, written and read by BusinessPartnerMarshaller.
 */
public final class BusinessPartner
{
    private String anuId;
    private OrganisationType type;
    private String name;

    public String getAnuId()
    {
        return anuId;
    }

    public void setAnuId(String anuId)
    {
        this.anuId = anuId;
    }

    public OrganisationType getType()
    {
        return type;
    }

    public void setType(OrganisationType type)
    {
        this.type = type;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }
}
