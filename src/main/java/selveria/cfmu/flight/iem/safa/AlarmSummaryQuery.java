/*
 * Carries query criteria for alarm summaries: a public-id pattern, a level, one country list, an
 * array of countries, two optional booleans and a reception date period. Unlike AlarmSummary, it
 * holds a single CountryList rather than an array. The two booleans use flags that stay true until
 * set, so a query can leave either switch unset instead of forcing it to false.
 */
package selveria.cfmu.flight.iem.safa;

import selveria.cfmu.common.iem.DatePeriod;

/**
 * Domain value, written and read by AlarmSummaryQueryMarshaller.
 */
public class AlarmSummaryQuery
{
    /**
     * Stored as a raw string, with no compilation or syntax check here.
     */
    private String publicIdRegExp;
    private AlarmLevel level;
    private CountryList countryListInScope;
    private String[] countriesInScope;
    private boolean overFlightRelevant;
    private boolean overFlightRelevantNull = true;
    private boolean aoAlerting;
    private boolean aoAlertingNull = true;
    /**
     * Null until set. This is a DatePeriod, not the FullDateTimePeriod that AlarmSummary uses.
     */
    private DatePeriod receptionPeriod;

    public String getPublicIdRegExp()
    {
        return publicIdRegExp;
    }

    public void setPublicIdRegExp(String publicIdRegExp)
    {
        this.publicIdRegExp = publicIdRegExp;
    }

    public AlarmLevel getLevel()
    {
        return level;
    }

    public void setLevel(AlarmLevel level)
    {
        this.level = level;
    }

    public CountryList getCountryListInScope()
    {
        return countryListInScope;
    }

    public void setCountryListInScope(CountryList countryListInScope)
    {
        this.countryListInScope = countryListInScope;
    }

    public String[] getCountriesInScope()
    {
        return countriesInScope;
    }

    public void setCountriesInScope(String[] countriesInScope)
    {
        this.countriesInScope = countriesInScope;
    }

    public boolean getOverFlightRelevant()
    {
        return overFlightRelevant;
    }

    public boolean isOverFlightRelevantNull()
    {
        return overFlightRelevantNull;
    }

    public void setOverFlightRelevant(boolean overFlightRelevant)
    {
        this.overFlightRelevant = overFlightRelevant;
        overFlightRelevantNull = false;
    }

    public boolean getAoAlerting()
    {
        return aoAlerting;
    }

    public boolean isAoAlertingNull()
    {
        return aoAlertingNull;
    }

    public void setAoAlerting(boolean aoAlerting)
    {
        this.aoAlerting = aoAlerting;
        aoAlertingNull = false;
    }

    public DatePeriod getReceptionPeriod()
    {
        return receptionPeriod;
    }

    public void setReceptionPeriod(DatePeriod receptionPeriod)
    {
        this.receptionPeriod = receptionPeriod;
    }
}
