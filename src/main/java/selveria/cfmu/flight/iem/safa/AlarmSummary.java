/*
 * Summarises an alarm with its AlarmReference, a LastUpdate, a reception time, the countries and
 * country lists in scope, two boolean switches and a validity period. The reception time and both
 * booleans carry flags that start true and are cleared by their setters. A false or 0 from a
 * getter means something only once the matching flag is false. Scope is held twice over, as plain
 * country strings and as CountryList values, and the two arrays are stored independently with no
 * merging.
 */
package selveria.cfmu.flight.iem.safa;

import selveria.cfmu.common.iem.FullDateTimePeriod;
import selveria.cfmu.common.iem.LastUpdate;

/**
 * Domain value, written and read by AlarmSummaryMarshaller.
 */
public class AlarmSummary
{
    private AlarmReference reference;
    private LastUpdate lastUpdate;
    private long receptionTime;
    private boolean receptionTimeNull = true;
    private String[] countriesInScope;
    private CountryList[] countryListsInScope;
    /**
     * Three states are possible: unset (flag true, value false), set to false, and set to true.
     * The getter alone cannot tell the first two apart.
     */
    private boolean overFlightRelevant;
    private boolean overFlightRelevantNull = true;
    private boolean aoAlerting;
    private boolean aoAlertingNull = true;
    /**
     * Null until set. The period is stored as given and is not compared with receptionTime.
     */
    private FullDateTimePeriod validityPeriod;

    public AlarmReference getReference()
    {
        return reference;
    }

    public void setReference(AlarmReference reference)
    {
        this.reference = reference;
    }

    public LastUpdate getLastUpdate()
    {
        return lastUpdate;
    }

    public void setLastUpdate(LastUpdate lastUpdate)
    {
        this.lastUpdate = lastUpdate;
    }

    public long getReceptionTime()
    {
        return receptionTime;
    }

    public boolean isReceptionTimeNull()
    {
        return receptionTimeNull;
    }

    public void setReceptionTime(long receptionTime)
    {
        this.receptionTime = receptionTime;
        receptionTimeNull = false;
    }

    public String[] getCountriesInScope()
    {
        return countriesInScope;
    }

    public void setCountriesInScope(String[] countriesInScope)
    {
        this.countriesInScope = countriesInScope;
    }

    public CountryList[] getCountryListsInScope()
    {
        return countryListsInScope;
    }

    public void setCountryListsInScope(CountryList[] countryListsInScope)
    {
        this.countryListsInScope = countryListsInScope;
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

    public FullDateTimePeriod getValidityPeriod()
    {
        return validityPeriod;
    }

    public void setValidityPeriod(FullDateTimePeriod validityPeriod)
    {
        this.validityPeriod = validityPeriod;
    }
}
