/*
 * Flat mutable record of well over a hundred independent flight fields, each with a plain getter
 * and setter that store and return the value unchanged. Reference fields use null for absent.
 * Every int field instead pairs with a boolean ...Null flag that starts true and is set to false
 * only by that field's own setter, so readers check is...Null() before using the number. No method
 * sets a flag back to true, derives one field from another or validates a value, so keeping
 * related fields consistent is left to whoever fills the object.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by FieldDataSetMarshaller.
 */
public class FieldDataSet
{
    /**
     * String ids such as this one and adepId are stored exactly as passed; an empty string is kept
     * as a value and is not turned into null.
     */
    private String aircraftId;
    private String adepId;
    /**
     * iobt, lobt and, further down, flightLobt, nobt, nta and sitTime are separate DateTime
     * fields; setting one never updates another, so a caller that moves a time must set every
     * field it wants changed.
     */
    private DateTime iobt;
    private DateTime lobt;
    /**
     * etot, eta, ctot, atot, cat, ata and suspensionResponseBy are TimeHHMM rather than DateTime,
     * and this class pairs none of them with a separate day field.
     */
    private TimeHHMM etot;
    private int taxiTime;
    /**
     * Starts true so a new object reports taxi time as absent. setTaxiTime clears it whatever the
     * value: after setTaxiTime(0), getTaxiTime() returns 0 and isTaxiTimeNull() is false, while on
     * an untouched object getTaxiTime() also returns 0 but the flag is true.
     */
    private boolean taxiTimeNull = true;
    private FlightType flightType;
    /**
     * Separate from filedAdes further down; both are Strings set independently, so nothing keeps
     * them equal.
     */
    private String adesId;
    private TimeHHMM eta;
    /**
     * StatusYesNo fields such as this, lateUpdater and exempted are references, so besides the
     * enum constants they hold null when never set; null means not given, not a no.
     */
    private StatusYesNo lateFiler;
    private StatusYesNo lateUpdater;
    private ReroutingIndicator reroutingIndicator;
    private StatusYesNo exempted;
    /**
     * Nested value objects like this one are held by reference; the getter hands back the same
     * instance, so changes made through it show in this record.
     */
    private DelayCharacteristics delayCharacteristics;
    /**
     * suspensionStatus, suspensionResponseBy and suspensionInfo are independent fields of
     * different types; setting one leaves the others as they were.
     */
    private SuspensionStatus suspensionStatus;
    private int eet;
    /**
     * Same pattern as taxiTimeNull: true until setEet is called, after which it stays false for
     * the life of the object.
     */
    private boolean eetNull = true;
    private String aircraftTypeId;
    /**
     * Typed StatusYesNoNil rather than StatusYesNo like its neighbours, so it cannot take their
     * values and its getter returns a different type.
     */
    private StatusYesNoNil publishedCasaRegulatedFlight;
    /**
     * Array fields keep the caller's array itself, not a copy: writing into the array after
     * setFlightHistoryList changes what getFlightHistoryList returns. Null and an empty array are
     * stored as given and stay distinguishable.
     */
    private FlightHistoryEntry[] flightHistoryList;
    private Reroutable reroutable;
    private CountOption countOption;
    private int newRouteMinShiftDelayImprovement;
    /**
     * As with every int field here, getNewRouteMinShiftDelayImprovement() returns 0 while this
     * flag is true, so test the flag before using the number.
     */
    private boolean newRouteMinShiftDelayImprovementNull = true;
    private Speed speed;
    private int routeLength;
    /**
     * Cleared by setRouteLength alone; routeLength is never derived from the point or airspace
     * profiles held further down.
     */
    private boolean routeLengthNull = true;
    private AlternateRoutes alternateRoutes;
    private FilingRule filingRule;
    /**
     * Paired by name with defaultReroutingRequestedSpeed, but the two have separate setters and
     * this int has its own flag while the Speed is null when absent, so either can be present
     * without the other.
     */
    private int defaultReroutingRequestedFL;
    private boolean defaultReroutingRequestedFLNull = true;
    private Speed defaultReroutingRequestedSpeed;
    private DateTime flightLobt;
    private ReadyStatus readyStatus;
    private XfStatus xfStatus;
    private CdmData cdmData;
    /**
     * Held apart from taxiTime with its own flag: setCurrentlyUsedTaxiTime(12) leaves taxiTime and
     * taxiTimeNull untouched, so the two taxi values can differ or one can be absent.
     */
    private int currentlyUsedTaxiTime;
    private boolean currentlyUsedTaxiTimeNull = true;
    /**
     * initialRequestedFl and requestedFl further down are independent ints with independent flags;
     * setting requestedFl neither reads nor overwrites this one.
     */
    private int initialRequestedFl;
    private boolean initialRequestedFlNull = true;
    /**
     * Field15 is a wrapper holding one string, so an absent value here is a null Field15, which
     * differs from a Field15 whose string is null; both cases can occur.
     */
    private Field15 field15;
    private StatusYesNo hasBeenForced;
    private DeltaEntry deltaEntry;
    private StatusYesNo reroutingOpportunitiesExist;
    /**
     * Named a set but held as an array, so duplicates and order are kept exactly as the caller
     * supplied them.
     */
    private AircraftEquipment[] aircraftEquipmentSet;
    /**
     * Stored as given and never computed from hotspotList, so the count and the list can disagree
     * if a caller sets only one.
     */
    private int caughtInHowManyHotspots;
    private boolean caughtInHowManyHotspotsNull = true;
    /**
     * setTactId(0) marks a real id of 0 as present, which a plain int alone could not express.
     */
    private int tactId;
    private boolean tactIdNull = true;
    /**
     * onTheReferenceLocation and onTheReferenceLocationExit share the TimeAndModel type and are
     * set separately; neither is derived from the other.
     */
    private TimeAndModel onTheReferenceLocation;
    private TimeAndModel onTheReferenceLocationExit;
    private TimeHHMM ctot;
    /**
     * Nested proposal object; null means none was set, and nothing here ties it to ctot or delay.
     */
    private SlotImprovementProposal sip;
    private TimeHHMM atot;
    private int requestedFl;
    private boolean requestedFlNull = true;
    private LocationFlightLevel locationFlightLevel;
    private TimeHHMM cat;
    private TimeHHMM ata;
    /**
     * Setting twice keeps the last value: after setDelay(15) then setDelay(0), getDelay() returns
     * 0 and isDelayNull() stays false.
     */
    private int delay;
    private boolean delayNull = true;
    private String filedAdes;
    /**
     * lastAtfmMsgTitle and lastAtfmMsgTitleAndOriginator are separate fields of different types;
     * setting the combined one does not fill this one.
     */
    private LastAtfmMessageTitle lastAtfmMsgTitle;
    private AssociatedRegulations associatedRegulations;
    /**
     * aoId and operatingAoId are separate Strings; one is not filled from the other when absent.
     */
    private String aoId;
    private String operatingAoId;
    /**
     * fplOriginator and initialFplOriginator share the FplOriginator type, so swapping their
     * setters compiles; only the names keep them apart.
     */
    private FplOriginator fplOriginator;
    private FplOriginator initialFplOriginator;
    private RevisionTimes revisionTimes;
    private String registrationMark;
    /**
     * Stored as given; this class does not apply the shift to ctot or any other time, it only
     * holds both values.
     */
    private CtotShift alreadyAppliedCtotShiftByTower;
    private LastAtfmMessageTitleAndOriginator lastAtfmMsgTitleAndOriginator;
    private int rvr;
    /**
     * Separate from minimumRequestedRVRNull near the end of the class; each int keeps its own
     * flag.
     */
    private boolean rvrNull = true;
    private SlotToleranceViolation slotToleranceViolation;
    /**
     * An array of RegulationLocation held by reference, while associatedRegulations above is a
     * separate object; neither is built from the other.
     */
    private RegulationLocation[] regulationList;
    private HotspotList hotspotList;
    private TimeHHMM suspensionResponseBy;
    private ReroutingReference reroutingReference;
    private RegCause regCause;
    /**
     * Nine profile fields follow, three each of CommonPointProfile, CommonAirspaceProfile and
     * CommonRestrictionProfile, grouped under the Ftfm, Rtfm and Ctfm infixes. Same-typed fields
     * accept each other's values, so match the infix in the setter name to the getter you expect
     * to read the value back from.
     */
    private CommonPointProfile commonFtfmPtProfile;
    private CommonAirspaceProfile commonFtfmAsProfile;
    private CommonRestrictionProfile commonFtfmRsProfile;
    private CommonPointProfile commonRtfmPtProfile;
    private CommonAirspaceProfile commonRtfmAsProfile;
    private CommonRestrictionProfile commonRtfmRsProfile;
    private CommonPointProfile commonCtfmPtProfile;
    private CommonAirspaceProfile commonCtfmAsProfile;
    private CommonRestrictionProfile commonCtfmRsProfile;
    /**
     * These three RequestedFl arrays use the same Ftfm, Rtfm and Ctfm infixes as the profiles
     * above but are set separately, so a profile group and its list can each be present without
     * the other.
     */
    private RequestedFl[] ftfmRequestedFLList;
    private RequestedFl[] rtfmRequestedFLList;
    private RequestedFl[] ctfmRequestedFLList;
    private String ifplId;
    private DepartureTolerance departureTolerance;
    private int confirmedCTFM;
    /**
     * An int with its own flag, unlike the reference-typed Ctfm profiles above, which use null for
     * absent.
     */
    private boolean confirmedCTFMNull = true;
    private IcaoContent icaoContent;
    private DateTime nobt;
    private DateTime nta;
    /**
     * A fourth profile group under the Highest name, plus highestLatLongPointProfile, with no link
     * to the Ftfm, Rtfm or Ctfm groups.
     */
    private CommonPointProfile commonHighestPointProfile;
    private CommonAirspaceProfile commonHighestAirspaceProfile;
    private CommonRestrictionProfile commonHighestRestrictionProfile;
    private LatLongPointProfile highestLatLongPointProfile;
    /**
     * Kept as a String, so any leading zeros survive; no format or length is checked.
     */
    private String ccamsSSRCode;
    private TtoFix[] ttoFixList;
    private AssociatedMCDMMeasures associatedMCDMMeasures;
    /**
     * Array of ATFCMMeasureLocation, held by reference and independent of associatedMCDMMeasures
     * above.
     */
    private ATFCMMeasureLocation[] atfcmMeasuresList;
    /**
     * worstOtmvLoadState is typed OtmvAlertStatus while worstEntryLoadState is LoadState, so
     * despite the similar names their values belong to different types and cannot be exchanged.
     */
    private OtmvAlertStatus worstOtmvLoadState;
    private LoadState worstEntryLoadState;
    private CTOTCharacteristics ctotCharacteristics;
    private ProfileValidityData profileValidity;
    private FlightState flightState;
    private FourDPosition lastKnownPosition;
    private SlotSwapCounter slotSwapCounter;
    /**
     * slotSwapCandidateList and slotSwapCounter are set separately; the counter is not updated
     * when candidates are added to or removed from the array.
     */
    private SlotSwapCandidate[] slotSwapCandidateList;
    private String aircraftAddress;
    private ArrivalInformation arrivalInformation;
    private SlotZone slotZone;
    private int flightDataVersionNr;
    /**
     * Because setFlightDataVersionNr always clears this flag, a version number of 0 that was given
     * is reported as present.
     */
    private boolean flightDataVersionNrNull = true;
    private ScenariosOnTV[] applicableScenarios;
    private APISubmissionRules apiSubmissionRules;
    /**
     * avoidedRegulations and excludedRegulations further down are both String arrays held by
     * reference; nothing keeps their contents apart or in step.
     */
    private String[] avoidedRegulations;
    private int fuelConsumptionIndicator;
    /**
     * fuelConsumptionIndicator and routeCharges each have their own flag; the setters accept any
     * int, including negatives, without range checks.
     */
    private boolean fuelConsumptionIndicatorNull = true;
    private int routeCharges;
    private boolean routeChargesNull = true;
    private YoYoFlightForLocation yoYoFlightForLocation;
    private DateTime sitTime;
    private int mostPenalizingRegulationLocalAverageDelay;
    /**
     * True until its setter runs, so a 0 from getMostPenalizingRegulationLocalAverageDelay() alone
     * does not mean no delay.
     */
    private boolean mostPenalizingRegulationLocalAverageDelayNull = true;
    private StatusYesNo suitableForManualImprovement;
    private String[] excludedRegulations;
    private SuspensionInfo suspensionInfo;
    private int minimumRequestedRVR;
    /**
     * Last of the int flags; like the others it starts true and only setMinimumRequestedRVR clears
     * it.
     */
    private boolean minimumRequestedRVRNull = true;
    private FlightCriticalityIndicator criticality;

