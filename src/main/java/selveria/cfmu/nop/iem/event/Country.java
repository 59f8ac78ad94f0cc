/*
 * A Location subclass for a country, with a name, sets of ICAO and ISO country codes, a single
 * ISO3 code, an envUid and an optional ECAC membership flag.
 */
package selveria.cfmu.nop.iem.event;

import java.util.Set;

/**
 * Domain value, written and read by CountryMarshaller.
 */
public final class Country extends Location
{
    private String name;
    /**
     * A country can carry several codes of each kind, so these are sets held by reference. Nothing
     * ties the ISO3 code to the ISO set or checks code formats.
     */
    private Set<String> icaoCountryCodes;
    private Set<String> isoCountryCodes;
    private String iso3CountryCode;
    private String envUid;
    private boolean isEcacCountry;
    /**
     * Starts true and is cleared only by setIsEcacCountry. A false from getIsEcacCountry means
     * non-membership only once this flag is false; before that, it is just the boolean default.
     */
    private boolean isEcacCountryNull = true;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public Set<String> getIcaoCountryCodes()
    {
        return icaoCountryCodes;
    }

    public void setIcaoCountryCodes(Set<String> icaoCountryCodes)
    {
        this.icaoCountryCodes = icaoCountryCodes;
    }

    public Set<String> getIsoCountryCodes()
    {
        return isoCountryCodes;
    }

    public void setIsoCountryCodes(Set<String> isoCountryCodes)
    {
        this.isoCountryCodes = isoCountryCodes;
    }

    public String getIso3CountryCode()
    {
        return iso3CountryCode;
    }

    public void setIso3CountryCode(String iso3CountryCode)
    {
        this.iso3CountryCode = iso3CountryCode;
    }

    public String getEnvUid()
    {
        return envUid;
    }

    public void setEnvUid(String envUid)
    {
        this.envUid = envUid;
    }

    public boolean getIsEcacCountry()
    {
        return isEcacCountry;
    }

    public boolean isIsEcacCountryNull()
    {
        return isEcacCountryNull;
    }

    public void setIsEcacCountry(boolean isEcacCountry)
    {
        this.isEcacCountry = isEcacCountry;
        isEcacCountryNull = false;
    }
}
