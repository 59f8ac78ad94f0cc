/*
 * Gathers what is known about one flight into a single mutable bean: identity, off-block, take-off
 * and arrival times, taxi times, levels and speeds, regulation, rerouting, slot and suspension
 * data, route text and length, and per-model point, airspace and requested-level profiles with
 * event history and log entries. Each setter only stores its argument and each getter returns what
 * was stored, or null, 0 or false if nothing was. Six booleans are optional: each pairs a
 * primitive with a Null flag that starts true and is cleared by its setter. Arrays are stored by
 * reference, so the code that passes one in shares it with this object.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.TimeHHMMSS;
import selveria.cfmu.cua.domain.atfcm.ArchivedAirspaceProfileElementForAru;

/**
 * Domain value, written and read by FlightMarshaller.
 */
public class Flight
{
    /**
     * Identity of the flight as one nested object. It stays null until set, and nothing here keeps
     * it consistent with the other fields.
     */
    private FlightIdentification flightId;
    private String divertedAerodromeOfDestination;
    private String aircraftType;
    /**
     * The off-block, take-off and arrival times below are independent DateTime references with no
     * ordering check. An arrival earlier than the take-off is stored as given.
     */
    private DateTime readyEstimatedOffBlockTime;
    private DateTime cdmEstimatedOffBlockTime;
    private RevisionTimes revisionTimes;
    private DateTime estimatedTakeOffTime;
    private DateTime calculatedTakeOffTime;
    private DateTime actualTakeOffTime;
    /**
     * Stored apart from calculatedTakeOffTime. Setting either one does not adjust the other.
     */
    private ShiftHourMinute ctotShiftAlreadyAppliedByTower;
    private FlightLevel requestedFlightLevel;
    /**
     * taxiTime is a TimeHHMM while currentlyUsedTaxiTime is a TimeHHMMSS. The two have different
     * types and cannot be assigned to each other directly.
     */
    private TimeHHMM taxiTime;
    private TimeHHMMSS currentlyUsedTaxiTime;
    private DateTime estimatedTimeOfArrival;
    private DateTime calculatedTimeOfArrival;
    private DateTime actualTimeOfArrival;
    /**
     * First of six optional booleans in this class: lateFiler, lateUpdater,
     * reroutingOpportunitiesExist, slotIssued, exemptedFromRegulations and hasOtherRegulations. A
     * primitive alone cannot say "not given", because its default false looks like a real answer,
     * so each one is paired with a Null flag that starts true.
     */
    private boolean lateFiler;
    /**
     * Cleared by setLateFiler and never set back to true. The same object cannot be returned to
     * the unset state.
     */
    private boolean lateFilerNull = true;
    private boolean lateUpdater;
    private boolean lateUpdaterNull = true;
    /**
     * Suspension, FAM and ready states are separate references that start as null. Nothing here
     * ties suspensionResponseBy to a particular suspensionStatus.
     */
    private SuspensionStatus suspensionStatus;
    private DateTime suspensionResponseBy;
    private FAMStatus famStatus;
    private ReadyStatus readyStatus;
    /**
     * Kept apart from operatingAircraftOperator. Neither string is derived from the other, and
     * either may be null.
     */
    private String aircraftOperator;
    private String operatingAircraftOperator;
    /**
     * The rerouting fields (indicator, minimum shift, reroutable status and the optional
     * opportunities flag) are set one by one. Setting one does not clear or imply another.
     */
    private ReroutingIndicator reroutingIndicator;
    private TimeHHMM newRouteMinShiftDelayImprovement;
    private ReroutableStatus reroutable;
    private boolean reroutingOpportunitiesExist;
    private boolean reroutingOpportunitiesExistNull = true;
    /**
     * Nested object holding its own data. The getter hands back the same instance, so changes made
     * through it affect this flight.
     */
    private CDM cdm;
    private boolean slotIssued;
    private boolean slotIssuedNull = true;
    /**
     * Independent of slotIssued. A proposal can be present while slotIssued is unset or false.
     */
    private SlotImprovementProposal slotImprovementProposal;
    /**
     * Time, level and entry and exit trends at the reference location are four independent fields.
     * A consumer must not assume that all four are filled together.
     */
    private TimeAndModel timeAtReferenceLocation;
    private FlightLevel flightLevelAtReferenceLocation;
    private FlightTrend trendAtReferenceLocationEntry;
    private FlightTrend trendAtReferenceLocationExit;
    private ShiftHourMinute slotToleranceViolation;
    private boolean exemptedFromRegulations;
    private boolean exemptedFromRegulationsNull = true;
    /**
     * The delay, the most penalising regulation string and its cause are set separately. Setting a
     * new regulation name leaves the old cause in place until setMostPenalisingRegulationCause is
     * called.
     */
    private TimeHHMM delay;
    private String mostPenalisingRegulation;
    private boolean hasOtherRegulations;
    private boolean hasOtherRegulationsNull = true;
    /**
     * A null array means never set, which differs from an empty array. The array is stored by
     * reference.
     */
    private RegulationLocation[] regulationLocations;
    /**
     * Type and direction of the last message. Its originator is a separate field further down, so
     * updating one does not refresh the others.
     */
    private ATFMMessageType lastATFMMessageType;
    private ReceivedOrSent lastATFMMessageReceivedOrSent;
    /**
     * runwayVisualRange uses DistanceM while confirmedCTFM and routeLength use DistanceNM, so the
     * two distance types are not interchangeable.
     */
    private DistanceM runwayVisualRange;
    private DistanceNM confirmedCTFM;
    private ExclusionFromRegulations exclusionFromRegulations;
    private FlightLevel initialRequestedFlightLevel;
    private AirSpeed requestedInitialSpeed;
    private TimeHHMM estimatedElapsedTime;
    private FilingRule filingRule;
    private MessageOriginator fplOriginator;
    /**
     * The route text and routeLength are stored separately. Setting icaoRoute does not recompute
     * the length.
     */
    private String icaoRoute;
    private DistanceNM routeLength;
    private ReroutingReference reroutingReference;
    /**
     * Default rerouting level and speed use the same FlightLevel and AirSpeed types as the
     * requested and initial values. They are separate fields and do not copy from them.
     */
    private FlightLevel defaultReroutingRequestedFlightLevel;
    private AirSpeed defaultReroutingRequestedSpeed;
    private DepartureTolerance departureTolerance;
    private RegulationCause mostPenalisingRegulationCause;
    private MessageOriginator lastATFMMessageOriginator;
    /**
     * Nine profile arrays follow, one point, airspace and requested-level array each for ftfm,
     * rtfm and ctfm. Each has its own getter and setter, and nothing checks that they are
     * consistent with each other.
     */
    private FlightPoint[] ftfmPointProfile;
    private FlightPoint[] rtfmPointProfile;
    private FlightPoint[] ctfmPointProfile;
    private ArchivedAirspaceProfileElementForAru[] ftfmAirspaceProfile;
    private ArchivedAirspaceProfileElementForAru[] rtfmAirspaceProfile;
    private ArchivedAirspaceProfileElementForAru[] ctfmAirspaceProfile;
    private RequestedFlightLevel[] ftfmRequestedFlightLevels;
    private RequestedFlightLevel[] rtfmRequestedFlightLevels;
    private RequestedFlightLevel[] ctfmRequestedFlightLevels;
    /**
     * Events are kept in the order the caller gives them. This class neither sorts them nor checks
     * their timestamps.
     */
    private FlightEvent[] flightHistory;
    private FlightOperationalLogEntry[] entries;