    public String getAircraftId()
    {
        return aircraftId;
    }

    public void setAircraftId(String aircraftId)
    {
        this.aircraftId = aircraftId;
    }

    public String getAdepId()
    {
        return adepId;
    }

    public void setAdepId(String adepId)
    {
        this.adepId = adepId;
    }

    public DateTime getIobt()
    {
        return iobt;
    }

    public void setIobt(DateTime iobt)
    {
        this.iobt = iobt;
    }

    public DateTime getLobt()
    {
        return lobt;
    }

    public void setLobt(DateTime lobt)
    {
        this.lobt = lobt;
    }

    public TimeHHMM getEtot()
    {
        return etot;
    }

    public void setEtot(TimeHHMM etot)
    {
        this.etot = etot;
    }

    public int getTaxiTime()
    {
        return taxiTime;
    }

    /**
     * Reports only whether setTaxiTime has ever run, not whether the stored value is sensible; a
     * call such as setTaxiTime(-5) makes this false too.
     */
    public boolean isTaxiTimeNull()
    {
        return taxiTimeNull;
    }

    public void setTaxiTime(int taxiTime)
    {
        this.taxiTime = taxiTime;
        taxiTimeNull = false;
    }

    public FlightType getFlightType()
    {
        return flightType;
    }

    public void setFlightType(FlightType flightType)
    {
        this.flightType = flightType;
    }

