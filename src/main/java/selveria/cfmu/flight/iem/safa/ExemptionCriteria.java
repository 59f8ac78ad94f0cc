/*
 * Carries one set of exemption criteria: an optional sequence number, aircraft and aerodrome
 * strings, a country array and a validity period. The int sequence number is paired with a
 * presence flag because a primitive cannot be null, while every other field uses null for absent.
 * Values are stored exactly as passed, with no validation.
 */
package selveria.cfmu.flight.iem.safa;

import selveria.cfmu.common.iem.FullDateTimePeriod;

/**
 * Domain value, written and read by ExemptionCriteriaMarshaller.
 */
public class ExemptionCriteria
{
    private int sequenceNumber;
    /**
     * Starts true so a fresh object reads as having no sequence number. setSequenceNumber clears
     * it and no method sets it back, so a sequence number set to 0 stays distinct from an unset
     * one.
     */
    private boolean sequenceNumberNull = true;
    private String aircraftOperator;
    private String aircraftRegistration;
    private String aircraftType;
    private String adep;
    private String ades;
    private String[] countries;
    private FullDateTimePeriod validityPeriod;

    public int getSequenceNumber()
    {
        return sequenceNumber;
    }

    public boolean isSequenceNumberNull()
    {
        return sequenceNumberNull;
    }

    public void setSequenceNumber(int sequenceNumber)
    {
        this.sequenceNumber = sequenceNumber;
        sequenceNumberNull = false;
    }

    public String getAircraftOperator()
    {
        return aircraftOperator;
    }

    public void setAircraftOperator(String aircraftOperator)
    {
        this.aircraftOperator = aircraftOperator;
    }

    public String getAircraftRegistration()
    {
        return aircraftRegistration;
    }

    public void setAircraftRegistration(String aircraftRegistration)
    {
        this.aircraftRegistration = aircraftRegistration;
    }

    public String getAircraftType()
    {
        return aircraftType;
    }

    public void setAircraftType(String aircraftType)
    {
        this.aircraftType = aircraftType;
    }

    public String getAdep()
    {
        return adep;
    }

    public void setAdep(String adep)
    {
        this.adep = adep;
    }

    public String getAdes()
    {
        return ades;
    }

    public void setAdes(String ades)
    {
        this.ades = ades;
    }

    public String[] getCountries()
    {
        return countries;
    }

    /**
     * Keeps the caller's array itself, not a copy, so later changes to that array show through
     * getCountries.
     */
    public void setCountries(String[] countries)
    {
        this.countries = countries;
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
