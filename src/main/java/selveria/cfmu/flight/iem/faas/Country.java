/*
 * Holds a country's primary key, its name, and two string arrays of codes and recipients. The
 * arrays are stored and returned as the same instances, so writing into an element after setCodes
 * or setRecipients changes what this object reports. Unset fields are null.
 */
package selveria.cfmu.flight.iem.faas;

/**
 * Domain value, written and read by CountryMarshaller.
 */
public class Country
{
    private String countryPrimaryKey;
    private String name;
    private String[] codes;
    private String[] recipients;

    public String getCountryPrimaryKey()
    {
        return countryPrimaryKey;
    }

    public void setCountryPrimaryKey(String countryPrimaryKey)
    {
        this.countryPrimaryKey = countryPrimaryKey;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String[] getCodes()
    {
        return codes;
    }

    public void setCodes(String[] codes)
    {
        this.codes = codes;
    }

    public String[] getRecipients()
    {
        return recipients;
    }

    public void setRecipients(String[] recipients)
    {
        this.recipients = recipients;
    }
}