    public String getAdesId()
    {
        return adesId;
    }

    public void setAdesId(String adesId)
    {
        this.adesId = adesId;
    }

    public TimeHHMM getEta()
    {
        return eta;
    }

    public void setEta(TimeHHMM eta)
    {
        this.eta = eta;
    }

    public StatusYesNo getLateFiler()
    {
        return lateFiler;
    }

    public void setLateFiler(StatusYesNo lateFiler)
    {
        this.lateFiler = lateFiler;
    }

    public StatusYesNo getLateUpdater()
    {
        return lateUpdater;
    }

    public void setLateUpdater(StatusYesNo lateUpdater)
    {
        this.lateUpdater = lateUpdater;
    }

    public ReroutingIndicator getReroutingIndicator()
    {
        return reroutingIndicator;
    }

    public void setReroutingIndicator(ReroutingIndicator reroutingIndicator)
    {
        this.reroutingIndicator = reroutingIndicator;
    }

    public StatusYesNo getExempted()
    {
        return exempted;
    }

    public void setExempted(StatusYesNo exempted)
    {
        this.exempted = exempted;
    }

    public DelayCharacteristics getDelayCharacteristics()
    {
        return delayCharacteristics;
    }

    public void setDelayCharacteristics(DelayCharacteristics delayCharacteristics)
    {
        this.delayCharacteristics = delayCharacteristics;
    }

    public SuspensionStatus getSuspensionStatus()
    {
        return suspensionStatus;
    }

    public void setSuspensionStatus(SuspensionStatus suspensionStatus)
    {
        this.suspensionStatus = suspensionStatus;
    }

    public int getEet()
    {
        return eet;
    }

    public boolean isEetNull()
    {
        return eetNull;
    }

    public void setEet(int eet)
    {
        this.eet = eet;
        eetNull = false;
    }

    public String getAircraftTypeId()
    {
        return aircraftTypeId;
    }

    public void setAircraftTypeId(String aircraftTypeId)
    {
        this.aircraftTypeId = aircraftTypeId;
    }

