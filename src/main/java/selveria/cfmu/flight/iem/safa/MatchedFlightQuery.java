/*
 * Collects the filters of a matched flight query: pattern strings for identifiers, aerodromes,
 * operator, registration and type, plus a country array, an alarm level, a flight type and an
 * optional eobd. Each pattern is kept as a plain string, and nothing here compiles it or checks
 * that it is a valid expression. Only eobd is a primitive, so it alone carries a presence flag.
 */
package selveria.cfmu.flight.iem.safa;

/**
 * Domain value, written and read by MatchedFlightQueryMarshaller.
 */
public class MatchedFlightQuery
{
    /**
     * Null leaves this filter unset. The string is stored exactly as passed.
     */
    private String ifplIdRegExp;
    private String aircraftIdRegExp;
    /**
     * The array is kept by reference, and null and an empty array remain distinct values.
     */
    private String[] involvedCountries;
    private String alarmPublicIdRegExp;
    /**
     * A single AlarmLevel, null when not set. Since it is a reference, it needs no presence flag.
     */
    private AlarmLevel mostPenalisingAlarmLevel;
    private TypeOfFlight typeOfFlight;
    private String adepRegExp;
    private String adesRegExp;
    private String aircraftOperatorRegExp;
    private String aircraftRegistrationRegExp;
    private String aircraftTypeRegExp;
    private long eobd;
    /**
     * Starts true. setEobd flips it to false and nothing flips it back, so an object given an eobd
     * of 0 still reports a value as present.
     */
    private boolean eobdNull = true;

    public String getIfplIdRegExp()
    {
        return ifplIdRegExp;
    }

    public void setIfplIdRegExp(String ifplIdRegExp)
    {
        this.ifplIdRegExp = ifplIdRegExp;
    }

    public String getAircraftIdRegExp()
    {
        return aircraftIdRegExp;
    }

    public void setAircraftIdRegExp(String aircraftIdRegExp)
    {
        this.aircraftIdRegExp = aircraftIdRegExp;
    }

    public String[] getInvolvedCountries()
    {
        return involvedCountries;
    }

    public void setInvolvedCountries(String[] involvedCountries)
    {
        this.involvedCountries = involvedCountries;
    }

    public String getAlarmPublicIdRegExp()
    {
        return alarmPublicIdRegExp;
    }

    public void setAlarmPublicIdRegExp(String alarmPublicIdRegExp)
    {
        this.alarmPublicIdRegExp = alarmPublicIdRegExp;
    }

    public AlarmLevel getMostPenalisingAlarmLevel()
    {
        return mostPenalisingAlarmLevel;
    }

    public void setMostPenalisingAlarmLevel(AlarmLevel mostPenalisingAlarmLevel)
    {
        this.mostPenalisingAlarmLevel = mostPenalisingAlarmLevel;
    }

    public TypeOfFlight getTypeOfFlight()
    {
        return typeOfFlight;
    }

    public void setTypeOfFlight(TypeOfFlight typeOfFlight)
    {
        this.typeOfFlight = typeOfFlight;
    }

    public String getAdepRegExp()
    {
        return adepRegExp;
    }

    public void setAdepRegExp(String adepRegExp)
    {
        this.adepRegExp = adepRegExp;
    }

    public String getAdesRegExp()
    {
        return adesRegExp;
    }

    public void setAdesRegExp(String adesRegExp)
    {
        this.adesRegExp = adesRegExp;
    }

    public String getAircraftOperatorRegExp()
    {
        return aircraftOperatorRegExp;
    }

    public void setAircraftOperatorRegExp(String aircraftOperatorRegExp)
    {
        this.aircraftOperatorRegExp = aircraftOperatorRegExp;
    }

    public String getAircraftRegistrationRegExp()
    {
        return aircraftRegistrationRegExp;
    }

    public void setAircraftRegistrationRegExp(String aircraftRegistrationRegExp)
    {
        this.aircraftRegistrationRegExp = aircraftRegistrationRegExp;
    }

    public String getAircraftTypeRegExp()
    {
        return aircraftTypeRegExp;
    }

    public void setAircraftTypeRegExp(String aircraftTypeRegExp)
    {
        this.aircraftTypeRegExp = aircraftTypeRegExp;
    }

    public long getEobd()
    {
        return eobd;
    }

    public boolean isEobdNull()
    {
        return eobdNull;
    }

    /**
     * Sets the value and its presence flag together, so getEobd and isEobdNull always agree after
     * this call.
     */
    public void setEobd(long eobd)
    {
        this.eobd = eobd;
        eobdNull = false;
    }
}
