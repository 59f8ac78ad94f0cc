/*
 * Carries a provisional set of CDM values stamped with its own DateTime: an ao target take-off
 * time, a taxi time, the departure procedure, the aircraft type, the registration mark, a
 * departure status, the most penalising regulation as a string, possibleCFMUTakeOffTime and a
 * suspension status. Every field is an object reference that stays null until its setter runs, so
 * unlike CDMInfo there are no companion null flags. Nothing here links the timestamp to the other
 * times or checks them.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.TimeHHMMSS;

/**
 * Domain value, written and read by CDMProvisionalInfoMarshaller.
 */
public class CDMProvisionalInfo
{
    /**
     * Stored as given; no method updates it when other fields change, so callers must set it
     * themselves.
     */
    private DateTime timestamp;
    private DateTime aoTargetTakeOffTime;
    private TimeHHMMSS taxiTime;
    private DepartureProcedureICAOId departureProcedure;
    private AircraftType aircraftType;
    private String registrationMark;
    private DepartureStatus departureStatus;
    /**
     * Held as free text rather than a structured type, so nothing checks its form.
     */
    private String mostPenalisingRegulation;
    /**
     * Independent of aoTargetTakeOffTime; neither value is derived from or compared with the other
     * here.
     */
    private DateTime possibleCFMUTakeOffTime;
    private SuspensionStatus suspensionStatus;

    public DateTime getTimestamp()
    {
        return timestamp;
    }

    public void setTimestamp(DateTime timestamp)
    {
        this.timestamp = timestamp;
    }

    public DateTime getAoTargetTakeOffTime()
    {
        return aoTargetTakeOffTime;
    }

    public void setAoTargetTakeOffTime(DateTime aoTargetTakeOffTime)
    {
        this.aoTargetTakeOffTime = aoTargetTakeOffTime;
    }

    public TimeHHMMSS getTaxiTime()
    {
        return taxiTime;
    }

    public void setTaxiTime(TimeHHMMSS taxiTime)
    {
        this.taxiTime = taxiTime;
    }

    public DepartureProcedureICAOId getDepartureProcedure()
    {
        return departureProcedure;
    }

    public void setDepartureProcedure(DepartureProcedureICAOId departureProcedure)
    {
        this.departureProcedure = departureProcedure;
    }

    public AircraftType getAircraftType()
    {
        return aircraftType;
    }

    public void setAircraftType(AircraftType aircraftType)
    {
        this.aircraftType = aircraftType;
    }

    public String getRegistrationMark()
    {
        return registrationMark;
    }

    public void setRegistrationMark(String registrationMark)
    {
        this.registrationMark = registrationMark;
    }

    public DepartureStatus getDepartureStatus()
    {
        return departureStatus;
    }

    public void setDepartureStatus(DepartureStatus departureStatus)
    {
        this.departureStatus = departureStatus;
    }

    public String getMostPenalisingRegulation()
    {
        return mostPenalisingRegulation;
    }

    public void setMostPenalisingRegulation(String mostPenalisingRegulation)
    {
        this.mostPenalisingRegulation = mostPenalisingRegulation;
    }

    public DateTime getPossibleCFMUTakeOffTime()
    {
        return possibleCFMUTakeOffTime;
    }

    public void setPossibleCFMUTakeOffTime(DateTime possibleCFMUTakeOffTime)
    {
        this.possibleCFMUTakeOffTime = possibleCFMUTakeOffTime;
    }

    public SuspensionStatus getSuspensionStatus()
    {
        return suspensionStatus;
    }

    public void setSuspensionStatus(SuspensionStatus suspensionStatus)
    {
        this.suspensionStatus = suspensionStatus;
    }
}
