/*
 * Extends CasCommand with arrival planning data for a flight: status values, aircraft identifiers,
 * taxi time and mttt as TimeHHMM, arrival procedure, runway, terminal and stand, several
 * dateAndHms times, impact severity, a segment point, a regulation string and target times over.
 * Every field is an object reference, so null expresses absence throughout, and no boolean
 * companion flags are needed. Fields are independent and set in any order.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by ArrivalPlanningInformationMarshaller.
 */
public class ArrivalPlanningInformation extends CasCommand
{
    /**
     * Typed as APIStatus_ADEXP, a different type from the ATVFlightStatusInbound in the next
     * field, so the two statuses are held side by side without conversion.
     */
    private APIStatus_ADEXP apiStatus;
    private ATVFlightStatusInbound atvStatusInbound;
    private String registrationMark;
    private String aircraftTypeICAO;
    private String aircraftIATAId;
    /**
     * A TimeHHMM object, where ArrivalInformation uses an int with a null flag for taxi time. Here
     * a missing value is simply null.
     */
    private TimeHHMM taxiTimeArrival;
    private String star;
    private String runwayArrival;
    private String terminalArrival;
    private String apronStandArrival;
    /**
     * Also TimeHHMM rather than the int used for mttt in ArrivalInformation. Moving data between
     * the two types needs an explicit conversion that this class does not provide.
     */
    private TimeHHMM mttt;
    /**
     * Uses the dateAndHms type as declared, distinct from the DateTime used by ArrivalInformation.
     * It is null when no landing time was supplied.
     */
    private dateAndHms landingTime;
    private dateAndHms scheduledInBlockTime;
    private dateAndHms inBlockTime;
    private dateAndHms airportSlotArrival;
    /**
     * Typed as ImpactSeverityIndicator_ADEXP, not the ImpactSeverityIndicator of
     * ArrivalInformation, so the two are separate types.
     */
    private ImpactSeverityIndicator_ADEXP impactSeverity;
    /**
     * A SegmentPointId reference, the same type ArrivalInformation uses for its coordination fix.
     * It is null when absent.
     */
    private SegmentPointId ttof;
    private String regulation;
    /**
     * The three target times over are separate dateAndHms references. None is derived from
     * another, and all start null.
     */
    private dateAndHms targetTimeOver;
    private dateAndHms earliestTargetTimeOver;
    private dateAndHms consolidatedTargetTimeOver;

    public APIStatus_ADEXP getApiStatus()
    {
        return apiStatus;
    }

    public void setApiStatus(APIStatus_ADEXP apiStatus)
    {
        this.apiStatus = apiStatus;
    }

    public ATVFlightStatusInbound getAtvStatusInbound()
    {
        return atvStatusInbound;
    }

    public void setAtvStatusInbound(ATVFlightStatusInbound atvStatusInbound)
    {
        this.atvStatusInbound = atvStatusInbound;
    }

    public String getRegistrationMark()
    {
        return registrationMark;
    }

    public void setRegistrationMark(String registrationMark)
    {
        this.registrationMark = registrationMark;
    }

    public String getAircraftTypeICAO()
    {
        return aircraftTypeICAO;
    }

    public void setAircraftTypeICAO(String aircraftTypeICAO)
    {
        this.aircraftTypeICAO = aircraftTypeICAO;
    }

    public String getAircraftIATAId()
    {
        return aircraftIATAId;
    }

    public void setAircraftIATAId(String aircraftIATAId)
    {
        this.aircraftIATAId = aircraftIATAId;
    }

    public TimeHHMM getTaxiTimeArrival()
    {
        return taxiTimeArrival;
    }

    public void setTaxiTimeArrival(TimeHHMM taxiTimeArrival)
    {
        this.taxiTimeArrival = taxiTimeArrival;
    }

    public String getStar()
    {
        return star;
    }

    public void setStar(String star)
    {
        this.star = star;
    }

    public String getRunwayArrival()
    {
        return runwayArrival;
    }

    public void setRunwayArrival(String runwayArrival)
    {
        this.runwayArrival = runwayArrival;
    }

    public String getTerminalArrival()
    {
        return terminalArrival;
    }

    public void setTerminalArrival(String terminalArrival)
    {
        this.terminalArrival = terminalArrival;
    }

    public String getApronStandArrival()
    {
        return apronStandArrival;
    }

    public void setApronStandArrival(String apronStandArrival)
    {
        this.apronStandArrival = apronStandArrival;
    }

    public TimeHHMM getMttt()
    {
        return mttt;
    }

    public void setMttt(TimeHHMM mttt)
    {
        this.mttt = mttt;
    }

    public dateAndHms getLandingTime()
    {
        return landingTime;
    }

    public void setLandingTime(dateAndHms landingTime)
    {
        this.landingTime = landingTime;
    }

    public dateAndHms getScheduledInBlockTime()
    {
        return scheduledInBlockTime;
    }

    public void setScheduledInBlockTime(dateAndHms scheduledInBlockTime)
    {
        this.scheduledInBlockTime = scheduledInBlockTime;
    }

    public dateAndHms getInBlockTime()
    {
        return inBlockTime;
    }

    public void setInBlockTime(dateAndHms inBlockTime)
    {
        this.inBlockTime = inBlockTime;
    }

    public dateAndHms getAirportSlotArrival()
    {
        return airportSlotArrival;
    }

    public void setAirportSlotArrival(dateAndHms airportSlotArrival)
    {
        this.airportSlotArrival = airportSlotArrival;
    }

    public ImpactSeverityIndicator_ADEXP getImpactSeverity()
    {
        return impactSeverity;
    }

    public void setImpactSeverity(ImpactSeverityIndicator_ADEXP impactSeverity)
    {
        this.impactSeverity = impactSeverity;
    }

    public SegmentPointId getTtof()
    {
        return ttof;
    }

    public void setTtof(SegmentPointId ttof)
    {
        this.ttof = ttof;
    }

    public String getRegulation()
    {
        return regulation;
    }

    public void setRegulation(String regulation)
    {
        this.regulation = regulation;
    }

    public dateAndHms getTargetTimeOver()
    {
        return targetTimeOver;
    }

    public void setTargetTimeOver(dateAndHms targetTimeOver)
    {
        this.targetTimeOver = targetTimeOver;
    }

    public dateAndHms getEarliestTargetTimeOver()
    {
        return earliestTargetTimeOver;
    }

    public void setEarliestTargetTimeOver(dateAndHms earliestTargetTimeOver)
    {
        this.earliestTargetTimeOver = earliestTargetTimeOver;
    }

    public dateAndHms getConsolidatedTargetTimeOver()
    {
        return consolidatedTargetTimeOver;
    }

    public void setConsolidatedTargetTimeOver(dateAndHms consolidatedTargetTimeOver)
    {
        this.consolidatedTargetTimeOver = consolidatedTargetTimeOver;
    }
}
