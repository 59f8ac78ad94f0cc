/*
 * Gathers many departure fields. Six are TimeHHMM values: four ...Ttot times plus tobt and tsat.
 * There are also runway, terminal, stand and procedure strings, inbound ids, status values, and
 * two nested types that each pair a value with a discrepancy flag. Only taxiTime is a primitive,
 * so it alone has a presence flag; every other field is a reference that is null until its setter
 * runs. Setters store values as given and never touch other fields, so for example setting tobt
 * leaves tsat unchanged.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by CdmInfoMarshaller.
 */
public class CdmInfo
{
    private TimeHHMM turnaroundTtot;
    private TimeHHMM earliestTtot;
    private TimeHHMM consolidatedTtot;
    private TimeHHMM atcTtot;
    /**
     * Held as an int, so getTaxiTime returns 0 until a value is set.
     */
    private int taxiTime;
    /**
     * True until setTaxiTime runs, and never set back. Check it before reading, so that an unset
     * taxi time is not mistaken for 0.
     */
    private boolean taxiTimeNull = true;
    private StatusYesNo offBlockTimeDiscrepancy;
    private ATVFlightStatusOutbound flightStatusOutbound;
    private String departureProcedureId;
    private String departureRunway;
    private String departureTerminal;
    private String departureApronStand;
    /**
     * Despite the name, this holds a CdmAircraftType object, which carries a type string plus a
     * discrepancy flag. aircraftTypeIata below is a plain string with no flag.
     */
    private CdmAircraftType aircraftTypeId;
    private String aircraftTypeIata;
    /**
     * Also a nested object carrying the mark and its discrepancy flag. registrationMarkInbound
     * further down is only a bare string.
     */
    private CdmRegistrationMark registrationMark;
    private DepartureStatus departureStatus;
    private TimeHHMM tobt;
    private TimeHHMM tsat;
    /**
     * The three inbound fields are plain strings kept apart from the outbound data. Nothing here
     * links them to aircraftTypeId or registrationMark.
     */
    private String aircraftIdInbound;
    private String ifplIdInbound;
    private String registrationMarkInbound;
    /**
     * Null until set; no setter clears it when other fields change.
     */
    private ReasonForDPICancellation lastCancelReason;

    public TimeHHMM getTurnaroundTtot()
    {
        return turnaroundTtot;
    }

    public void setTurnaroundTtot(TimeHHMM turnaroundTtot)
    {
        this.turnaroundTtot = turnaroundTtot;
    }

    public TimeHHMM getEarliestTtot()
    {
        return earliestTtot;
    }

    public void setEarliestTtot(TimeHHMM earliestTtot)
    {
        this.earliestTtot = earliestTtot;
    }

    public TimeHHMM getConsolidatedTtot()
    {
        return consolidatedTtot;
    }

    public void setConsolidatedTtot(TimeHHMM consolidatedTtot)
    {
        this.consolidatedTtot = consolidatedTtot;
    }

    public TimeHHMM getAtcTtot()
    {
        return atcTtot;
    }

    public void setAtcTtot(TimeHHMM atcTtot)
    {
        this.atcTtot = atcTtot;
    }

    public int getTaxiTime()
    {
        return taxiTime;
    }

    public boolean isTaxiTimeNull()
    {
        return taxiTimeNull;
    }

    /**
     * Setting any value marks taxi time as present. After setTaxiTime(0), getTaxiTime() is 0 and
     * isTaxiTimeNull() is false. A fresh object also returns 0, but with the flag true.
     */
    public void setTaxiTime(int taxiTime)
    {
        this.taxiTime = taxiTime;
        taxiTimeNull = false;
    }

    public StatusYesNo getOffBlockTimeDiscrepancy()
    {
        return offBlockTimeDiscrepancy;
    }

    public void setOffBlockTimeDiscrepancy(StatusYesNo offBlockTimeDiscrepancy)
    {
        this.offBlockTimeDiscrepancy = offBlockTimeDiscrepancy;
    }

    public ATVFlightStatusOutbound getFlightStatusOutbound()
    {
        return flightStatusOutbound;
    }

    public void setFlightStatusOutbound(ATVFlightStatusOutbound flightStatusOutbound)
    {
        this.flightStatusOutbound = flightStatusOutbound;
    }

    public String getDepartureProcedureId()
    {
        return departureProcedureId;
    }

    public void setDepartureProcedureId(String departureProcedureId)
    {
        this.departureProcedureId = departureProcedureId;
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

    public CdmAircraftType getAircraftTypeId()
    {
        return aircraftTypeId;
    }

    public void setAircraftTypeId(CdmAircraftType aircraftTypeId)
    {
        this.aircraftTypeId = aircraftTypeId;
    }

    public String getAircraftTypeIata()
    {
        return aircraftTypeIata;
    }

    public void setAircraftTypeIata(String aircraftTypeIata)
    {
        this.aircraftTypeIata = aircraftTypeIata;
    }

    public CdmRegistrationMark getRegistrationMark()
    {
        return registrationMark;
    }

    public void setRegistrationMark(CdmRegistrationMark registrationMark)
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

    public ReasonForDPICancellation getLastCancelReason()
    {
        return lastCancelReason;
    }

    public void setLastCancelReason(ReasonForDPICancellation lastCancelReason)
    {
        this.lastCancelReason = lastCancelReason;
    }
}
