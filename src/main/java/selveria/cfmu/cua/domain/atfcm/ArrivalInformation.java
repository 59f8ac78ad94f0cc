/*
 * Gathers arrival-side data for one flight: inbound status, aircraft identifiers, taxi time,
 * arrival procedures, runway, terminal and stand, an integer mttt value, landing and in-block
 * times, slot, impact severity, coordination fix, a set of target, calculated and estimated times
 * over, a regulation id and a min/max period. Times use DateTime references that are null when
 * absent. The two int values, arrivalTaxiTime and mttt, each carry a boolean that is true until
 * their setter runs. No setter validates or derives one field from another.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by ArrivalInformationMarshaller.
 */
public class ArrivalInformation
{
    private ATVFlightStatusInbound flightStatusInbound;
    private String registrationMark;
    private String aircraftType;
    private String aircraftIATAId;
    private int arrivalTaxiTime;
    /**
     * True on construction, so getArrivalTaxiTime returns 0 until setArrivalTaxiTime is called.
     * Check this flag before using the value, since 0 is also a value a caller may store on
     * purpose.
     */
    private boolean arrivalTaxiTimeNull = true;
    /**
     * This and nmArrivalProcedure are separate strings for the two procedure sources the names
     * distinguish. They are stored independently and never reconciled here.
     */
    private String apiArrivalProcedure;
    private String nmArrivalProcedure;
    private String arrivalRunway;
    private String arrivalTerminal;
    private String arrivalApronStand;
    private int mttt;
    /**
     * Works like arrivalTaxiTimeNull: setMttt(0) gives value 0 with flag false, while an untouched
     * object gives 0 with flag true.
     */
    private boolean mtttNull = true;
    private DateTime landingDateTime;
    /**
     * Scheduled and actual in-block times are independent fields. Either may be null, and no
     * ordering between them or with landingDateTime is enforced.
     */
    private DateTime scheduledInBlockTime;
    private DateTime inBlockTime;
    private DateTime airportSlotArrival;
    private ImpactSeverityIndicator impactSeverityIndicator;
    /**
     * A SegmentPointId reference, null when no coordination fix was supplied. The target time
     * fields below are not tied to it by any code here.
     */
    private SegmentPointId coordinationFix;
    private DateTime targetTimeOver;
    /**
     * The target, earliest, consolidated and calculated times over are four separate values. None
     * is computed from another, so each must be set explicitly.
     */
    private DateTime earliestTargetTimeOver;
    private DateTime consolidatedTargetTimeOver;
    private DateTime calculatedTimeOver;
    private String regulationId;
    /**
     * Holds a Period, not a single time, so it carries a range around the calculated time over. It
     * is null when no range was supplied.
     */
    private Period minMaxCalculatedTimeOver;
    /**
     * Stored on its own and not chosen from calculatedTimeOver or any other field, despite the
     * "or" in its name.
     */
    private DateTime estimatedOrActualTimeOver;

    public ATVFlightStatusInbound getFlightStatusInbound()
    {
        return flightStatusInbound;
    }

    public void setFlightStatusInbound(ATVFlightStatusInbound flightStatusInbound)
    {
        this.flightStatusInbound = flightStatusInbound;
    }

    public String getRegistrationMark()
    {
        return registrationMark;
    }

    public void setRegistrationMark(String registrationMark)
    {
        this.registrationMark = registrationMark;
    }

    public String getAircraftType()
    {
        return aircraftType;
    }

    public void setAircraftType(String aircraftType)
    {
        this.aircraftType = aircraftType;
    }

    public String getAircraftIATAId()
    {
        return aircraftIATAId;
    }

    public void setAircraftIATAId(String aircraftIATAId)
    {
        this.aircraftIATAId = aircraftIATAId;
    }

    public int getArrivalTaxiTime()
    {
        return arrivalTaxiTime;
    }

    public boolean isArrivalTaxiTimeNull()
    {
        return arrivalTaxiTimeNull;
    }

    public void setArrivalTaxiTime(int arrivalTaxiTime)
    {
        this.arrivalTaxiTime = arrivalTaxiTime;
        // The flag is cleared after the value is stored. As no setter restores it, an instance
        // cannot go back to "no taxi time".
        arrivalTaxiTimeNull = false;
    }

    public String getApiArrivalProcedure()
    {
        return apiArrivalProcedure;
    }

    public void setApiArrivalProcedure(String apiArrivalProcedure)
    {
        this.apiArrivalProcedure = apiArrivalProcedure;
    }

