/*
 * Holds a country unit's state: its role, ECAC membership, ICAO and ISO code lists, references to
 * a NAS code, partner and responsible countries, special dates and a DST activation period. It
 * extends UnitState directly rather than the NonCoUnit chain, so it has none of the NonCoUnit
 * fields.
 */
package selveria.cfmu.cua.domain.env.ut;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.SpecialDate;
import selveria.cfmu.cua.domain.env.CountryRole;

/**
 * Domain value, written and read by CoStateMarshaller.
 */
public class CoState extends UnitState
{
    private CountryRole countryRole;
    /**
     * ecacState is a Boolean wrapper and also has a separate flag, so emptiness can show two ways:
     * a null reference or a true flag.
     */
    private Boolean ecacState;
    private boolean ecacStateNull = true;
    /**
     * Both code arrays are kept as passed; duplicates, empty strings and null elements are not
     * filtered.
     */
    private String[] icaoCountryCodes;
    private String[] isoCountryCodes;
    private EnvObjectHeader nasCode;
    private EnvObjectHeader[] partnerCountries;
    private EnvObjectHeader responsibleCountry;
    private SpecialDate[] specialDates;
    private Period dstActivation;

    public CountryRole getCountryRole()
    {
        return countryRole;
    }

    public void setCountryRole(CountryRole countryRole)
    {
        this.countryRole = countryRole;
    }

    public Boolean getEcacState()
    {
        return ecacState;
    }

    public boolean isEcacStateNull()
    {
        return ecacStateNull;
    }

    /**
     * The flag is cleared on every call, even setEcacState(null); after that isEcacStateNull
     * returns false while getEcacState returns null, so the flag records that the setter ran, not
     * that a value exists.
     */
    public void setEcacState(Boolean ecacState)
    {
        this.ecacState = ecacState;
        ecacStateNull = false;
    }

    public String[] getIcaoCountryCodes()
    {
        return icaoCountryCodes;
    }

    public void setIcaoCountryCodes(String[] icaoCountryCodes)
    {
        this.icaoCountryCodes = icaoCountryCodes;
    }

    public String[] getIsoCountryCodes()
    {
        return isoCountryCodes;
    }

    public void setIsoCountryCodes(String[] isoCountryCodes)
    {
        this.isoCountryCodes = isoCountryCodes;
    }

    public EnvObjectHeader getNasCode()
    {
        return nasCode;
    }

    public void setNasCode(EnvObjectHeader nasCode)
    {
        this.nasCode = nasCode;
    }

    public EnvObjectHeader[] getPartnerCountries()
    {
        return partnerCountries;
    }

    public void setPartnerCountries(EnvObjectHeader[] partnerCountries)
    {
        this.partnerCountries = partnerCountries;
    }

    public EnvObjectHeader getResponsibleCountry()
    {
        return responsibleCountry;
    }

    public void setResponsibleCountry(EnvObjectHeader responsibleCountry)
    {
        this.responsibleCountry = responsibleCountry;
    }

    public SpecialDate[] getSpecialDates()
    {
        return specialDates;
    }

    public void setSpecialDates(SpecialDate[] specialDates)
    {
        this.specialDates = specialDates;
    }

    public Period getDstActivation()
    {
        return dstActivation;
    }

    public void setDstActivation(Period dstActivation)
    {
        this.dstActivation = dstActivation;
    }
}
