/*
 * Holds the fields of one airborne message as plain mutable state that is filled through setters
 * and read back through getters, with no checks and no derived values. Object fields start null
 * and stay null until set. The short count is instead paired with a flag, so a reader can tell an
 * unset count from a stored zero.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by AirborneMessageMarshaller.
 */
public class AirborneMessage
{
    private String icaoAircraftId;
    /**
     * Reads as 0 until set, so check isNumberOfAircraftNull before trusting a 0.
     */
    private short numberOfAircraft;
    /**
     * Starts true and only setNumberOfAircraft clears it; no member sets it back, so once any
     * count is stored, even 0, the field stays marked present.
     */
    private boolean numberOfAircraftNull = true;
    private AircraftType aircraftType;
    private WakeTurbulenceCategory wakeTurbulenceCategory;
    private String aerodromeOfDeparture;
    private String aerodromeOfDestination;
    /**
     * The nested estimate is held by reference, so a caller that changes the object after setting
     * it changes what this message holds.
     */
    private AirborneEstimate estimate;

    public String getIcaoAircraftId()
    {
        return icaoAircraftId;
    }

    public void setIcaoAircraftId(String icaoAircraftId)
    {
        this.icaoAircraftId = icaoAircraftId;
    }

    public short getNumberOfAircraft()
    {
        return numberOfAircraft;
    }

    public boolean isNumberOfAircraftNull()
    {
        return numberOfAircraftNull;
    }

    public void setNumberOfAircraft(short numberOfAircraft)
    {
        this.numberOfAircraft = numberOfAircraft;
        numberOfAircraftNull = false;
    }

    public AircraftType getAircraftType()
    {
        return aircraftType;
    }

    public void setAircraftType(AircraftType aircraftType)
    {
        this.aircraftType = aircraftType;
    }

    public WakeTurbulenceCategory getWakeTurbulenceCategory()
    {
        return wakeTurbulenceCategory;
    }

    public void setWakeTurbulenceCategory(WakeTurbulenceCategory wakeTurbulenceCategory)
    {
        this.wakeTurbulenceCategory = wakeTurbulenceCategory;
    }

    public String getAerodromeOfDeparture()
    {
        return aerodromeOfDeparture;
    }

    public void setAerodromeOfDeparture(String aerodromeOfDeparture)
    {
        this.aerodromeOfDeparture = aerodromeOfDeparture;
    }

    public String getAerodromeOfDestination()
    {
        return aerodromeOfDestination;
    }

    public void setAerodromeOfDestination(String aerodromeOfDestination)
    {
        this.aerodromeOfDestination = aerodromeOfDestination;
    }

    public AirborneEstimate getEstimate()
    {
        return estimate;
    }

    public void setEstimate(AirborneEstimate estimate)
    {
        this.estimate = estimate;
    }
}