    public StatusYesNoNil getPublishedCasaRegulatedFlight()
    {
        return publishedCasaRegulatedFlight;
    }

    public void setPublishedCasaRegulatedFlight(StatusYesNoNil publishedCasaRegulatedFlight)
    {
        this.publishedCasaRegulatedFlight = publishedCasaRegulatedFlight;
    }

    public FlightHistoryEntry[] getFlightHistoryList()
    {
        return flightHistoryList;
    }

    public void setFlightHistoryList(FlightHistoryEntry[] flightHistoryList)
    {
        this.flightHistoryList = flightHistoryList;
    }

    public Reroutable getReroutable()
    {
        return reroutable;
    }

    public void setReroutable(Reroutable reroutable)
    {
        this.reroutable = reroutable;
    }

    public CountOption getCountOption()
    {
        return countOption;
    }

    public void setCountOption(CountOption countOption)
    {
        this.countOption = countOption;
    }

    public int getNewRouteMinShiftDelayImprovement()
    {
        return newRouteMinShiftDelayImprovement;
    }

    public boolean isNewRouteMinShiftDelayImprovementNull()
    {
        return newRouteMinShiftDelayImprovementNull;
    }

    public void setNewRouteMinShiftDelayImprovement(int newRouteMinShiftDelayImprovement)
    {
        this.newRouteMinShiftDelayImprovement = newRouteMinShiftDelayImprovement;
        newRouteMinShiftDelayImprovementNull = false;
    }

    public Speed getSpeed()
    {
        return speed;
    }

    public void setSpeed(Speed speed)
    {
        this.speed = speed;
    }

    public int getRouteLength()
    {
        return routeLength;
    }

    public boolean isRouteLengthNull()
    {
        return routeLengthNull;
    }

    public void setRouteLength(int routeLength)
    {
        this.routeLength = routeLength;
        routeLengthNull = false;
    }

    public AlternateRoutes getAlternateRoutes()
    {
        return alternateRoutes;
    }

    public void setAlternateRoutes(AlternateRoutes alternateRoutes)
    {
        this.alternateRoutes = alternateRoutes;
    }

    public FilingRule getFilingRule()
    {
        return filingRule;
    }

    public void setFilingRule(FilingRule filingRule)
    {
        this.filingRule = filingRule;
    }

    public int getDefaultReroutingRequestedFL()
    {
        return defaultReroutingRequestedFL;
    }

    public boolean isDefaultReroutingRequestedFLNull()
    {
        return defaultReroutingRequestedFLNull;
    }

    public void setDefaultReroutingRequestedFL(int defaultReroutingRequestedFL)
    {
        this.defaultReroutingRequestedFL = defaultReroutingRequestedFL;
        defaultReroutingRequestedFLNull = false;
    }

    public Speed getDefaultReroutingRequestedSpeed()
    {
        return defaultReroutingRequestedSpeed;
    }

    public void setDefaultReroutingRequestedSpeed(Speed defaultReroutingRequestedSpeed)
    {
        this.defaultReroutingRequestedSpeed = defaultReroutingRequestedSpeed;
    }

    public DateTime getFlightLobt()
    {
        return flightLobt;
    }

    public void setFlightLobt(DateTime flightLobt)
    {
        this.flightLobt = flightLobt;
    }

    public ReadyStatus getReadyStatus()
    {
        return readyStatus;
    }

    public void setReadyStatus(ReadyStatus readyStatus)
    {
        this.readyStatus = readyStatus;
    }

    public XfStatus getXfStatus()
    {
        return xfStatus;
    }

    public void setXfStatus(XfStatus xfStatus)
    {
        this.xfStatus = xfStatus;
    }

    public CdmData getCdmData()
    {
        return cdmData;
    }

    public void setCdmData(CdmData cdmData)
    {
        this.cdmData = cdmData;
    }

    public int getCurrentlyUsedTaxiTime()
    {
        return currentlyUsedTaxiTime;
    }

    public boolean isCurrentlyUsedTaxiTimeNull()
    {
        return currentlyUsedTaxiTimeNull;
    }

    public void setCurrentlyUsedTaxiTime(int currentlyUsedTaxiTime)
    {
        this.currentlyUsedTaxiTime = currentlyUsedTaxiTime;
        currentlyUsedTaxiTimeNull = false;
    }

    public int getInitialRequestedFl()
    {
        return initialRequestedFl;
    }

    public boolean isInitialRequestedFlNull()
    {
        return initialRequestedFlNull;
    }

    public void setInitialRequestedFl(int initialRequestedFl)
    {
        this.initialRequestedFl = initialRequestedFl;
        initialRequestedFlNull = false;
    }

    public Field15 getField15()
    {
        return field15;
    }

    public void setField15(Field15 field15)
    {
        this.field15 = field15;
    }

    public StatusYesNo getHasBeenForced()
    {
        return hasBeenForced;
    }

    public void setHasBeenForced(StatusYesNo hasBeenForced)
    {
        this.hasBeenForced = hasBeenForced;
    }

    public DeltaEntry getDeltaEntry()
    {
        return deltaEntry;
    }

    public void setDeltaEntry(DeltaEntry deltaEntry)
    {
        this.deltaEntry = deltaEntry;
    }

    public StatusYesNo getReroutingOpportunitiesExist()
    {
        return reroutingOpportunitiesExist;
    }

    public void setReroutingOpportunitiesExist(StatusYesNo reroutingOpportunitiesExist)
    {
        this.reroutingOpportunitiesExist = reroutingOpportunitiesExist;
    }