    /**
     * Returns the stored reference, not a copy. Changes made to the returned object show up in
     * this flight.
     */
    public FlightIdentification getFlightId()
    {
        return flightId;
    }

    public void setFlightId(FlightIdentification flightId)
    {
        this.flightId = flightId;
    }

    public String getDivertedAerodromeOfDestination()
    {
        return divertedAerodromeOfDestination;
    }

    public void setDivertedAerodromeOfDestination(String divertedAerodromeOfDestination)
    {
        this.divertedAerodromeOfDestination = divertedAerodromeOfDestination;
    }

    public String getAircraftType()
    {
        return aircraftType;
    }

    public void setAircraftType(String aircraftType)
    {
        this.aircraftType = aircraftType;
    }

    public DateTime getReadyEstimatedOffBlockTime()
    {
        return readyEstimatedOffBlockTime;
    }

    public void setReadyEstimatedOffBlockTime(DateTime readyEstimatedOffBlockTime)
    {
        this.readyEstimatedOffBlockTime = readyEstimatedOffBlockTime;
    }

    public DateTime getCdmEstimatedOffBlockTime()
    {
        return cdmEstimatedOffBlockTime;
    }

    public void setCdmEstimatedOffBlockTime(DateTime cdmEstimatedOffBlockTime)
    {
        this.cdmEstimatedOffBlockTime = cdmEstimatedOffBlockTime;
    }

