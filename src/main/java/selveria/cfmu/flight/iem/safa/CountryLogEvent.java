/*
 * Extends LogEvent with a country id and a name, both plain strings that start as null and are
 * stored as given without any checks.
 */
package selveria.cfmu.flight.iem.safa;

/**
 * Domain value, written and read by CountryLogEventMarshaller.
 */
public class CountryLogEvent extends LogEvent
{
    private String countryId;
    private String name;

    public String getCountryId()
    {
        return countryId;
    }

    public void setCountryId(String countryId)
    {
        this.countryId = countryId;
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