    public AircraftEquipment[] getAircraftEquipmentSet()
    {
        return aircraftEquipmentSet;
    }

    public void setAircraftEquipmentSet(AircraftEquipment[] aircraftEquipmentSet)
    {
        this.aircraftEquipmentSet = aircraftEquipmentSet;
    }

    public int getCaughtInHowManyHotspots()
    {
        return caughtInHowManyHotspots;
    }

    public boolean isCaughtInHowManyHotspotsNull()
    {
        return caughtInHowManyHotspotsNull;
    }

    public void setCaughtInHowManyHotspots(int caughtInHowManyHotspots)
    {
        this.caughtInHowManyHotspots = caughtInHowManyHotspots;
        caughtInHowManyHotspotsNull = false;
    }

    public int getTactId()
    {
        return tactId;
    }

    public boolean isTactIdNull()
    {
        return tactIdNull;
    }

    public void setTactId(int tactId)
    {
        this.tactId = tactId;
        tactIdNull = false;
    }

    public TimeAndModel getOnTheReferenceLocation()
    {
        return onTheReferenceLocation;
    }

    public void setOnTheReferenceLocation(TimeAndModel onTheReferenceLocation)
    {
        this.onTheReferenceLocation = onTheReferenceLocation;
    }

    public TimeAndModel getOnTheReferenceLocationExit()
    {
        return onTheReferenceLocationExit;
    }

    public void setOnTheReferenceLocationExit(TimeAndModel onTheReferenceLocationExit)
    {
        this.onTheReferenceLocationExit = onTheReferenceLocationExit;
    }

    public TimeHHMM getCtot()
    {
        return ctot;
    }

    public void setCtot(TimeHHMM ctot)
    {
        this.ctot = ctot;
    }

    public SlotImprovementProposal getSip()
    {
        return sip;
    }

    public void setSip(SlotImprovementProposal sip)
    {
        this.sip = sip;
    }

    public TimeHHMM getAtot()
    {
        return atot;
    }

    public void setAtot(TimeHHMM atot)
    {
        this.atot = atot;
    }

    public int getRequestedFl()
    {
        return requestedFl;
    }

    public boolean isRequestedFlNull()
    {
        return requestedFlNull;
    }

    public void setRequestedFl(int requestedFl)
    {
        this.requestedFl = requestedFl;
        requestedFlNull = false;
    }

    public LocationFlightLevel getLocationFlightLevel()
    {
        return locationFlightLevel;
    }

    public void setLocationFlightLevel(LocationFlightLevel locationFlightLevel)
    {
        this.locationFlightLevel = locationFlightLevel;
    }

    public TimeHHMM getCat()
    {
        return cat;
    }

    public void setCat(TimeHHMM cat)
    {
        this.cat = cat;
    }

    public TimeHHMM getAta()
    {
        return ata;
    }

    public void setAta(TimeHHMM ata)
    {
        this.ata = ata;
    }

    public int getDelay()
    {
        return delay;
    }

    public boolean isDelayNull()
    {
        return delayNull;
    }

    public void setDelay(int delay)
    {
        this.delay = delay;
        delayNull = false;
    }

    public String getFiledAdes()
    {
        return filedAdes;
    }

    public void setFiledAdes(String filedAdes)
    {
        this.filedAdes = filedAdes;
    }

    public LastAtfmMessageTitle getLastAtfmMsgTitle()
    {
        return lastAtfmMsgTitle;
    }

    public void setLastAtfmMsgTitle(LastAtfmMessageTitle lastAtfmMsgTitle)
    {
        this.lastAtfmMsgTitle = lastAtfmMsgTitle;
    }

    public AssociatedRegulations getAssociatedRegulations()
    {
        return associatedRegulations;
    }

    public void setAssociatedRegulations(AssociatedRegulations associatedRegulations)
    {
        this.associatedRegulations = associatedRegulations;
    }

    public String getAoId()
    {
        return aoId;
    }

    public void setAoId(String aoId)
    {
        this.aoId = aoId;
    }

    public String getOperatingAoId()
    {
        return operatingAoId;
    }

    public void setOperatingAoId(String operatingAoId)
    {
        this.operatingAoId = operatingAoId;
    }

    public FplOriginator getFplOriginator()
    {
        return fplOriginator;
    }

    public void setFplOriginator(FplOriginator fplOriginator)
    {
        this.fplOriginator = fplOriginator;
    }

    public FplOriginator getInitialFplOriginator()
    {
        return initialFplOriginator;
    }

    public void setInitialFplOriginator(FplOriginator initialFplOriginator)
    {
        this.initialFplOriginator = initialFplOriginator;
    }

    public RevisionTimes getRevisionTimes()
    {
        return revisionTimes;
    }

    public void setRevisionTimes(RevisionTimes revisionTimes)
    {
        this.revisionTimes = revisionTimes;
    }

    public String getRegistrationMark()
    {
        return registrationMark;
    }

    public void setRegistrationMark(String registrationMark)
    {
        this.registrationMark = registrationMark;
    }

    public CtotShift getAlreadyAppliedCtotShiftByTower()
    {
        return alreadyAppliedCtotShiftByTower;
    }

    public void setAlreadyAppliedCtotShiftByTower(CtotShift alreadyAppliedCtotShiftByTower)
    {
        this.alreadyAppliedCtotShiftByTower = alreadyAppliedCtotShiftByTower;
    }

