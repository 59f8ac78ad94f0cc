/*
 * Keeps three independent identifier strings for a flight originator: an aircraft operator ICAO
 * designator, an AFTN address and an ANU identifier.
 */
package selveria.cfmu.daa.iem;

/**
 * Domain value, written and read by FlightOriginatorMarshaller.
 */
public final class FlightOriginator
{
    private String aircraftOperatorICAODesignator;
    private String originatorAFTNAddress;
    /**
     * All three fields may be null at once; the class does not require any one of them to be set.
     */
    private String originatorANUId;

    public String getAircraftOperatorICAODesignator()
    {
        return aircraftOperatorICAODesignator;
    }

    public void setAircraftOperatorICAODesignator(String aircraftOperatorICAODesignator)
    {
        this.aircraftOperatorICAODesignator = aircraftOperatorICAODesignator;
    }

    public String getOriginatorAFTNAddress()
    {
        return originatorAFTNAddress;
    }

    public void setOriginatorAFTNAddress(String originatorAFTNAddress)
    {
        this.originatorAFTNAddress = originatorAFTNAddress;
    }

    public String getOriginatorANUId()
    {
        return originatorANUId;
    }

    public void setOriginatorANUId(String originatorANUId)
    {
        this.originatorANUId = originatorANUId;
    }
}