    public RevisionTimes getRevisionTimes()
    {
        return revisionTimes;
    }

    public void setRevisionTimes(RevisionTimes revisionTimes)
    {
        this.revisionTimes = revisionTimes;
    }

    public DateTime getEstimatedTakeOffTime()
    {
        return estimatedTakeOffTime;
    }

    public void setEstimatedTakeOffTime(DateTime estimatedTakeOffTime)
    {
        this.estimatedTakeOffTime = estimatedTakeOffTime;
    }

    public DateTime getCalculatedTakeOffTime()
    {
        return calculatedTakeOffTime;
    }

    public void setCalculatedTakeOffTime(DateTime calculatedTakeOffTime)
    {
        this.calculatedTakeOffTime = calculatedTakeOffTime;
    }

    public DateTime getActualTakeOffTime()
    {
        return actualTakeOffTime;
    }

    public void setActualTakeOffTime(DateTime actualTakeOffTime)
    {
        this.actualTakeOffTime = actualTakeOffTime;
    }

    public ShiftHourMinute getCtotShiftAlreadyAppliedByTower()
    {
        return ctotShiftAlreadyAppliedByTower;
    }

    public void setCtotShiftAlreadyAppliedByTower(ShiftHourMinute ctotShiftAlreadyAppliedByTower)
    {
        this.ctotShiftAlreadyAppliedByTower = ctotShiftAlreadyAppliedByTower;
    }

    public FlightLevel getRequestedFlightLevel()
    {
        return requestedFlightLevel;
    }

    public void setRequestedFlightLevel(FlightLevel requestedFlightLevel)
    {
        this.requestedFlightLevel = requestedFlightLevel;
    }

    public TimeHHMM getTaxiTime()
    {
        return taxiTime;
    }

    public void setTaxiTime(TimeHHMM taxiTime)
    {
        this.taxiTime = taxiTime;
    }

    public TimeHHMMSS getCurrentlyUsedTaxiTime()
    {
        return currentlyUsedTaxiTime;
    }

    public void setCurrentlyUsedTaxiTime(TimeHHMMSS currentlyUsedTaxiTime)
    {
        this.currentlyUsedTaxiTime = currentlyUsedTaxiTime;
    }

    public DateTime getEstimatedTimeOfArrival()
    {
        return estimatedTimeOfArrival;
    }

    public void setEstimatedTimeOfArrival(DateTime estimatedTimeOfArrival)
    {
        this.estimatedTimeOfArrival = estimatedTimeOfArrival;
    }

    public DateTime getCalculatedTimeOfArrival()
    {
        return calculatedTimeOfArrival;
    }

    public void setCalculatedTimeOfArrival(DateTime calculatedTimeOfArrival)
    {
        this.calculatedTimeOfArrival = calculatedTimeOfArrival;
    }

    public DateTime getActualTimeOfArrival()
    {
        return actualTimeOfArrival;
    }

    public void setActualTimeOfArrival(DateTime actualTimeOfArrival)
    {
        this.actualTimeOfArrival = actualTimeOfArrival;
    }

    /**
     * Gives false when nothing was set. For example, a new Flight gives getLateFiler() false and
     * isLateFilerNull() true, so read the flag first.
     */
    public boolean getLateFiler()
    {
        return lateFiler;
    }

    public boolean isLateFilerNull()
    {
        return lateFilerNull;
    }