    public LastAtfmMessageTitleAndOriginator getLastAtfmMsgTitleAndOriginator()
    {
        return lastAtfmMsgTitleAndOriginator;
    }

    public void setLastAtfmMsgTitleAndOriginator(LastAtfmMessageTitleAndOriginator lastAtfmMsgTitleAndOriginator)
    {
        this.lastAtfmMsgTitleAndOriginator = lastAtfmMsgTitleAndOriginator;
    }

    /**
     * Returns the raw int; where setRvr was never called this is 0, so pair it with isRvrNull().
     */
    public int getRvr()
    {
        return rvr;
    }

    public boolean isRvrNull()
    {
        return rvrNull;
    }

    public void setRvr(int rvr)
    {
        this.rvr = rvr;
        rvrNull = false;
    }

    public SlotToleranceViolation getSlotToleranceViolation()
    {
        return slotToleranceViolation;
    }

    public void setSlotToleranceViolation(SlotToleranceViolation slotToleranceViolation)
    {
        this.slotToleranceViolation = slotToleranceViolation;
    }

    public RegulationLocation[] getRegulationList()
    {
        return regulationList;
    }

    public void setRegulationList(RegulationLocation[] regulationList)
    {
        this.regulationList = regulationList;
    }

    public HotspotList getHotspotList()
    {
        return hotspotList;
    }

    public void setHotspotList(HotspotList hotspotList)
    {
        this.hotspotList = hotspotList;
    }

    public TimeHHMM getSuspensionResponseBy()
    {
        return suspensionResponseBy;
    }

    public void setSuspensionResponseBy(TimeHHMM suspensionResponseBy)
    {
        this.suspensionResponseBy = suspensionResponseBy;
    }

    public ReroutingReference getReroutingReference()
    {
        return reroutingReference;
    }

    public void setReroutingReference(ReroutingReference reroutingReference)
    {
        this.reroutingReference = reroutingReference;
    }

    public RegCause getRegCause()
    {
        return regCause;
    }

    public void setRegCause(RegCause regCause)
    {
        this.regCause = regCause;
    }

    public CommonPointProfile getCommonFtfmPtProfile()
    {
        return commonFtfmPtProfile;
    }

    public void setCommonFtfmPtProfile(CommonPointProfile commonFtfmPtProfile)
    {
        this.commonFtfmPtProfile = commonFtfmPtProfile;
    }

    public CommonAirspaceProfile getCommonFtfmAsProfile()
    {
        return commonFtfmAsProfile;
    }

    public void setCommonFtfmAsProfile(CommonAirspaceProfile commonFtfmAsProfile)
    {
        this.commonFtfmAsProfile = commonFtfmAsProfile;
    }

    public CommonRestrictionProfile getCommonFtfmRsProfile()
    {
        return commonFtfmRsProfile;
    }

    public void setCommonFtfmRsProfile(CommonRestrictionProfile commonFtfmRsProfile)
    {
        this.commonFtfmRsProfile = commonFtfmRsProfile;
    }

    public CommonPointProfile getCommonRtfmPtProfile()
    {
        return commonRtfmPtProfile;
    }

    public void setCommonRtfmPtProfile(CommonPointProfile commonRtfmPtProfile)
    {
        this.commonRtfmPtProfile = commonRtfmPtProfile;
    }

    public CommonAirspaceProfile getCommonRtfmAsProfile()
    {
        return commonRtfmAsProfile;
    }

    public void setCommonRtfmAsProfile(CommonAirspaceProfile commonRtfmAsProfile)
    {
        this.commonRtfmAsProfile = commonRtfmAsProfile;
    }

    public CommonRestrictionProfile getCommonRtfmRsProfile()
    {
        return commonRtfmRsProfile;
    }

    public void setCommonRtfmRsProfile(CommonRestrictionProfile commonRtfmRsProfile)
    {
        this.commonRtfmRsProfile = commonRtfmRsProfile;
    }

    public CommonPointProfile getCommonCtfmPtProfile()
    {
        return commonCtfmPtProfile;
    }

    public void setCommonCtfmPtProfile(CommonPointProfile commonCtfmPtProfile)
    {
        this.commonCtfmPtProfile = commonCtfmPtProfile;
    }

    public CommonAirspaceProfile getCommonCtfmAsProfile()
    {
        return commonCtfmAsProfile;
    }

    public void setCommonCtfmAsProfile(CommonAirspaceProfile commonCtfmAsProfile)
    {
        this.commonCtfmAsProfile = commonCtfmAsProfile;
    }

    public CommonRestrictionProfile getCommonCtfmRsProfile()
    {
        return commonCtfmRsProfile;
    }

    public void setCommonCtfmRsProfile(CommonRestrictionProfile commonCtfmRsProfile)
    {
        this.commonCtfmRsProfile = commonCtfmRsProfile;
    }

    public RequestedFl[] getFtfmRequestedFLList()
    {
        return ftfmRequestedFLList;
    }

    public void setFtfmRequestedFLList(RequestedFl[] ftfmRequestedFLList)
    {
        this.ftfmRequestedFLList = ftfmRequestedFLList;
    }

    public RequestedFl[] getRtfmRequestedFLList()
    {
        return rtfmRequestedFLList;
    }

    public void setRtfmRequestedFLList(RequestedFl[] rtfmRequestedFLList)
    {
        this.rtfmRequestedFLList = rtfmRequestedFLList;
    }

    public RequestedFl[] getCtfmRequestedFLList()
    {
        return ctfmRequestedFLList;
    }

