/*
 * Carries one departure planning record as a plain set of references, on top of whatever
 * CasCommand contributes. Every field is an object reference, so an absent item is simply null;
 * unlike the int-with-flag classes in this package, there is no separate null flag. Times appear
 * in three types, TimeHHMM, date and dateAndHms, and sobd/sobt and aobd/aobt are stored as
 * separate date and TimeHHMM fields that nothing here ties together. Setters store the given
 * reference with no checks, and getters return that same reference.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by DeparturePlanningInformationMarshaller.
 */
public class DeparturePlanningInformation extends CasCommand
{
    /**
     * Null until setDpiStatus is called; no default status is assigned.
     */
    private DPIStatus dpiStatus;
    /**
     * Stored exactly as given, with no trimming or format check, so an empty string and null
     * remain distinct values.
     */
    private String ifplId;
    /**
     * tobt, tsat, taxitime and ttot all share the TimeHHMM type. Nothing in this class checks
     * their order relative to each other or that any of them is set.
     */
    private TimeHHMM tobt;
    private TimeHHMM tsat;
    private TimeHHMM taxitime;
    private TimeHHMM ttot;
    /**
     * Sits beside sobt, which has type TimeHHMM, and the class stores the two independently. The
     * same split applies to aobd and aobt, so changing one half of a pair never updates the other.
     */
    private date sobd;
    private TimeHHMM sobt;
    private date aobd;
    private TimeHHMM aobt;
    private String sid;
    private String aircraftTypeICAO;
    private String registrationMark;
    /**
     * The array is held by reference. setDepartureStatus does not copy it, so later changes the
     * caller makes to its elements show through getDepartureStatus. A null array and an empty
     * array are kept distinct.
     */
    private DepartureStatus_ADEXP[] departureStatus;
    /**
     * Set independently of dpiStatus. Nothing here requires reason to be present or absent for any
     * particular status.
     */
    private ReasonForDPICancellation_ADEXP reason;
    private ATVFlightStatusOutbound flightStatusOutbound;
    private String aircraftTypeIATA;
    private String aircraftIATAId;
    private String aerodromeOfDepartureIATA;
    private String aerodromeOfDestinationIATA;
    private String departureRunway;
    private String departureTerminal;
    private String departureApronStand;
    /**
     * The fields ending in Inbound are plain Strings alongside the outbound ones above. Setting
     * one never touches its outbound counterpart.
     */
    private String aircraftIdInbound;
    private String ifplIdInbound;
    private String registrationMarkInbound;
    /**
     * Uses the combined dateAndHms type rather than the separate date and TimeHHMM fields used by
     * sobd and sobt. The class does not relate these values to each other.
     */
    private dateAndHms scheduledOffBlockTime;
    private dateAndHms airportSlotDeparture;
    /**
     * These three TimeHHMM values are stored independently of ttot, and no ordering between them
     * is checked.
     */
    private TimeHHMM turnaroundTargetTakeOffTime;
    private TimeHHMM earliestTargetTakeOffTime;
    private TimeHHMM consolidatedTargetTakeOffTime;

    public DPIStatus getDpiStatus()
    {
        return dpiStatus;
    }

    public void setDpiStatus(DPIStatus dpiStatus)
    {
        this.dpiStatus = dpiStatus;
    }

    public String getIfplId()
    {
        return ifplId;
    }

    public void setIfplId(String ifplId)
    {
        this.ifplId = ifplId;
    }

    public TimeHHMM getTobt()
    {
        return tobt;
    }

    public void setTobt(TimeHHMM tobt)
    {
        this.tobt = tobt;
    }

    public TimeHHMM getTsat()
    {
        return tsat;
    }

    public void setTsat(TimeHHMM tsat)
    {
        this.tsat = tsat;
    }

    public TimeHHMM getTaxitime()
    {
        return taxitime;
    }

    public void setTaxitime(TimeHHMM taxitime)
    {
        this.taxitime = taxitime;
    }

    public TimeHHMM getTtot()
    {
        return ttot;
    }

    public void setTtot(TimeHHMM ttot)
    {
        this.ttot = ttot;
    }

    public date getSobd()
    {
        return sobd;
    }

    public void setSobd(date sobd)
    {
        this.sobd = sobd;
    }

    public TimeHHMM getSobt()
    {
        return sobt;
    }

    public void setSobt(TimeHHMM sobt)
    {
        this.sobt = sobt;
    }

    public date getAobd()
    {
        return aobd;
    }

    public void setAobd(date aobd)
    {
        this.aobd = aobd;
    }

    public TimeHHMM getAobt()
    {
        return aobt;
    }

    public void setAobt(TimeHHMM aobt)
    {
        this.aobt = aobt;
    }

    public String getSid()
    {
        return sid;
    }

    public void setSid(String sid)
    {
        this.sid = sid;
    }

    public String getAircraftTypeICAO()
    {
        return aircraftTypeICAO;
    }

    public void setAircraftTypeICAO(String aircraftTypeICAO)
    {
        this.aircraftTypeICAO = aircraftTypeICAO;
    }