    /**
     * Both assignments run on every call, so setLateFiler(false) still marks the value as present.
     * Neither line reads the other, so their order does not matter.
     */
    public void setLateFiler(boolean lateFiler)
    {
        this.lateFiler = lateFiler;
        lateFilerNull = false;
    }

    public boolean getLateUpdater()
    {
        return lateUpdater;
    }

    public boolean isLateUpdaterNull()
    {
        return lateUpdaterNull;
    }

    /**
     * Same tri-state rule as setLateFiler: any call, including one with false, clears
     * lateUpdaterNull for good.
     */
    public void setLateUpdater(boolean lateUpdater)
    {
        this.lateUpdater = lateUpdater;
        lateUpdaterNull = false;
    }

    public SuspensionStatus getSuspensionStatus()
    {
        return suspensionStatus;
    }

    public void setSuspensionStatus(SuspensionStatus suspensionStatus)
    {
        this.suspensionStatus = suspensionStatus;
    }

    public DateTime getSuspensionResponseBy()
    {
        return suspensionResponseBy;
    }

    public void setSuspensionResponseBy(DateTime suspensionResponseBy)
    {
        this.suspensionResponseBy = suspensionResponseBy;
    }

    public FAMStatus getFamStatus()
    {
        return famStatus;
    }

    public void setFamStatus(FAMStatus famStatus)
    {
        this.famStatus = famStatus;
    }

    public ReadyStatus getReadyStatus()
    {
        return readyStatus;
    }

    public void setReadyStatus(ReadyStatus readyStatus)
    {
        this.readyStatus = readyStatus;
    }

    public String getAircraftOperator()
    {
        return aircraftOperator;
    }

    public void setAircraftOperator(String aircraftOperator)
    {
        this.aircraftOperator = aircraftOperator;
    }

    public String getOperatingAircraftOperator()
    {
        return operatingAircraftOperator;
    }

    public void setOperatingAircraftOperator(String operatingAircraftOperator)
    {
        this.operatingAircraftOperator = operatingAircraftOperator;
    }

    public ReroutingIndicator getReroutingIndicator()
    {
        return reroutingIndicator;
    }

    public void setReroutingIndicator(ReroutingIndicator reroutingIndicator)
    {
        this.reroutingIndicator = reroutingIndicator;
    }

    public TimeHHMM getNewRouteMinShiftDelayImprovement()
    {
        return newRouteMinShiftDelayImprovement;
    }

    public void setNewRouteMinShiftDelayImprovement(TimeHHMM newRouteMinShiftDelayImprovement)
    {
        this.newRouteMinShiftDelayImprovement = newRouteMinShiftDelayImprovement;
    }

    public ReroutableStatus getReroutable()
    {
        return reroutable;
    }

    public void setReroutable(ReroutableStatus reroutable)
    {
        this.reroutable = reroutable;
    }

    /**
     * False here may mean "no opportunities" or "never reported".
     * isReroutingOpportunitiesExistNull tells which one.
     */
    public boolean getReroutingOpportunitiesExist()
    {
        return reroutingOpportunitiesExist;
    }

    public boolean isReroutingOpportunitiesExistNull()
    {
        return reroutingOpportunitiesExistNull;
    }

    /**
     * Marks the value as given whatever the argument is. The flag cannot be reset afterwards.
     */
    public void setReroutingOpportunitiesExist(boolean reroutingOpportunitiesExist)
    {
        this.reroutingOpportunitiesExist = reroutingOpportunitiesExist;
        reroutingOpportunitiesExistNull = false;
    }

    public CDM getCdm()
    {
        return cdm;
    }

    public void setCdm(CDM cdm)
    {
        this.cdm = cdm;
    }

    /**
     * False is also returned when no slot state was ever set. Check isSlotIssuedNull before acting
     * on it.
     */
    public boolean getSlotIssued()
    {
        return slotIssued;
    }

    public boolean isSlotIssuedNull()
    {
        return slotIssuedNull;
    }

    /**
     * Any call, including one with false, clears slotIssuedNull.
     */
    public void setSlotIssued(boolean slotIssued)
    {
        this.slotIssued = slotIssued;
        slotIssuedNull = false;
    }