    public void setCtfmRequestedFLList(RequestedFl[] ctfmRequestedFLList)
    {
        this.ctfmRequestedFLList = ctfmRequestedFLList;
    }

    public String getIfplId()
    {
        return ifplId;
    }

    public void setIfplId(String ifplId)
    {
        this.ifplId = ifplId;
    }

    public DepartureTolerance getDepartureTolerance()
    {
        return departureTolerance;
    }

    public void setDepartureTolerance(DepartureTolerance departureTolerance)
    {
        this.departureTolerance = departureTolerance;
    }

    public int getConfirmedCTFM()
    {
        return confirmedCTFM;
    }

    public boolean isConfirmedCTFMNull()
    {
        return confirmedCTFMNull;
    }

    public void setConfirmedCTFM(int confirmedCTFM)
    {
        this.confirmedCTFM = confirmedCTFM;
        confirmedCTFMNull = false;
    }

    public IcaoContent getIcaoContent()
    {
        return icaoContent;
    }

    public void setIcaoContent(IcaoContent icaoContent)
    {
        this.icaoContent = icaoContent;
    }

    public DateTime getNobt()
    {
        return nobt;
    }

    public void setNobt(DateTime nobt)
    {
        this.nobt = nobt;
    }

    public DateTime getNta()
    {
        return nta;
    }

    public void setNta(DateTime nta)
    {
        this.nta = nta;
    }

    public CommonPointProfile getCommonHighestPointProfile()
    {
        return commonHighestPointProfile;
    }

    public void setCommonHighestPointProfile(CommonPointProfile commonHighestPointProfile)
    {
        this.commonHighestPointProfile = commonHighestPointProfile;
    }

    public CommonAirspaceProfile getCommonHighestAirspaceProfile()
    {
        return commonHighestAirspaceProfile;
    }

    public void setCommonHighestAirspaceProfile(CommonAirspaceProfile commonHighestAirspaceProfile)
    {
        this.commonHighestAirspaceProfile = commonHighestAirspaceProfile;
    }

    public CommonRestrictionProfile getCommonHighestRestrictionProfile()
    {
        return commonHighestRestrictionProfile;
    }

    public void setCommonHighestRestrictionProfile(CommonRestrictionProfile commonHighestRestrictionProfile)
    {
        this.commonHighestRestrictionProfile = commonHighestRestrictionProfile;
    }

    public LatLongPointProfile getHighestLatLongPointProfile()
    {
        return highestLatLongPointProfile;
    }

    public void setHighestLatLongPointProfile(LatLongPointProfile highestLatLongPointProfile)
    {
        this.highestLatLongPointProfile = highestLatLongPointProfile;
    }

    public String getCcamsSSRCode()
    {
        return ccamsSSRCode;
    }

    public void setCcamsSSRCode(String ccamsSSRCode)
    {
        this.ccamsSSRCode = ccamsSSRCode;
    }

    public TtoFix[] getTtoFixList()
    {
        return ttoFixList;
    }

    public void setTtoFixList(TtoFix[] ttoFixList)
    {
        this.ttoFixList = ttoFixList;
    }

    public AssociatedMCDMMeasures getAssociatedMCDMMeasures()
    {
        return associatedMCDMMeasures;
    }

    public void setAssociatedMCDMMeasures(AssociatedMCDMMeasures associatedMCDMMeasures)
    {
        this.associatedMCDMMeasures = associatedMCDMMeasures;
    }

    /**
     * Returns the stored array itself, or null when never set; an empty array here means one was
     * set explicitly.
     */
    public ATFCMMeasureLocation[] getAtfcmMeasuresList()
    {
        return atfcmMeasuresList;
    }

    public void setAtfcmMeasuresList(ATFCMMeasureLocation[] atfcmMeasuresList)
    {
        this.atfcmMeasuresList = atfcmMeasuresList;
    }

    public OtmvAlertStatus getWorstOtmvLoadState()
    {
        return worstOtmvLoadState;
    }

    public void setWorstOtmvLoadState(OtmvAlertStatus worstOtmvLoadState)
    {
        this.worstOtmvLoadState = worstOtmvLoadState;
    }

    public LoadState getWorstEntryLoadState()
    {
        return worstEntryLoadState;
    }

    public void setWorstEntryLoadState(LoadState worstEntryLoadState)
    {
        this.worstEntryLoadState = worstEntryLoadState;
    }

    public CTOTCharacteristics getCtotCharacteristics()
    {
        return ctotCharacteristics;
    }

    public void setCtotCharacteristics(CTOTCharacteristics ctotCharacteristics)
    {
        this.ctotCharacteristics = ctotCharacteristics;
    }

    public ProfileValidityData getProfileValidity()
    {
        return profileValidity;
    }

    public void setProfileValidity(ProfileValidityData profileValidity)
    {
        this.profileValidity = profileValidity;
    }

    public FlightState getFlightState()
    {
        return flightState;
    }

    public void setFlightState(FlightState flightState)
    {
        this.flightState = flightState;
    }

    public FourDPosition getLastKnownPosition()
    {
        return lastKnownPosition;
    }

    public void setLastKnownPosition(FourDPosition lastKnownPosition)
    {
        this.lastKnownPosition = lastKnownPosition;
    }

    public SlotSwapCounter getSlotSwapCounter()
    {
        return slotSwapCounter;
    }

    public void setSlotSwapCounter(SlotSwapCounter slotSwapCounter)
    {
        this.slotSwapCounter = slotSwapCounter;
    }