    public String getNmArrivalProcedure()
    {
        return nmArrivalProcedure;
    }

    public void setNmArrivalProcedure(String nmArrivalProcedure)
    {
        this.nmArrivalProcedure = nmArrivalProcedure;
    }

    public String getArrivalRunway()
    {
        return arrivalRunway;
    }

    public void setArrivalRunway(String arrivalRunway)
    {
        this.arrivalRunway = arrivalRunway;
    }

    public String getArrivalTerminal()
    {
        return arrivalTerminal;
    }

    public void setArrivalTerminal(String arrivalTerminal)
    {
        this.arrivalTerminal = arrivalTerminal;
    }

    public String getArrivalApronStand()
    {
        return arrivalApronStand;
    }

    public void setArrivalApronStand(String arrivalApronStand)
    {
        this.arrivalApronStand = arrivalApronStand;
    }

    public int getMttt()
    {
        return mttt;
    }

    public boolean isMtttNull()
    {
        return mtttNull;
    }

    public void setMttt(int mttt)
    {
        this.mttt = mttt;
        // Same pattern as setArrivalTaxiTime. Keep the value assignment and the flag clearing
        // together in any edit, or presence and value would disagree.
        mtttNull = false;
    }

    public DateTime getLandingDateTime()
    {
        return landingDateTime;
    }

    public void setLandingDateTime(DateTime landingDateTime)
    {
        this.landingDateTime = landingDateTime;
    }

    public DateTime getScheduledInBlockTime()
    {
        return scheduledInBlockTime;
    }

    public void setScheduledInBlockTime(DateTime scheduledInBlockTime)
    {
        this.scheduledInBlockTime = scheduledInBlockTime;
    }

    public DateTime getInBlockTime()
    {
        return inBlockTime;
    }

    public void setInBlockTime(DateTime inBlockTime)
    {
        this.inBlockTime = inBlockTime;
    }

    public DateTime getAirportSlotArrival()
    {
        return airportSlotArrival;
    }

    public void setAirportSlotArrival(DateTime airportSlotArrival)
    {
        this.airportSlotArrival = airportSlotArrival;
    }

    public ImpactSeverityIndicator getImpactSeverityIndicator()
    {
        return impactSeverityIndicator;
    }

    public void setImpactSeverityIndicator(ImpactSeverityIndicator impactSeverityIndicator)
    {
        this.impactSeverityIndicator = impactSeverityIndicator;
    }

    public SegmentPointId getCoordinationFix()
    {
        return coordinationFix;
    }

    public void setCoordinationFix(SegmentPointId coordinationFix)
    {
        this.coordinationFix = coordinationFix;
    }

    public DateTime getTargetTimeOver()
    {
        return targetTimeOver;
    }

    public void setTargetTimeOver(DateTime targetTimeOver)
    {
        this.targetTimeOver = targetTimeOver;
    }

    public DateTime getEarliestTargetTimeOver()
    {
        return earliestTargetTimeOver;
    }

    public void setEarliestTargetTimeOver(DateTime earliestTargetTimeOver)
    {
        this.earliestTargetTimeOver = earliestTargetTimeOver;
    }

    public DateTime getConsolidatedTargetTimeOver()
    {
        return consolidatedTargetTimeOver;
    }

    public void setConsolidatedTargetTimeOver(DateTime consolidatedTargetTimeOver)
    {
        this.consolidatedTargetTimeOver = consolidatedTargetTimeOver;
    }

    public DateTime getCalculatedTimeOver()
    {
        return calculatedTimeOver;
    }

    public void setCalculatedTimeOver(DateTime calculatedTimeOver)
    {
        this.calculatedTimeOver = calculatedTimeOver;
    }

    public String getRegulationId()
    {
        return regulationId;
    }

    public void setRegulationId(String regulationId)
    {
        this.regulationId = regulationId;
    }

    public Period getMinMaxCalculatedTimeOver()
    {
        return minMaxCalculatedTimeOver;
    }

    public void setMinMaxCalculatedTimeOver(Period minMaxCalculatedTimeOver)
    {
        this.minMaxCalculatedTimeOver = minMaxCalculatedTimeOver;
    }

    public DateTime getEstimatedOrActualTimeOver()
    {
        return estimatedOrActualTimeOver;
    }

    public void setEstimatedOrActualTimeOver(DateTime estimatedOrActualTimeOver)
    {
        this.estimatedOrActualTimeOver = estimatedOrActualTimeOver;
    }
}
