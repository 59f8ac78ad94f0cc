/*
 * A CasCommand carrying one aircraft's position report: identification strings (ifplid,
 * aircraftType, registration mark, address), an optional aircraft count, a landing time and an
 * EstimatedPosition. String and object fields start null and are stored as given. The count is a
 * short paired with a null flag, the same optional-number pattern the int fields in this package
 * use.
 */
package selveria.cfmu.cua.domain.atfcm.apr;

import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.atfcm.CasCommand;
import selveria.cfmu.cua.domain.atfcm.fsa.EstimatedPosition;

/**
 * Domain value, written and read by AircraftPositionReportMarshaller.
 */
public class AircraftPositionReport extends CasCommand
{
    private String ifplid;
    private String aircraftType;
    private String aircraftRegistrationMark;
    private String aircraftAddress;
    /**
     * A short holds -32768 to 32767, so an int count must be cast before calling
     * setNumberOfAircraft. Casting 40000 would wrap to -25536.
     */
    private short numberOfAircraft;
    /**
     * Starts true, and only setNumberOfAircraft clears it; getNumberOfAircraft returns 0 while it
     * is true.
     */
    private boolean numberOfAircraftNull = true;
    private TimeHHMM landingTime;
    private EstimatedPosition estimatedPosition;

    public String getIfplid()
    {
        return ifplid;
    }

    public void setIfplid(String ifplid)
    {
        this.ifplid = ifplid;
    }

    public String getAircraftType()
    {
        return aircraftType;
    }

    public void setAircraftType(String aircraftType)
    {
        this.aircraftType = aircraftType;
    }

    public String getAircraftRegistrationMark()
    {
        return aircraftRegistrationMark;
    }

    public void setAircraftRegistrationMark(String aircraftRegistrationMark)
    {
        this.aircraftRegistrationMark = aircraftRegistrationMark;
    }

    public String getAircraftAddress()
    {
        return aircraftAddress;
    }

    public void setAircraftAddress(String aircraftAddress)
    {
        this.aircraftAddress = aircraftAddress;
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

    public TimeHHMM getLandingTime()
    {
        return landingTime;
    }

    public void setLandingTime(TimeHHMM landingTime)
    {
        this.landingTime = landingTime;
    }

    public EstimatedPosition getEstimatedPosition()
    {
        return estimatedPosition;
    }

    public void setEstimatedPosition(EstimatedPosition estimatedPosition)
    {
        this.estimatedPosition = estimatedPosition;
    }
}