    public SlotSwapCandidate[] getSlotSwapCandidateList()
    {
        return slotSwapCandidateList;
    }

    public void setSlotSwapCandidateList(SlotSwapCandidate[] slotSwapCandidateList)
    {
        this.slotSwapCandidateList = slotSwapCandidateList;
    }

    public String getAircraftAddress()
    {
        return aircraftAddress;
    }

    public void setAircraftAddress(String aircraftAddress)
    {
        this.aircraftAddress = aircraftAddress;
    }

    public ArrivalInformation getArrivalInformation()
    {
        return arrivalInformation;
    }

    public void setArrivalInformation(ArrivalInformation arrivalInformation)
    {
        this.arrivalInformation = arrivalInformation;
    }

    public SlotZone getSlotZone()
    {
        return slotZone;
    }

    public void setSlotZone(SlotZone slotZone)
    {
        this.slotZone = slotZone;
    }

    public int getFlightDataVersionNr()
    {
        return flightDataVersionNr;
    }

    public boolean isFlightDataVersionNrNull()
    {
        return flightDataVersionNrNull;
    }

    public void setFlightDataVersionNr(int flightDataVersionNr)
    {
        this.flightDataVersionNr = flightDataVersionNr;
        flightDataVersionNrNull = false;
    }

    public ScenariosOnTV[] getApplicableScenarios()
    {
        return applicableScenarios;
    }

    public void setApplicableScenarios(ScenariosOnTV[] applicableScenarios)
    {
        this.applicableScenarios = applicableScenarios;
    }

    public APISubmissionRules getApiSubmissionRules()
    {
        return apiSubmissionRules;
    }

    public void setApiSubmissionRules(APISubmissionRules apiSubmissionRules)
    {
        this.apiSubmissionRules = apiSubmissionRules;
    }

    public String[] getAvoidedRegulations()
    {
        return avoidedRegulations;
    }

    public void setAvoidedRegulations(String[] avoidedRegulations)
    {
        this.avoidedRegulations = avoidedRegulations;
    }

    public int getFuelConsumptionIndicator()
    {
        return fuelConsumptionIndicator;
    }

    public boolean isFuelConsumptionIndicatorNull()
    {
        return fuelConsumptionIndicatorNull;
    }

    public void setFuelConsumptionIndicator(int fuelConsumptionIndicator)
    {
        this.fuelConsumptionIndicator = fuelConsumptionIndicator;
        fuelConsumptionIndicatorNull = false;
    }

    public int getRouteCharges()
    {
        return routeCharges;
    }

    public boolean isRouteChargesNull()
    {
        return routeChargesNull;
    }

    public void setRouteCharges(int routeCharges)
    {
        this.routeCharges = routeCharges;
        routeChargesNull = false;
    }

    public YoYoFlightForLocation getYoYoFlightForLocation()
    {
        return yoYoFlightForLocation;
    }

    public void setYoYoFlightForLocation(YoYoFlightForLocation yoYoFlightForLocation)
    {
        this.yoYoFlightForLocation = yoYoFlightForLocation;
    }

    public DateTime getSitTime()
    {
        return sitTime;
    }

    public void setSitTime(DateTime sitTime)
    {
        this.sitTime = sitTime;
    }

    public int getMostPenalizingRegulationLocalAverageDelay()
    {
        return mostPenalizingRegulationLocalAverageDelay;
    }

    public boolean isMostPenalizingRegulationLocalAverageDelayNull()
    {
        return mostPenalizingRegulationLocalAverageDelayNull;
    }

    public void setMostPenalizingRegulationLocalAverageDelay(int mostPenalizingRegulationLocalAverageDelay)
    {
        this.mostPenalizingRegulationLocalAverageDelay = mostPenalizingRegulationLocalAverageDelay;
        mostPenalizingRegulationLocalAverageDelayNull = false;
    }

    public StatusYesNo getSuitableForManualImprovement()
    {
        return suitableForManualImprovement;
    }

    public void setSuitableForManualImprovement(StatusYesNo suitableForManualImprovement)
    {
        this.suitableForManualImprovement = suitableForManualImprovement;
    }

    public String[] getExcludedRegulations()
    {
        return excludedRegulations;
    }

    public void setExcludedRegulations(String[] excludedRegulations)
    {
        this.excludedRegulations = excludedRegulations;
    }

    public SuspensionInfo getSuspensionInfo()
    {
        return suspensionInfo;
    }

    public void setSuspensionInfo(SuspensionInfo suspensionInfo)
    {
        this.suspensionInfo = suspensionInfo;
    }

    public int getMinimumRequestedRVR()
    {
        return minimumRequestedRVR;
    }

    public boolean isMinimumRequestedRVRNull()
    {
        return minimumRequestedRVRNull;
    }

    /**
     * Stores any int and clears the flag: after setMinimumRequestedRVR(550),
     * isMinimumRequestedRVRNull() is false and the getter returns 550.
     */
    public void setMinimumRequestedRVR(int minimumRequestedRVR)
    {
        this.minimumRequestedRVR = minimumRequestedRVR;
        minimumRequestedRVRNull = false;
    }

    public FlightCriticalityIndicator getCriticality()
    {
        return criticality;
    }

    /**
     * Like every reference setter here it accepts null, which makes getCriticality() return null
     * just as on a new object.
     */
    public void setCriticality(FlightCriticalityIndicator criticality)
    {
        this.criticality = criticality;
    }
}