    public String getRegistrationMark()
    {
        return registrationMark;
    }

    public void setRegistrationMark(String registrationMark)
    {
        this.registrationMark = registrationMark;
    }

    /**
     * Returns the stored array itself, so a caller that writes into the result changes this
     * object's state.
     */
    public DepartureStatus_ADEXP[] getDepartureStatus()
    {
        return departureStatus;
    }

    /**
     * Stores the caller's array itself; pass a copy if the caller will keep changing its own.
     */
    public void setDepartureStatus(DepartureStatus_ADEXP[] departureStatus)
    {
        this.departureStatus = departureStatus;
    }

    public ReasonForDPICancellation_ADEXP getReason()
    {
        return reason;
    }

    public void setReason(ReasonForDPICancellation_ADEXP reason)
    {
        this.reason = reason;
    }

    public ATVFlightStatusOutbound getFlightStatusOutbound()
    {
        return flightStatusOutbound;
    }

    public void setFlightStatusOutbound(ATVFlightStatusOutbound flightStatusOutbound)
    {
        this.flightStatusOutbound = flightStatusOutbound;
    }

    public String getAircraftTypeIATA()
    {
        return aircraftTypeIATA;
    }

    public void setAircraftTypeIATA(String aircraftTypeIATA)
    {
        this.aircraftTypeIATA = aircraftTypeIATA;
    }

    public String getAircraftIATAId()
    {
        return aircraftIATAId;
    }

    public void setAircraftIATAId(String aircraftIATAId)
    {
        this.aircraftIATAId = aircraftIATAId;
    }

    public String getAerodromeOfDepartureIATA()
    {
        return aerodromeOfDepartureIATA;
    }

    public void setAerodromeOfDepartureIATA(String aerodromeOfDepartureIATA)
    {
        this.aerodromeOfDepartureIATA = aerodromeOfDepartureIATA;
    }

    public String getAerodromeOfDestinationIATA()
    {
        return aerodromeOfDestinationIATA;
    }

    public void setAerodromeOfDestinationIATA(String aerodromeOfDestinationIATA)
    {
        this.aerodromeOfDestinationIATA = aerodromeOfDestinationIATA;
    }

    public String getDepartureRunway()
    {
        return departureRunway;
    }

    public void setDepartureRunway(String departureRunway)
    {
        this.departureRunway = departureRunway;
    }

    public String getDepartureTerminal()
    {
        return departureTerminal;
    }

    public void setDepartureTerminal(String departureTerminal)
    {
        this.departureTerminal = departureTerminal;
    }

    public String getDepartureApronStand()
    {
        return departureApronStand;
    }

    public void setDepartureApronStand(String departureApronStand)
    {
        this.departureApronStand = departureApronStand;
    }

    public String getAircraftIdInbound()
    {
        return aircraftIdInbound;
    }

    public void setAircraftIdInbound(String aircraftIdInbound)
    {
        this.aircraftIdInbound = aircraftIdInbound;
    }

    public String getIfplIdInbound()
    {
        return ifplIdInbound;
    }

    public void setIfplIdInbound(String ifplIdInbound)
    {
        this.ifplIdInbound = ifplIdInbound;
    }

    public String getRegistrationMarkInbound()
    {
        return registrationMarkInbound;
    }

    public void setRegistrationMarkInbound(String registrationMarkInbound)
    {
        this.registrationMarkInbound = registrationMarkInbound;
    }

    public dateAndHms getScheduledOffBlockTime()
    {
        return scheduledOffBlockTime;
    }

    public void setScheduledOffBlockTime(dateAndHms scheduledOffBlockTime)
    {
        this.scheduledOffBlockTime = scheduledOffBlockTime;
    }

    public dateAndHms getAirportSlotDeparture()
    {
        return airportSlotDeparture;
    }

    public void setAirportSlotDeparture(dateAndHms airportSlotDeparture)
    {
        this.airportSlotDeparture = airportSlotDeparture;
    }

    public TimeHHMM getTurnaroundTargetTakeOffTime()
    {
        return turnaroundTargetTakeOffTime;
    }

    public void setTurnaroundTargetTakeOffTime(TimeHHMM turnaroundTargetTakeOffTime)
    {
        this.turnaroundTargetTakeOffTime = turnaroundTargetTakeOffTime;
    }

    public TimeHHMM getEarliestTargetTakeOffTime()
    {
        return earliestTargetTakeOffTime;
    }

    public void setEarliestTargetTakeOffTime(TimeHHMM earliestTargetTakeOffTime)
    {
        this.earliestTargetTakeOffTime = earliestTargetTakeOffTime;
    }

    public TimeHHMM getConsolidatedTargetTakeOffTime()
    {
        return consolidatedTargetTakeOffTime;
    }

    public void setConsolidatedTargetTakeOffTime(TimeHHMM consolidatedTargetTakeOffTime)
    {
        this.consolidatedTargetTakeOffTime = consolidatedTargetTakeOffTime;
    }
}