    public SlotImprovementProposal getSlotImprovementProposal()
    {
        return slotImprovementProposal;
    }

    public void setSlotImprovementProposal(SlotImprovementProposal slotImprovementProposal)
    {
        this.slotImprovementProposal = slotImprovementProposal;
    }

    public TimeAndModel getTimeAtReferenceLocation()
    {
        return timeAtReferenceLocation;
    }

    public void setTimeAtReferenceLocation(TimeAndModel timeAtReferenceLocation)
    {
        this.timeAtReferenceLocation = timeAtReferenceLocation;
    }

    public FlightLevel getFlightLevelAtReferenceLocation()
    {
        return flightLevelAtReferenceLocation;
    }

    public void setFlightLevelAtReferenceLocation(FlightLevel flightLevelAtReferenceLocation)
    {
        this.flightLevelAtReferenceLocation = flightLevelAtReferenceLocation;
    }

    public FlightTrend getTrendAtReferenceLocationEntry()
    {
        return trendAtReferenceLocationEntry;
    }

    public void setTrendAtReferenceLocationEntry(FlightTrend trendAtReferenceLocationEntry)
    {
        this.trendAtReferenceLocationEntry = trendAtReferenceLocationEntry;
    }

    public FlightTrend getTrendAtReferenceLocationExit()
    {
        return trendAtReferenceLocationExit;
    }

    public void setTrendAtReferenceLocationExit(FlightTrend trendAtReferenceLocationExit)
    {
        this.trendAtReferenceLocationExit = trendAtReferenceLocationExit;
    }

    public ShiftHourMinute getSlotToleranceViolation()
    {
        return slotToleranceViolation;
    }

    public void setSlotToleranceViolation(ShiftHourMinute slotToleranceViolation)
    {
        this.slotToleranceViolation = slotToleranceViolation;
    }

    /**
     * A new Flight gives false here and true from isExemptedFromRegulationsNull. Only after
     * setExemptedFromRegulations does the primitive become meaningful.
     */
    public boolean getExemptedFromRegulations()
    {
        return exemptedFromRegulations;
    }

    public boolean isExemptedFromRegulationsNull()
    {
        return exemptedFromRegulationsNull;
    }

    /**
     * Clears the Null flag for good, so a later reader sees the value as present even if it is
     * false.
     */
    public void setExemptedFromRegulations(boolean exemptedFromRegulations)
    {
        this.exemptedFromRegulations = exemptedFromRegulations;
        exemptedFromRegulationsNull = false;
    }

    public TimeHHMM getDelay()
    {
        return delay;
    }

    public void setDelay(TimeHHMM delay)
    {
        this.delay = delay;
    }

    public String getMostPenalisingRegulation()
    {
        return mostPenalisingRegulation;
    }

    public void setMostPenalisingRegulation(String mostPenalisingRegulation)
    {
        this.mostPenalisingRegulation = mostPenalisingRegulation;
    }

    /**
     * Independent of regulationLocations. True here does not guarantee that the array is non-null
     * or non-empty.
     */
    public boolean getHasOtherRegulations()
    {
        return hasOtherRegulations;
    }

    public boolean isHasOtherRegulationsNull()
    {
        return hasOtherRegulationsNull;
    }

    /**
     * Any call clears hasOtherRegulationsNull, including one with false.
     */
    public void setHasOtherRegulations(boolean hasOtherRegulations)
    {
        this.hasOtherRegulations = hasOtherRegulations;
        hasOtherRegulationsNull = false;
    }

    public RegulationLocation[] getRegulationLocations()
    {
        return regulationLocations;
    }

    /**
     * Keeps the caller's array itself, so later edits by the caller change this flight's
     * regulation locations.
     */
    public void setRegulationLocations(RegulationLocation[] regulationLocations)
    {
        this.regulationLocations = regulationLocations;
    }

    public ATFMMessageType getLastATFMMessageType()
    {
        return lastATFMMessageType;
    }

    public void setLastATFMMessageType(ATFMMessageType lastATFMMessageType)
    {
        this.lastATFMMessageType = lastATFMMessageType;
    }

