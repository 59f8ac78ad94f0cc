/*
 * Query filter that extends UtQueryParameters with an ICAO code pattern, an ISO code, a country
 * role and an optional isEcacState boolean. The reference fields are null until set.
 */
package selveria.cfmu.cua.domain.env.ut;

import selveria.cfmu.cua.domain.env.CountryRole;

/**
 * Domain value, written and read by UtCountryQueryParametersMarshaller.
 */
public class UtCountryQueryParameters extends UtQueryParameters
{
    private String icaoCountryCodePattern;
    private String isoCountryCode;
    private boolean isEcacState;
    /**
     * Starts true and is cleared by setIsEcacState whatever value is passed. While it is true,
     * getIsEcacState returns the default false, so read isIsEcacStateNull first.
     */
    private boolean isEcacStateNull = true;
    private CountryRole countryRole;

    public String getIcaoCountryCodePattern()
    {
        return icaoCountryCodePattern;
    }

    public void setIcaoCountryCodePattern(String icaoCountryCodePattern)
    {
        this.icaoCountryCodePattern = icaoCountryCodePattern;
    }

    public String getIsoCountryCode()
    {
        return isoCountryCode;
    }

    public void setIsoCountryCode(String isoCountryCode)
    {
        this.isoCountryCode = isoCountryCode;
    }

    /**
     * The field name already starts with is, which gives the accessor names getIsEcacState and
     * isIsEcacStateNull.
     */
    public boolean getIsEcacState()
    {
        return isEcacState;
    }

    public boolean isIsEcacStateNull()
    {
        return isEcacStateNull;
    }

    public void setIsEcacState(boolean isEcacState)
    {
        this.isEcacState = isEcacState;
        isEcacStateNull = false;
    }

    public CountryRole getCountryRole()
    {
        return countryRole;
    }

    public void setCountryRole(CountryRole countryRole)
    {
        this.countryRole = countryRole;
    }
}
