/*
 * Holds one set of CDM values: four target take-off DateTimes, a taxi time, two discrepancy
 * booleans, the departure procedure, the aircraft type and registration, a no-slot-before time and
 * a departure status. Object fields stay null until set. Each of the two boolean discrepancies
 * carries a companion flag that starts true and is cleared by its setter, so false can be told
 * from unset. No method compares the take-off times with one another or derives one value from
 * another.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.TimeHHMMSS;

/**
 * Domain value, written and read by CDMInfoMarshaller.
 */
public class CDMInfo
{
    /**
     * The four take-off times are independent fields; nothing orders them or requires any of them
     * to be present.
     */
    private DateTime earlyTargetTakeOffTime;
    private DateTime aoTargetTakeOffTime;
    private DateTime atcTargetTakeOffTime;
    private DateTime sequencedTargetTakeOffTime;
    /**
     * Held as TimeHHMMSS, a different type from the TimeHHMM used by noSlotBefore, so the two
     * cannot be swapped for each other.
     */
    private TimeHHMMSS taxiTime;
    private boolean offBlockTimeDiscrepancy;
    /**
     * Starts true; only setOffBlockTimeDiscrepancy clears it and nothing resets it, so a value
     * once stored stays marked present.
     */
    private boolean offBlockTimeDiscrepancyNull = true;
    private DepartureProcedureICAOId departureProcedure;
    private boolean aircraftTypeDiscrepancy;
    /**
     * Follows the same rule as the off-block flag: it is true until setAircraftTypeDiscrepancy
     * runs, then false for good.
     */
    private boolean aircraftTypeDiscrepancyNull = true;
    /**
     * This is a separate AircraftType reference from any held elsewhere, and it is stored exactly
     * as passed.
     */
    private AircraftType aircraftType;
    private String registrationMark;
    /**
     * Carries only hours and minutes through its TimeHHMM type, unlike the DateTime take-off
     * fields.
     */
    private TimeHHMM noSlotBefore;
    private DepartureStatus departureStatus;

    public DateTime getEarlyTargetTakeOffTime()
    {
        return earlyTargetTakeOffTime;
    }

    public void setEarlyTargetTakeOffTime(DateTime earlyTargetTakeOffTime)
    {
        this.earlyTargetTakeOffTime = earlyTargetTakeOffTime;
    }

    public DateTime getAoTargetTakeOffTime()
    {
        return aoTargetTakeOffTime;
    }

    public void setAoTargetTakeOffTime(DateTime aoTargetTakeOffTime)
    {
        this.aoTargetTakeOffTime = aoTargetTakeOffTime;
    }

    public DateTime getAtcTargetTakeOffTime()
    {
        return atcTargetTakeOffTime;
    }

    public void setAtcTargetTakeOffTime(DateTime atcTargetTakeOffTime)
    {
        this.atcTargetTakeOffTime = atcTargetTakeOffTime;
    }

    public DateTime getSequencedTargetTakeOffTime()
    {
        return sequencedTargetTakeOffTime;
    }

    public void setSequencedTargetTakeOffTime(DateTime sequencedTargetTakeOffTime)
    {
        this.sequencedTargetTakeOffTime = sequencedTargetTakeOffTime;
    }

    public TimeHHMMSS getTaxiTime()
    {
        return taxiTime;
    }

    public void setTaxiTime(TimeHHMMSS taxiTime)
    {
        this.taxiTime = taxiTime;
    }

    public boolean getOffBlockTimeDiscrepancy()
    {
        return offBlockTimeDiscrepancy;
    }

    public boolean isOffBlockTimeDiscrepancyNull()
    {
        return offBlockTimeDiscrepancyNull;
    }

    public void setOffBlockTimeDiscrepancy(boolean offBlockTimeDiscrepancy)
    {
        this.offBlockTimeDiscrepancy = offBlockTimeDiscrepancy;
        offBlockTimeDiscrepancyNull = false;
    }

    public DepartureProcedureICAOId getDepartureProcedure()
    {
        return departureProcedure;
    }

    public void setDepartureProcedure(DepartureProcedureICAOId departureProcedure)
    {
        this.departureProcedure = departureProcedure;
    }

    public boolean getAircraftTypeDiscrepancy()
    {
        return aircraftTypeDiscrepancy;
    }

    public boolean isAircraftTypeDiscrepancyNull()
    {
        return aircraftTypeDiscrepancyNull;
    }

    public void setAircraftTypeDiscrepancy(boolean aircraftTypeDiscrepancy)
    {
        this.aircraftTypeDiscrepancy = aircraftTypeDiscrepancy;
        aircraftTypeDiscrepancyNull = false;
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

    public TimeHHMM getNoSlotBefore()
    {
        return noSlotBefore;
    }

    public void setNoSlotBefore(TimeHHMM noSlotBefore)
    {
        this.noSlotBefore = noSlotBefore;
    }

    public DepartureStatus getDepartureStatus()
    {
        return departureStatus;
    }

    public void setDepartureStatus(DepartureStatus departureStatus)
    {
        this.departureStatus = departureStatus;
    }
}