    public ReceivedOrSent getLastATFMMessageReceivedOrSent()
    {
        return lastATFMMessageReceivedOrSent;
    }

    public void setLastATFMMessageReceivedOrSent(ReceivedOrSent lastATFMMessageReceivedOrSent)
    {
        this.lastATFMMessageReceivedOrSent = lastATFMMessageReceivedOrSent;
    }

    public DistanceM getRunwayVisualRange()
    {
        return runwayVisualRange;
    }

    public void setRunwayVisualRange(DistanceM runwayVisualRange)
    {
        this.runwayVisualRange = runwayVisualRange;
    }

    public DistanceNM getConfirmedCTFM()
    {
        return confirmedCTFM;
    }

    public void setConfirmedCTFM(DistanceNM confirmedCTFM)
    {
        this.confirmedCTFM = confirmedCTFM;
    }

    public ExclusionFromRegulations getExclusionFromRegulations()
    {
        return exclusionFromRegulations;
    }

    public void setExclusionFromRegulations(ExclusionFromRegulations exclusionFromRegulations)
    {
        this.exclusionFromRegulations = exclusionFromRegulations;
    }

    public FlightLevel getInitialRequestedFlightLevel()
    {
        return initialRequestedFlightLevel;
    }

    public void setInitialRequestedFlightLevel(FlightLevel initialRequestedFlightLevel)
    {
        this.initialRequestedFlightLevel = initialRequestedFlightLevel;
    }

    public AirSpeed getRequestedInitialSpeed()
    {
        return requestedInitialSpeed;
    }

    public void setRequestedInitialSpeed(AirSpeed requestedInitialSpeed)
    {
        this.requestedInitialSpeed = requestedInitialSpeed;
    }

    public TimeHHMM getEstimatedElapsedTime()
    {
        return estimatedElapsedTime;
    }

    public void setEstimatedElapsedTime(TimeHHMM estimatedElapsedTime)
    {
        this.estimatedElapsedTime = estimatedElapsedTime;
    }

    public FilingRule getFilingRule()
    {
        return filingRule;
    }

    public void setFilingRule(FilingRule filingRule)
    {
        this.filingRule = filingRule;
    }

    public MessageOriginator getFplOriginator()
    {
        return fplOriginator;
    }

    public void setFplOriginator(MessageOriginator fplOriginator)
    {
        this.fplOriginator = fplOriginator;
    }

    public String getIcaoRoute()
    {
        return icaoRoute;
    }

    /**
     * Stores the text only. routeLength keeps its earlier value until setRouteLength is called as
     * well.
     */
    public void setIcaoRoute(String icaoRoute)
    {
        this.icaoRoute = icaoRoute;
    }

    public DistanceNM getRouteLength()
    {
        return routeLength;
    }

    public void setRouteLength(DistanceNM routeLength)
    {
        this.routeLength = routeLength;
    }

    public ReroutingReference getReroutingReference()
    {
        return reroutingReference;
    }

    public void setReroutingReference(ReroutingReference reroutingReference)
    {
        this.reroutingReference = reroutingReference;
    }

    public FlightLevel getDefaultReroutingRequestedFlightLevel()
    {
        return defaultReroutingRequestedFlightLevel;
    }

    public void setDefaultReroutingRequestedFlightLevel(FlightLevel defaultReroutingRequestedFlightLevel)
    {
        this.defaultReroutingRequestedFlightLevel = defaultReroutingRequestedFlightLevel;
    }

    public AirSpeed getDefaultReroutingRequestedSpeed()
    {
        return defaultReroutingRequestedSpeed;
    }

    public void setDefaultReroutingRequestedSpeed(AirSpeed defaultReroutingRequestedSpeed)
    {
        this.defaultReroutingRequestedSpeed = defaultReroutingRequestedSpeed;
    }

    public DepartureTolerance getDepartureTolerance()
    {
        return departureTolerance;
    }

    public void setDepartureTolerance(DepartureTolerance departureTolerance)
    {
        this.departureTolerance = departureTolerance;
    }

    public RegulationCause getMostPenalisingRegulationCause()
    {
        return mostPenalisingRegulationCause;
    }

    public void setMostPenalisingRegulationCause(RegulationCause mostPenalisingRegulationCause)
    {
        this.mostPenalisingRegulationCause = mostPenalisingRegulationCause;
    }

    public MessageOriginator getLastATFMMessageOriginator()
    {
        return lastATFMMessageOriginator;
    }

    public void setLastATFMMessageOriginator(MessageOriginator lastATFMMessageOriginator)
    {
        this.lastATFMMessageOriginator = lastATFMMessageOriginator;
    }

    /**
     * Returns the stored array itself. Writing into it changes the profile held by this flight.
     */
    public FlightPoint[] getFtfmPointProfile()
    {
        return ftfmPointProfile;
    }

    /**
     * Replaces the reference without copying. Passing null clears the profile back to the unset
     * state.
     */
    public void setFtfmPointProfile(FlightPoint[] ftfmPointProfile)
    {
        this.ftfmPointProfile = ftfmPointProfile;
    }

    public FlightPoint[] getRtfmPointProfile()
    {
        return rtfmPointProfile;
    }

    public void setRtfmPointProfile(FlightPoint[] rtfmPointProfile)
    {
        this.rtfmPointProfile = rtfmPointProfile;
    }

    public FlightPoint[] getCtfmPointProfile()
    {
        return ctfmPointProfile;
    }

    public void setCtfmPointProfile(FlightPoint[] ctfmPointProfile)
    {
        this.ctfmPointProfile = ctfmPointProfile;
    }

    public ArchivedAirspaceProfileElementForAru[] getFtfmAirspaceProfile()
    {
        return ftfmAirspaceProfile;
    }

    public void setFtfmAirspaceProfile(ArchivedAirspaceProfileElementForAru[] ftfmAirspaceProfile)
    {
        this.ftfmAirspaceProfile = ftfmAirspaceProfile;
    }

    public ArchivedAirspaceProfileElementForAru[] getRtfmAirspaceProfile()
    {
        return rtfmAirspaceProfile;
    }

    public void setRtfmAirspaceProfile(ArchivedAirspaceProfileElementForAru[] rtfmAirspaceProfile)
    {
        this.rtfmAirspaceProfile = rtfmAirspaceProfile;
    }

    public ArchivedAirspaceProfileElementForAru[] getCtfmAirspaceProfile()
    {
        return ctfmAirspaceProfile;
    }

    public void setCtfmAirspaceProfile(ArchivedAirspaceProfileElementForAru[] ctfmAirspaceProfile)
    {
        this.ctfmAirspaceProfile = ctfmAirspaceProfile;
    }

    public RequestedFlightLevel[] getFtfmRequestedFlightLevels()
    {
        return ftfmRequestedFlightLevels;
    }

    public void setFtfmRequestedFlightLevels(RequestedFlightLevel[] ftfmRequestedFlightLevels)
    {
        this.ftfmRequestedFlightLevels = ftfmRequestedFlightLevels;
    }

    public RequestedFlightLevel[] getRtfmRequestedFlightLevels()
    {
        return rtfmRequestedFlightLevels;
    }

    public void setRtfmRequestedFlightLevels(RequestedFlightLevel[] rtfmRequestedFlightLevels)
    {
        this.rtfmRequestedFlightLevels = rtfmRequestedFlightLevels;
    }

    public RequestedFlightLevel[] getCtfmRequestedFlightLevels()
    {
        return ctfmRequestedFlightLevels;
    }

    public void setCtfmRequestedFlightLevels(RequestedFlightLevel[] ctfmRequestedFlightLevels)
    {
        this.ctfmRequestedFlightLevels = ctfmRequestedFlightLevels;
    }

    public FlightEvent[] getFlightHistory()
    {
        return flightHistory;
    }

    public void setFlightHistory(FlightEvent[] flightHistory)
    {
        // Stores the given array as is, with no sorting or duplicate check on its events.
        this.flightHistory = flightHistory;
    }

    public FlightOperationalLogEntry[] getEntries()
    {
        return entries;
    }

    public void setEntries(FlightOperationalLogEntry[] entries)
    {
        // Stores the caller's array of log entries by reference. Null means no entries were ever
        // set.
        this.entries = entries;
    }
}
