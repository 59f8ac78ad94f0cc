/*
 * Converts FieldDataSet objects to and from two forms: a positional binary stream, and an XML tree
 * with one child element per attribute that has a value. initialise builds one AttributeMarshaller
 * per attribute around a string, int, enum, array or nested class marshaller, and every other
 * method needs those fields assigned first. marshall and the protected unmarshall walk the
 * attributes in one shared sequence, with a presence flag before each optional int. The reader
 * consumes the trailing groups only when the context version passes its checks. toXml names
 * elements after the Attributes constants, and fromXml maps each child name back to a constant and
 * calls the matching setter.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.NMVersion;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.atfcm.APISubmissionRules;
import selveria.cfmu.cua.domain.atfcm.ATFCMMeasureLocation;
import selveria.cfmu.cua.domain.atfcm.AircraftEquipment;
import selveria.cfmu.cua.domain.atfcm.AlternateRoutes;
import selveria.cfmu.cua.domain.atfcm.ArrivalInformation;
import selveria.cfmu.cua.domain.atfcm.AssociatedMCDMMeasures;
import selveria.cfmu.cua.domain.atfcm.AssociatedRegulations;
import selveria.cfmu.cua.domain.atfcm.CTOTCharacteristics;
import selveria.cfmu.cua.domain.atfcm.CdmData;
import selveria.cfmu.cua.domain.atfcm.CommonAirspaceProfile;
import selveria.cfmu.cua.domain.atfcm.CommonPointProfile;
import selveria.cfmu.cua.domain.atfcm.CommonRestrictionProfile;
import selveria.cfmu.cua.domain.atfcm.CountOption;
import selveria.cfmu.cua.domain.atfcm.CtotShift;
import selveria.cfmu.cua.domain.atfcm.DelayCharacteristics;
import selveria.cfmu.cua.domain.atfcm.DeltaEntry;
import selveria.cfmu.cua.domain.atfcm.DepartureTolerance;
import selveria.cfmu.cua.domain.atfcm.Field15;
import selveria.cfmu.cua.domain.atfcm.FieldDataSet;
import selveria.cfmu.cua.domain.atfcm.FilingRule;
import selveria.cfmu.cua.domain.atfcm.FlightCriticalityIndicator;
import selveria.cfmu.cua.domain.atfcm.FlightHistoryEntry;
import selveria.cfmu.cua.domain.atfcm.FlightState;
import selveria.cfmu.cua.domain.atfcm.FlightType;
import selveria.cfmu.cua.domain.atfcm.FourDPosition;
import selveria.cfmu.cua.domain.atfcm.FplOriginator;
import selveria.cfmu.cua.domain.atfcm.HotspotList;
import selveria.cfmu.cua.domain.atfcm.IcaoContent;
import selveria.cfmu.cua.domain.atfcm.LastAtfmMessageTitle;
import selveria.cfmu.cua.domain.atfcm.LastAtfmMessageTitleAndOriginator;
import selveria.cfmu.cua.domain.atfcm.LatLongPointProfile;
import selveria.cfmu.cua.domain.atfcm.LoadState;
import selveria.cfmu.cua.domain.atfcm.LocationFlightLevel;
import selveria.cfmu.cua.domain.atfcm.OtmvAlertStatus;
import selveria.cfmu.cua.domain.atfcm.ProfileValidityData;
import selveria.cfmu.cua.domain.atfcm.ReadyStatus;
import selveria.cfmu.cua.domain.atfcm.RegCause;
import selveria.cfmu.cua.domain.atfcm.RegulationLocation;
import selveria.cfmu.cua.domain.atfcm.RequestedFl;
import selveria.cfmu.cua.domain.atfcm.Reroutable;
import selveria.cfmu.cua.domain.atfcm.ReroutingIndicator;
import selveria.cfmu.cua.domain.atfcm.ReroutingReference;
import selveria.cfmu.cua.domain.atfcm.RevisionTimes;
import selveria.cfmu.cua.domain.atfcm.ScenariosOnTV;
import selveria.cfmu.cua.domain.atfcm.SlotImprovementProposal;
import selveria.cfmu.cua.domain.atfcm.SlotSwapCandidate;
import selveria.cfmu.cua.domain.atfcm.SlotSwapCounter;
import selveria.cfmu.cua.domain.atfcm.SlotToleranceViolation;
import selveria.cfmu.cua.domain.atfcm.SlotZone;
import selveria.cfmu.cua.domain.atfcm.Speed;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.atfcm.StatusYesNoNil;
import selveria.cfmu.cua.domain.atfcm.SuspensionInfo;
import selveria.cfmu.cua.domain.atfcm.SuspensionStatus;
import selveria.cfmu.cua.domain.atfcm.TimeAndModel;
import selveria.cfmu.cua.domain.atfcm.TtoFix;
import selveria.cfmu.cua.domain.atfcm.XfStatus;
import selveria.cfmu.cua.domain.atfcm.YoYoFlightForLocation;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

/**
 * Holds no per-call state. Each method keeps the object being converted in a local and passes the
 * target, source and context straight through, so the attribute marshaller fields assigned in
 * initialise are the only data the methods share. Nothing in this class calls initialise itself:
 * it overrides the superclass hook, and that hook must have run before any conversion method is
 * used.
 */
public class FieldDataSetMarshaller extends ClassMarshaller {
  /**
   * Each field names the attribute it converts and stays null until initialise assigns it. Calling
   * a conversion method before that fails with a NullPointerException at the first field the
   * method dereferences. The fields are public and not final, so other code can replace them. Any
   * replacement must read and write the same binary layout, or streams written before and after
   * the swap stop lining up.
   */
  public AttributeMarshaller<Attributes> _aircraftId;
  public AttributeMarshaller<Attributes> _adepId;
  public AttributeMarshaller<Attributes> _iobt;
  public AttributeMarshaller<Attributes> _lobt;
  public AttributeMarshaller<Attributes> _etot;
  /**
   * Like the other int attributes except one, this marshaller is used only on the binary path,
   * through marshall and unmarshallInt. toXml and attributeFromXml call IntTypeMarshaller.instance
   * directly for taxiTime, so changing the marshaller assigned in initialise does not change the
   * XML form of this attribute.
   */
  public AttributeMarshaller<Attributes> _taxiTime;
  public AttributeMarshaller<Attributes> _flightType;
  public AttributeMarshaller<Attributes> _adesId;
  public AttributeMarshaller<Attributes> _eta;
  public AttributeMarshaller<Attributes> _lateFiler;
  public AttributeMarshaller<Attributes> _lateUpdater;
  public AttributeMarshaller<Attributes> _reroutingIndicator;
  public AttributeMarshaller<Attributes> _exempted;
  public AttributeMarshaller<Attributes> _delayCharacteristics;
  public AttributeMarshaller<Attributes> _suspensionStatus;
  public AttributeMarshaller<Attributes> _eet;
  public AttributeMarshaller<Attributes> _aircraftTypeId;
  public AttributeMarshaller<Attributes> _publishedCasaRegulatedFlight;
  /**
   * Holds an ArrayTypeMarshaller over FlightHistoryEntry elements, so the whole array is written,
   * read or emitted as one attribute value. The layout of the elements inside it is decided by
   * that array marshaller, not by this class.
   */
  public AttributeMarshaller<Attributes> _flightHistoryList;
  public AttributeMarshaller<Attributes> _reroutable;
  public AttributeMarshaller<Attributes> _countOption;
  public AttributeMarshaller<Attributes> _newRouteMinShiftDelayImprovement;
  public AttributeMarshaller<Attributes> _speed;
  public AttributeMarshaller<Attributes> _routeLength;
  public AttributeMarshaller<Attributes> _alternateRoutes;
  public AttributeMarshaller<Attributes> _filingRule;
  public AttributeMarshaller<Attributes> _defaultReroutingRequestedFL;
  public AttributeMarshaller<Attributes> _defaultReroutingRequestedSpeed;
  public AttributeMarshaller<Attributes> _flightLobt;
  /**
   * readyStatus, xfStatus and cdmData are object attributes without presence flags. How a missing
   * value is encoded for them is left to their attribute marshallers.
   */
  public AttributeMarshaller<Attributes> _readyStatus;
  public AttributeMarshaller<Attributes> _xfStatus;
  public AttributeMarshaller<Attributes> _cdmData;
  public AttributeMarshaller<Attributes> _currentlyUsedTaxiTime;
  public AttributeMarshaller<Attributes> _initialRequestedFl;
  public AttributeMarshaller<Attributes> _field15;
  public AttributeMarshaller<Attributes> _hasBeenForced;
  public AttributeMarshaller<Attributes> _deltaEntry;
  public AttributeMarshaller<Attributes> _reroutingOpportunitiesExist;
  public AttributeMarshaller<Attributes> _aircraftEquipmentSet;
  public AttributeMarshaller<Attributes> _caughtInHowManyHotspots;
  public AttributeMarshaller<Attributes> _tactId;
  public AttributeMarshaller<Attributes> _onTheReferenceLocation;
  public AttributeMarshaller<Attributes> _onTheReferenceLocationExit;
  /**
   * One of several TimeHHMM attributes. The others of that type are etot, eta, atot, cat, ata and
   * suspensionResponseBy. Because they share an encoding, only their position in the binary stream
   * tells them apart.
   */
  public AttributeMarshaller<Attributes> _ctot;
  public AttributeMarshaller<Attributes> _sip;
  public AttributeMarshaller<Attributes> _atot;
  public AttributeMarshaller<Attributes> _requestedFl;
  public AttributeMarshaller<Attributes> _locationFlightLevel;
  public AttributeMarshaller<Attributes> _cat;
  public AttributeMarshaller<Attributes> _ata;
  public AttributeMarshaller<Attributes> _delay;
  public AttributeMarshaller<Attributes> _filedAdes;
  public AttributeMarshaller<Attributes> _lastAtfmMsgTitle;
  public AttributeMarshaller<Attributes> _associatedRegulations;
  public AttributeMarshaller<Attributes> _aoId;
  public AttributeMarshaller<Attributes> _operatingAoId;
  public AttributeMarshaller<Attributes> _fplOriginator;
  public AttributeMarshaller<Attributes> _initialFplOriginator;
  public AttributeMarshaller<Attributes> _revisionTimes;
  public AttributeMarshaller<Attributes> _registrationMark;
  public AttributeMarshaller<Attributes> _alreadyAppliedCtotShiftByTower;
  public AttributeMarshaller<Attributes> _lastAtfmMsgTitleAndOriginator;
  /**
   * An int attribute with its own presence check. isRvrNull decides whether the binary stream
   * carries a false flag alone or a true flag followed by the value, and whether toXml emits an
   * rvr element at all.
   */
  public AttributeMarshaller<Attributes> _rvr;
  public AttributeMarshaller<Attributes> _slotToleranceViolation;
  public AttributeMarshaller<Attributes> _regulationList;
  public AttributeMarshaller<Attributes> _hotspotList;
  public AttributeMarshaller<Attributes> _suspensionResponseBy;
  public AttributeMarshaller<Attributes> _reroutingReference;
  public AttributeMarshaller<Attributes> _regCause;
  /**
   * These nine profile fields use three marshaller kinds. Each Pt field wraps
   * CommonPointProfileMarshaller, each As field wraps CommonAirspaceProfileMarshaller, and each Rs
   * field wraps CommonRestrictionProfileMarshaller, repeated for the Ftfm, Rtfm and Ctfm prefixes.
   * Same-kind fields share a type, so in the binary stream only their position tells which profile
   * a block of data belongs to.
   */
  public AttributeMarshaller<Attributes> _commonFtfmPtProfile;
  public AttributeMarshaller<Attributes> _commonFtfmAsProfile;
  public AttributeMarshaller<Attributes> _commonFtfmRsProfile;
  public AttributeMarshaller<Attributes> _commonRtfmPtProfile;
  public AttributeMarshaller<Attributes> _commonRtfmAsProfile;
  public AttributeMarshaller<Attributes> _commonRtfmRsProfile;
  public AttributeMarshaller<Attributes> _commonCtfmPtProfile;
  public AttributeMarshaller<Attributes> _commonCtfmAsProfile;
  public AttributeMarshaller<Attributes> _commonCtfmRsProfile;
  /**
   * Three lists with the same element type, each given its own ArrayTypeMarshaller instance in
   * initialise. If two of them were swapped in marshall or unmarshall, the code would still
   * compile and the casts would still succeed, but the lists would trade places on read.
   */
  public AttributeMarshaller<Attributes> _ftfmRequestedFLList;
  public AttributeMarshaller<Attributes> _rtfmRequestedFLList;
  public AttributeMarshaller<Attributes> _ctfmRequestedFLList;
  public AttributeMarshaller<Attributes> _ifplId;
  public AttributeMarshaller<Attributes> _departureTolerance;
  public AttributeMarshaller<Attributes> _confirmedCTFM;
  public AttributeMarshaller<Attributes> _icaoContent;
  public AttributeMarshaller<Attributes> _nobt;
  public AttributeMarshaller<Attributes> _nta;
  public AttributeMarshaller<Attributes> _commonHighestPointProfile;
  public AttributeMarshaller<Attributes> _commonHighestAirspaceProfile;
  public AttributeMarshaller<Attributes> _commonHighestRestrictionProfile;
  public AttributeMarshaller<Attributes> _highestLatLongPointProfile;
  public AttributeMarshaller<Attributes> _ccamsSSRCode;
  public AttributeMarshaller<Attributes> _ttoFixList;
  public AttributeMarshaller<Attributes> _associatedMCDMMeasures;
  public AttributeMarshaller<Attributes> _atfcmMeasuresList;
  /**
   * This field carries OtmvAlertStatus values, while the next one carries LoadState values. The
   * casts in unmarshall and attributeFromXml follow the same split, so the two cannot be
   * interchanged.
   */
  public AttributeMarshaller<Attributes> _worstOtmvLoadState;
  public AttributeMarshaller<Attributes> _worstEntryLoadState;
  public AttributeMarshaller<Attributes> _ctotCharacteristics;
  public AttributeMarshaller<Attributes> _profileValidity;
  public AttributeMarshaller<Attributes> _flightState;
  public AttributeMarshaller<Attributes> _lastKnownPosition;
  public AttributeMarshaller<Attributes> _slotSwapCounter;
  /**
   * An array of SlotSwapCandidate values. It is written and read as a single attribute between
   * slotSwapCounter and aircraftAddress.
   */
  public AttributeMarshaller<Attributes> _slotSwapCandidateList;
  public AttributeMarshaller<Attributes> _aircraftAddress;
  public AttributeMarshaller<Attributes> _arrivalInformation;
  public AttributeMarshaller<Attributes> _slotZone;
  public AttributeMarshaller<Attributes> _flightDataVersionNr;
  public AttributeMarshaller<Attributes> _applicableScenarios;
  public AttributeMarshaller<Attributes> _apiSubmissionRules;
  /**
   * Holds an ArrayTypeMarshaller with StringTypeMarshaller as the element marshaller, and the read
   * side casts the result to String[]. excludedRegulations, further down, is built the same way.
   */
  public AttributeMarshaller<Attributes> _avoidedRegulations;
  public AttributeMarshaller<Attributes> _fuelConsumptionIndicator;
  public AttributeMarshaller<Attributes> _routeCharges;
  /**
   * This field and the seven after it are the attributes unmarshall reads only inside version
   * checks. The first five are behind the 23 check and the last three behind the 24 check.
   * marshall writes all eight without looking at any version.
   */
  public AttributeMarshaller<Attributes> _yoYoFlightForLocation;
  public AttributeMarshaller<Attributes> _sitTime;
  /**
   * The one int attribute whose XML path goes through its own AttributeMarshaller. toXml passes
   * the getter result to this field's toXml, and attributeFromXml casts this field's fromXml
   * result to Integer. On the binary path it still uses a presence flag and unmarshallInt, like
   * the other ints.
   */
  public AttributeMarshaller<Attributes> _mostPenalizingRegulationLocalAverageDelay;
  public AttributeMarshaller<Attributes> _suitableForManualImprovement;
  public AttributeMarshaller<Attributes> _excludedRegulations;
  public AttributeMarshaller<Attributes> _suspensionInfo;
  public AttributeMarshaller<Attributes> _minimumRequestedRVR;
  /**
   * The last attribute everywhere. It is declared last, built last in initialise, written last by
   * marshall, and read last by unmarshall, behind the 24 version check.
   */
  public AttributeMarshaller<Attributes> _criticality;

  /**
   * Supplies the XML element names. toXml writes each element under a constant's name(), and
   * attributeFromXml looks names up with valueOf, which only matches the exact spelling. Renaming
   * a constant therefore changes the XML form, and documents using the old name then fail with the
   * No attribute message. The binary path never consults this enum; its order there comes only
   * from the statement order in marshall and unmarshall.
   */
  public enum Attributes {
    aircraftId,
    adepId,
    iobt,
    lobt,
    etot,
    taxiTime,
    flightType,
    adesId,
    eta,
    lateFiler,
    lateUpdater,
    reroutingIndicator,
    exempted,
    delayCharacteristics,
    suspensionStatus,
    eet,
    aircraftTypeId,
    publishedCasaRegulatedFlight,
    flightHistoryList,
    reroutable,
    countOption,
    newRouteMinShiftDelayImprovement,
    speed,
    routeLength,
    alternateRoutes,
    filingRule,
    defaultReroutingRequestedFL,
    defaultReroutingRequestedSpeed,
    flightLobt,
    readyStatus,
    xfStatus,
    cdmData,
    currentlyUsedTaxiTime,
    initialRequestedFl,
    field15,
    hasBeenForced,
    deltaEntry,
    reroutingOpportunitiesExist,
    aircraftEquipmentSet,
    caughtInHowManyHotspots,
    tactId,
    onTheReferenceLocation,
    onTheReferenceLocationExit,
    ctot,
    sip,
    atot,
    requestedFl,
    locationFlightLevel,
    cat,
    ata,
    delay,
    filedAdes,
    lastAtfmMsgTitle,
    associatedRegulations,
    aoId,
    operatingAoId,
    fplOriginator,
    initialFplOriginator,
    revisionTimes,
    registrationMark,
    alreadyAppliedCtotShiftByTower,
    lastAtfmMsgTitleAndOriginator,
    rvr,
    slotToleranceViolation,
    regulationList,
    hotspotList,
    suspensionResponseBy,
    reroutingReference,
    regCause,
    commonFtfmPtProfile,
    commonFtfmAsProfile,
    commonFtfmRsProfile,
    commonRtfmPtProfile,
    commonRtfmAsProfile,
    commonRtfmRsProfile,
    commonCtfmPtProfile,
    commonCtfmAsProfile,
    commonCtfmRsProfile,
    ftfmRequestedFLList,
    rtfmRequestedFLList,
    ctfmRequestedFLList,
    ifplId,
    departureTolerance,
    confirmedCTFM,
    icaoContent,
    nobt,
    nta,
    commonHighestPointProfile,
    commonHighestAirspaceProfile,
    commonHighestRestrictionProfile,
    highestLatLongPointProfile,
    ccamsSSRCode,
    ttoFixList,
    associatedMCDMMeasures,
    atfcmMeasuresList,
    worstOtmvLoadState,
    worstEntryLoadState,
    ctotCharacteristics,
    profileValidity,
    flightState,
    lastKnownPosition,
    slotSwapCounter,
    slotSwapCandidateList,
    aircraftAddress,
    arrivalInformation,
    slotZone,
    flightDataVersionNr,
    applicableScenarios,
    apiSubmissionRules,
    avoidedRegulations,
    fuelConsumptionIndicator,
    routeCharges,
    yoYoFlightForLocation,
    sitTime,
    mostPenalizingRegulationLocalAverageDelay,
    suitableForManualImprovement,
    excludedRegulations,
    suspensionInfo,
    minimumRequestedRVR,
    criticality
  }

  /**
   * Shared instance built for FieldDataSet, with false for both the abstract and final flags.
   * Creating it runs only the constructor, so its attribute marshallers stay null until initialise
   * is invoked on it.
   */
  public static final FieldDataSetMarshaller instance = new FieldDataSetMarshaller(FieldDataSet.class, false, false);

  /**
   * Protected so that a subclass marshaller can pass its own type and flags while reusing these
   * attribute marshallers and the protected unmarshall and attributeFromXml steps. The constructor
   * does nothing beyond handing the three values to ClassMarshaller.
   */
  protected FieldDataSetMarshaller(Class<?> type, boolean isAbstract,
      boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise() {
    // Runs the superclass setup before any field is assigned, so whatever the superclass prepares
    // is in place first. The assignments below do not depend on one another, and calling
    // initialise again replaces each field with a new AttributeMarshaller instance.
    super.initialise();
    // String attributes wrap the shared StringTypeMarshaller.instance directly. adepId, adesId,
    // aircraftTypeId, filedAdes, aoId, operatingAoId, registrationMark, ifplId, ccamsSSRCode and
    // aircraftAddress are built the same way, and their read side casts to String.
    _aircraftId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _adepId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    // DateTime attributes use the type marshaller exposed by DateTimeMarshaller.instance. lobt,
    // flightLobt, nobt, nta and sitTime reuse the same one, and unmarshall and attributeFromXml
    // cast their results to DateTime.
    _iobt = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
    _lobt = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
    // TimeHHMM attributes use the type marshaller from TimeHHMMMarshaller.instance. eta, ctot,
    // atot, cat, ata and suspensionResponseBy share it, and their read side casts to TimeHHMM.
    _etot = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
    // Int attributes wrap IntTypeMarshaller.instance. On the binary side they are written through
    // their field only after a true presence flag, and read back with unmarshallInt instead of the
    // cast-based unmarshall used for object attributes.
    _taxiTime = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    // Enum attributes wrap the enum's own marshaller in a new EnumTypeMarshaller typed to that
    // enum. Each field gets a separate wrapper even when the wrapped marshaller is the same, as
    // for the StatusYesNo attributes lateFiler, lateUpdater, exempted, hasBeenForced,
    // reroutingOpportunitiesExist and suitableForManualImprovement.
    _flightType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<FlightType>(FlightTypeMarshaller.instance));
    _adesId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _eta = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
    _lateFiler = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<StatusYesNo>(StatusYesNoMarshaller.instance));
    _lateUpdater = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<StatusYesNo>(StatusYesNoMarshaller.instance));
    // reroutingIndicator is built from its marshaller's getTypeMarshaller, the form used for the
    // class-typed attributes. It is not wrapped in EnumTypeMarshaller like the enum-typed ones
    // around it.
    _reroutingIndicator = new AttributeMarshaller<Attributes>(ReroutingIndicatorMarshaller.instance.getTypeMarshaller());
    _exempted = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<StatusYesNo>(StatusYesNoMarshaller.instance));
    _delayCharacteristics = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<DelayCharacteristics>(DelayCharacteristicsMarshaller.instance));
    _suspensionStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<SuspensionStatus>(SuspensionStatusMarshaller.instance));
    _eet = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _aircraftTypeId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _publishedCasaRegulatedFlight = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<StatusYesNoNil>(StatusYesNoNilMarshaller.instance));
    // Array attributes nest the element's type marshaller inside a new ArrayTypeMarshaller whose
    // type parameter names the array type. The read side casts to the same array type.
    _flightHistoryList = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<FlightHistoryEntry[]>(FlightHistoryEntryMarshaller.instance.getTypeMarshaller()));
    _reroutable = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<Reroutable>(ReroutableMarshaller.instance));
    _countOption = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<CountOption>(CountOptionMarshaller.instance));
    _newRouteMinShiftDelayImprovement = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    // Speed values go through SpeedMarshaller's type marshaller. defaultReroutingRequestedSpeed
    // reuses it, so both attributes share one encoding.
    _speed = new AttributeMarshaller<Attributes>(SpeedMarshaller.instance.getTypeMarshaller());
    _routeLength = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _alternateRoutes = new AttributeMarshaller<Attributes>(AlternateRoutesMarshaller.instance.getTypeMarshaller());
    _filingRule = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<FilingRule>(FilingRuleMarshaller.instance));
    _defaultReroutingRequestedFL = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _defaultReroutingRequestedSpeed = new AttributeMarshaller<Attributes>(SpeedMarshaller.instance.getTypeMarshaller());
    _flightLobt = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
    // readyStatus, xfStatus and cdmData are each built from their own marshaller's
    // getTypeMarshaller, like the other class-typed attributes.
    _readyStatus = new AttributeMarshaller<Attributes>(ReadyStatusMarshaller.instance.getTypeMarshaller());
    _xfStatus = new AttributeMarshaller<Attributes>(XfStatusMarshaller.instance.getTypeMarshaller());
    _cdmData = new AttributeMarshaller<Attributes>(CdmDataMarshaller.instance.getTypeMarshaller());
    _currentlyUsedTaxiTime = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _initialRequestedFl = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _field15 = new AttributeMarshaller<Attributes>(Field15Marshaller.instance.getTypeMarshaller());
    _hasBeenForced = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<StatusYesNo>(StatusYesNoMarshaller.instance));
    _deltaEntry = new AttributeMarshaller<Attributes>(DeltaEntryMarshaller.instance.getTypeMarshaller());
    _reroutingOpportunitiesExist = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<StatusYesNo>(StatusYesNoMarshaller.instance));
    // Two levels of wrapping for an array of enum values. Each AircraftEquipment element goes
    // through an EnumTypeMarshaller, and the array as a whole goes through an ArrayTypeMarshaller.
    _aircraftEquipmentSet = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<AircraftEquipment[]>(new EnumTypeMarshaller<AircraftEquipment>(AircraftEquipmentMarshaller.instance)));
    _caughtInHowManyHotspots = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _tactId = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    // onTheReferenceLocation and onTheReferenceLocationExit share TimeAndModelMarshaller's type
    // marshaller, in the same way that fplOriginator and initialFplOriginator share
    // FplOriginatorMarshaller's.
    _onTheReferenceLocation = new AttributeMarshaller<Attributes>(TimeAndModelMarshaller.instance.getTypeMarshaller());
    _onTheReferenceLocationExit = new AttributeMarshaller<Attributes>(TimeAndModelMarshaller.instance.getTypeMarshaller());
    _ctot = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
    _sip = new AttributeMarshaller<Attributes>(SlotImprovementProposalMarshaller.instance.getTypeMarshaller());
    _atot = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
    _requestedFl = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _locationFlightLevel = new AttributeMarshaller<Attributes>(LocationFlightLevelMarshaller.instance.getTypeMarshaller());
    _cat = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
    _ata = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
    _delay = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _filedAdes = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _lastAtfmMsgTitle = new AttributeMarshaller<Attributes>(LastAtfmMessageTitleMarshaller.instance.getTypeMarshaller());
    _associatedRegulations = new AttributeMarshaller<Attributes>(AssociatedRegulationsMarshaller.instance.getTypeMarshaller());
    _aoId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _operatingAoId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _fplOriginator = new AttributeMarshaller<Attributes>(FplOriginatorMarshaller.instance.getTypeMarshaller());
    _initialFplOriginator = new AttributeMarshaller<Attributes>(FplOriginatorMarshaller.instance.getTypeMarshaller());
    _revisionTimes = new AttributeMarshaller<Attributes>(RevisionTimesMarshaller.instance.getTypeMarshaller());
    _registrationMark = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    // The attribute named alreadyAppliedCtotShiftByTower holds a CtotShift value built through
    // CtotShiftMarshaller. Its read side casts to CtotShift.
    _alreadyAppliedCtotShiftByTower = new AttributeMarshaller<Attributes>(CtotShiftMarshaller.instance.getTypeMarshaller());
    _lastAtfmMsgTitleAndOriginator = new AttributeMarshaller<Attributes>(LastAtfmMessageTitleAndOriginatorMarshaller.instance.getTypeMarshaller());
    _rvr = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _slotToleranceViolation = new AttributeMarshaller<Attributes>(SlotToleranceViolationMarshaller.instance.getTypeMarshaller());
    // regulationList is an array of RegulationLocation elements, written and read as one attribute
    // between slotToleranceViolation and hotspotList.
    _regulationList = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<RegulationLocation[]>(RegulationLocationMarshaller.instance.getTypeMarshaller()));
    _hotspotList = new AttributeMarshaller<Attributes>(HotspotListMarshaller.instance.getTypeMarshaller());
    _suspensionResponseBy = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
    _reroutingReference = new AttributeMarshaller<Attributes>(ReroutingReferenceMarshaller.instance.getTypeMarshaller());
    _regCause = new AttributeMarshaller<Attributes>(RegCauseMarshaller.instance.getTypeMarshaller());
    // The profile marshallers are built in Ftfm, Rtfm, Ctfm order, with point, airspace and
    // restriction within each group. commonHighestPointProfile, commonHighestAirspaceProfile and
    // commonHighestRestrictionProfile reuse the same three kinds further down.
    _commonFtfmPtProfile = new AttributeMarshaller<Attributes>(CommonPointProfileMarshaller.instance.getTypeMarshaller());
    _commonFtfmAsProfile = new AttributeMarshaller<Attributes>(CommonAirspaceProfileMarshaller.instance.getTypeMarshaller());
    _commonFtfmRsProfile = new AttributeMarshaller<Attributes>(CommonRestrictionProfileMarshaller.instance.getTypeMarshaller());
    _commonRtfmPtProfile = new AttributeMarshaller<Attributes>(CommonPointProfileMarshaller.instance.getTypeMarshaller());
    _commonRtfmAsProfile = new AttributeMarshaller<Attributes>(CommonAirspaceProfileMarshaller.instance.getTypeMarshaller());
    _commonRtfmRsProfile = new AttributeMarshaller<Attributes>(CommonRestrictionProfileMarshaller.instance.getTypeMarshaller());
    _commonCtfmPtProfile = new AttributeMarshaller<Attributes>(CommonPointProfileMarshaller.instance.getTypeMarshaller());
    _commonCtfmAsProfile = new AttributeMarshaller<Attributes>(CommonAirspaceProfileMarshaller.instance.getTypeMarshaller());
    _commonCtfmRsProfile = new AttributeMarshaller<Attributes>(CommonRestrictionProfileMarshaller.instance.getTypeMarshaller());
    _ftfmRequestedFLList = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<RequestedFl[]>(RequestedFlMarshaller.instance.getTypeMarshaller()));
    _rtfmRequestedFLList = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<RequestedFl[]>(RequestedFlMarshaller.instance.getTypeMarshaller()));
    _ctfmRequestedFLList = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<RequestedFl[]>(RequestedFlMarshaller.instance.getTypeMarshaller()));
    _ifplId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _departureTolerance = new AttributeMarshaller<Attributes>(DepartureToleranceMarshaller.instance.getTypeMarshaller());
    _confirmedCTFM = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _icaoContent = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<IcaoContent>(IcaoContentMarshaller.instance));
    _nobt = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
    _nta = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
    _commonHighestPointProfile = new AttributeMarshaller<Attributes>(CommonPointProfileMarshaller.instance.getTypeMarshaller());
    _commonHighestAirspaceProfile = new AttributeMarshaller<Attributes>(CommonAirspaceProfileMarshaller.instance.getTypeMarshaller());
    _commonHighestRestrictionProfile = new AttributeMarshaller<Attributes>(CommonRestrictionProfileMarshaller.instance.getTypeMarshaller());
    _highestLatLongPointProfile = new AttributeMarshaller<Attributes>(LatLongPointProfileMarshaller.instance.getTypeMarshaller());
    _ccamsSSRCode = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    // ttoFixList is an array of TtoFix elements. Like the other arrays, it is passed as one value
    // without a presence flag.
    _ttoFixList = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<TtoFix[]>(TtoFixMarshaller.instance.getTypeMarshaller()));
    _associatedMCDMMeasures = new AttributeMarshaller<Attributes>(AssociatedMCDMMeasuresMarshaller.instance.getTypeMarshaller());
    _atfcmMeasuresList = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<ATFCMMeasureLocation[]>(ATFCMMeasureLocationMarshaller.instance.getTypeMarshaller()));
    _worstOtmvLoadState = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<OtmvAlertStatus>(OtmvAlertStatusMarshaller.instance));
    _worstEntryLoadState = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<LoadState>(LoadStateMarshaller.instance));
    _ctotCharacteristics = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<CTOTCharacteristics>(CTOTCharacteristicsMarshaller.instance));
    // profileValidity holds a ProfileValidityData object, not an enum, and uses that class
    // marshaller's type marshaller.
    _profileValidity = new AttributeMarshaller<Attributes>(ProfileValidityDataMarshaller.instance.getTypeMarshaller());
    _flightState = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<FlightState>(FlightStateMarshaller.instance));
    _lastKnownPosition = new AttributeMarshaller<Attributes>(FourDPositionMarshaller.instance.getTypeMarshaller());
    _slotSwapCounter = new AttributeMarshaller<Attributes>(SlotSwapCounterMarshaller.instance.getTypeMarshaller());
    _slotSwapCandidateList = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<SlotSwapCandidate[]>(SlotSwapCandidateMarshaller.instance.getTypeMarshaller()));
    _aircraftAddress = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _arrivalInformation = new AttributeMarshaller<Attributes>(ArrivalInformationMarshaller.instance.getTypeMarshaller());
    _slotZone = new AttributeMarshaller<Attributes>(SlotZoneMarshaller.instance.getTypeMarshaller());
    _flightDataVersionNr = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    // applicableScenarios is an array of ScenariosOnTV elements, followed in the binary stream by
    // apiSubmissionRules and avoidedRegulations.
    _applicableScenarios = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<ScenariosOnTV[]>(ScenariosOnTVMarshaller.instance.getTypeMarshaller()));
    _apiSubmissionRules = new AttributeMarshaller<Attributes>(APISubmissionRulesMarshaller.instance.getTypeMarshaller());
    _avoidedRegulations = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<String[]>(StringTypeMarshaller.instance));
    _fuelConsumptionIndicator = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _routeCharges = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _yoYoFlightForLocation = new AttributeMarshaller<Attributes>(YoYoFlightForLocationMarshaller.instance.getTypeMarshaller());
    _sitTime = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
    _mostPenalizingRegulationLocalAverageDelay = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _suitableForManualImprovement = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<StatusYesNo>(StatusYesNoMarshaller.instance));
    _excludedRegulations = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<String[]>(StringTypeMarshaller.instance));
    _suspensionInfo = new AttributeMarshaller<Attributes>(SuspensionInfoMarshaller.instance.getTypeMarshaller());
    _minimumRequestedRVR = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    // Built from FlightCriticalityIndicatorMarshaller's type marshaller rather than an enum
    // wrapper. Values are cast to FlightCriticalityIndicator when read.
    _criticality = new AttributeMarshaller<Attributes>(FlightCriticalityIndicatorMarshaller.instance.getTypeMarshaller());
  }

  // Optional int fields are preceded by a presence flag in the binary stream.
  public void marshall(final Object source, final BinaryMarshaller<?> target, final MarshallingContext context) {
    // Class.cast throws ClassCastException when source is neither a FieldDataSet nor a subclass of
    // one. It lets null through, and the first getter call below then throws a
    // NullPointerException.
    FieldDataSet value = FieldDataSet.class.cast(source);
    // Writes follow a fixed sequence that unmarshall reads back step for step, and this method
    // writes no attribute names. Inserting, removing or moving a write without the same change in
    // unmarshall shifts every later value onto the wrong attribute.
    _aircraftId.marshall(value.getAircraftId(), target, context);
    _adepId.marshall(value.getAdepId(), target, context);
    _iobt.marshall(value.getIobt(), target, context);
    _lobt.marshall(value.getLobt(), target, context);
    _etot.marshall(value.getEtot(), target, context);
    // Worked case: for a taxi time of 12, this writes true and then 12 through _taxiTime. When
    // isTaxiTimeNull reports true, it writes only false and never calls getTaxiTime, so an unset
    // int never reaches the stream as a value.
    boolean taxiTimeNotNull = !value.isTaxiTimeNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(taxiTimeNotNull, target, context);
    if (taxiTimeNotNull) {
      _taxiTime.marshall(value.getTaxiTime(), target, context);
    }
    // Object attributes such as this one are handed to their marshaller with no null check here.
    // How a null flight type is encoded is therefore decided by the attribute marshaller, and its
    // unmarshall must match it.
    _flightType.marshall(value.getFlightType(), target, context);
    _adesId.marshall(value.getAdesId(), target, context);
    _eta.marshall(value.getEta(), target, context);
    _lateFiler.marshall(value.getLateFiler(), target, context);
    _lateUpdater.marshall(value.getLateUpdater(), target, context);
    _reroutingIndicator.marshall(value.getReroutingIndicator(), target, context);
    _exempted.marshall(value.getExempted(), target, context);
    _delayCharacteristics.marshall(value.getDelayCharacteristics(), target, context);
    _suspensionStatus.marshall(value.getSuspensionStatus(), target, context);
    // eet gets the same flag-then-value treatment as taxiTime. The flag is written even when a
    // value follows, so a present eet costs one boolean plus the int.
    boolean eetNotNull = !value.isEetNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(eetNotNull, target, context);
    if (eetNotNull) {
      _eet.marshall(value.getEet(), target, context);
    }
    _aircraftTypeId.marshall(value.getAircraftTypeId(), target, context);
    _publishedCasaRegulatedFlight.marshall(value.getPublishedCasaRegulatedFlight(), target, context);
    // The whole FlightHistoryEntry array is passed as one value. Its length and element order are
    // encoded by the ArrayTypeMarshaller built in initialise.
    _flightHistoryList.marshall(value.getFlightHistoryList(), target, context);
    _reroutable.marshall(value.getReroutable(), target, context);
    _countOption.marshall(value.getCountOption(), target, context);
    // Flag-then-value again: an improvement of 5 writes true and then 5. Without one, only false
    // is written, and the next write is speed.
    boolean newRouteMinShiftDelayImprovementNotNull = !value.isNewRouteMinShiftDelayImprovementNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(newRouteMinShiftDelayImprovementNotNull, target, context);
    if (newRouteMinShiftDelayImprovementNotNull) {
      _newRouteMinShiftDelayImprovement.marshall(value.getNewRouteMinShiftDelayImprovement(), target, context);
    }
    _speed.marshall(value.getSpeed(), target, context);
    // routeLength sits between speed and alternateRoutes in both this method and unmarshall. Its
    // flag must be written even when the value is absent, because the reader always consumes one
    // boolean at this point.
    boolean routeLengthNotNull = !value.isRouteLengthNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(routeLengthNotNull, target, context);
    if (routeLengthNotNull) {
      _routeLength.marshall(value.getRouteLength(), target, context);
    }
    _alternateRoutes.marshall(value.getAlternateRoutes(), target, context);
    _filingRule.marshall(value.getFilingRule(), target, context);
    // defaultReroutingRequestedFL is an optional int with a flag. The
    // defaultReroutingRequestedSpeed written next is an object attribute without one, so the two
    // default rerouting values encode absence differently.
    boolean defaultReroutingRequestedFLNotNull = !value.isDefaultReroutingRequestedFLNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(defaultReroutingRequestedFLNotNull, target, context);
    if (defaultReroutingRequestedFLNotNull) {
      _defaultReroutingRequestedFL.marshall(value.getDefaultReroutingRequestedFL(), target, context);
    }
    _defaultReroutingRequestedSpeed.marshall(value.getDefaultReroutingRequestedSpeed(), target, context);
    _flightLobt.marshall(value.getFlightLobt(), target, context);
    _readyStatus.marshall(value.getReadyStatus(), target, context);
    _xfStatus.marshall(value.getXfStatus(), target, context);
    _cdmData.marshall(value.getCdmData(), target, context);
    // Two optional ints back to back. With currentlyUsedTaxiTime unset and initialRequestedFl at
    // 350, the stream gets false, then true, then 350. unmarshall reads the first flag and skips
    // its value, then reads the second flag and its value.
    boolean currentlyUsedTaxiTimeNotNull = !value.isCurrentlyUsedTaxiTimeNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(currentlyUsedTaxiTimeNotNull, target, context);
    if (currentlyUsedTaxiTimeNotNull) {
      _currentlyUsedTaxiTime.marshall(value.getCurrentlyUsedTaxiTime(), target, context);
    }
    boolean initialRequestedFlNotNull = !value.isInitialRequestedFlNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(initialRequestedFlNotNull, target, context);
    if (initialRequestedFlNotNull) {
      _initialRequestedFl.marshall(value.getInitialRequestedFl(), target, context);
    }
    // field15 is an object attribute written through Field15Marshaller's type marshaller, straight
    // after the two optional ints above.
    _field15.marshall(value.getField15(), target, context);
    _hasBeenForced.marshall(value.getHasBeenForced(), target, context);
    _deltaEntry.marshall(value.getDeltaEntry(), target, context);
    _reroutingOpportunitiesExist.marshall(value.getReroutingOpportunitiesExist(), target, context);
    // An array of enum values, encoded by the two-level wrapper built in initialise.
    _aircraftEquipmentSet.marshall(value.getAircraftEquipmentSet(), target, context);
    // caughtInHowManyHotspots and tactId follow as two more flagged ints. Each may be absent
    // independently of the other, and each still costs one boolean when absent.
    boolean caughtInHowManyHotspotsNotNull = !value.isCaughtInHowManyHotspotsNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(caughtInHowManyHotspotsNotNull, target, context);
    if (caughtInHowManyHotspotsNotNull) {
      _caughtInHowManyHotspots.marshall(value.getCaughtInHowManyHotspots(), target, context);
    }
    boolean tactIdNotNull = !value.isTactIdNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(tactIdNotNull, target, context);
    if (tactIdNotNull) {
      _tactId.marshall(value.getTactId(), target, context);
    }
    // Two TimeAndModel values sharing one marshaller. Their order here is the only thing that
    // separates them on the wire, so swapping these two calls without the same swap in unmarshall
    // would swap the values on read.
    _onTheReferenceLocation.marshall(value.getOnTheReferenceLocation(), target, context);
    _onTheReferenceLocationExit.marshall(value.getOnTheReferenceLocationExit(), target, context);
    _ctot.marshall(value.getCtot(), target, context);
    _sip.marshall(value.getSip(), target, context);
    _atot.marshall(value.getAtot(), target, context);
    // requestedFl is an optional int placed between atot and locationFlightLevel. It is distinct
    // from initialRequestedFl, which was written earlier with its own flag.
    boolean requestedFlNotNull = !value.isRequestedFlNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(requestedFlNotNull, target, context);
    if (requestedFlNotNull) {
      _requestedFl.marshall(value.getRequestedFl(), target, context);
    }
    _locationFlightLevel.marshall(value.getLocationFlightLevel(), target, context);
    _cat.marshall(value.getCat(), target, context);
    _ata.marshall(value.getAta(), target, context);
    // The flag comes from isDelayNull, not from the value. A delay of 0 that is set is written as
    // true and then 0, and the reader restores it as 0 rather than as absent.
    boolean delayNotNull = !value.isDelayNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(delayNotNull, target, context);
    if (delayNotNull) {
      _delay.marshall(value.getDelay(), target, context);
    }
    _filedAdes.marshall(value.getFiledAdes(), target, context);
    _lastAtfmMsgTitle.marshall(value.getLastAtfmMsgTitle(), target, context);
    _associatedRegulations.marshall(value.getAssociatedRegulations(), target, context);
    _aoId.marshall(value.getAoId(), target, context);
    _operatingAoId.marshall(value.getOperatingAoId(), target, context);
    _fplOriginator.marshall(value.getFplOriginator(), target, context);
    _initialFplOriginator.marshall(value.getInitialFplOriginator(), target, context);
    _revisionTimes.marshall(value.getRevisionTimes(), target, context);
    _registrationMark.marshall(value.getRegistrationMark(), target, context);
    _alreadyAppliedCtotShiftByTower.marshall(value.getAlreadyAppliedCtotShiftByTower(), target, context);
    _lastAtfmMsgTitleAndOriginator.marshall(value.getLastAtfmMsgTitleAndOriginator(), target, context);
    boolean rvrNotNull = !value.isRvrNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(rvrNotNull, target, context);
    if (rvrNotNull) {
      _rvr.marshall(value.getRvr(), target, context);
    }
    _slotToleranceViolation.marshall(value.getSlotToleranceViolation(), target, context);
    // The regulation array is written as a single value. An empty array and a null array are both
    // handed to the array marshaller unchanged.
    _regulationList.marshall(value.getRegulationList(), target, context);
    _hotspotList.marshall(value.getHotspotList(), target, context);
    _suspensionResponseBy.marshall(value.getSuspensionResponseBy(), target, context);
    _reroutingReference.marshall(value.getReroutingReference(), target, context);
    _regCause.marshall(value.getRegCause(), target, context);
    // Profiles go out in Ftfm, Rtfm and Ctfm groups, each as point, airspace and restriction, and
    // unmarshall sets them in the same nine steps. Same-kind profiles across groups share a type,
    // so a mismatch in order would still read without a type error.
    _commonFtfmPtProfile.marshall(value.getCommonFtfmPtProfile(), target, context);
    _commonFtfmAsProfile.marshall(value.getCommonFtfmAsProfile(), target, context);
    _commonFtfmRsProfile.marshall(value.getCommonFtfmRsProfile(), target, context);
    _commonRtfmPtProfile.marshall(value.getCommonRtfmPtProfile(), target, context);
    _commonRtfmAsProfile.marshall(value.getCommonRtfmAsProfile(), target, context);
    _commonRtfmRsProfile.marshall(value.getCommonRtfmRsProfile(), target, context);
    _commonCtfmPtProfile.marshall(value.getCommonCtfmPtProfile(), target, context);
    _commonCtfmAsProfile.marshall(value.getCommonCtfmAsProfile(), target, context);
    _commonCtfmRsProfile.marshall(value.getCommonCtfmRsProfile(), target, context);
    _ftfmRequestedFLList.marshall(value.getFtfmRequestedFLList(), target, context);
    _rtfmRequestedFLList.marshall(value.getRtfmRequestedFLList(), target, context);
    _ctfmRequestedFLList.marshall(value.getCtfmRequestedFLList(), target, context);
    _ifplId.marshall(value.getIfplId(), target, context);
    _departureTolerance.marshall(value.getDepartureTolerance(), target, context);
    // confirmedCTFM is encoded as an optional int with a presence flag, unlike the object
    // attributes written just before it.
    boolean confirmedCTFMNotNull = !value.isConfirmedCTFMNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(confirmedCTFMNotNull, target, context);
    if (confirmedCTFMNotNull) {
      _confirmedCTFM.marshall(value.getConfirmedCTFM(), target, context);
    }
    _icaoContent.marshall(value.getIcaoContent(), target, context);
    _nobt.marshall(value.getNobt(), target, context);
    _nta.marshall(value.getNta(), target, context);
    // The three highest profiles reuse the common point, airspace and restriction marshallers, and
    // are followed by a LatLongPointProfile written through its own marshaller.
    _commonHighestPointProfile.marshall(value.getCommonHighestPointProfile(), target, context);
    _commonHighestAirspaceProfile.marshall(value.getCommonHighestAirspaceProfile(), target, context);
    _commonHighestRestrictionProfile.marshall(value.getCommonHighestRestrictionProfile(), target, context);
    _highestLatLongPointProfile.marshall(value.getHighestLatLongPointProfile(), target, context);
    _ccamsSSRCode.marshall(value.getCcamsSSRCode(), target, context);
    _ttoFixList.marshall(value.getTtoFixList(), target, context);
    _associatedMCDMMeasures.marshall(value.getAssociatedMCDMMeasures(), target, context);
    _atfcmMeasuresList.marshall(value.getAtfcmMeasuresList(), target, context);
    _worstOtmvLoadState.marshall(value.getWorstOtmvLoadState(), target, context);
    _worstEntryLoadState.marshall(value.getWorstEntryLoadState(), target, context);
    _ctotCharacteristics.marshall(value.getCtotCharacteristics(), target, context);
    _profileValidity.marshall(value.getProfileValidity(), target, context);
    _flightState.marshall(value.getFlightState(), target, context);
    _lastKnownPosition.marshall(value.getLastKnownPosition(), target, context);
    _slotSwapCounter.marshall(value.getSlotSwapCounter(), target, context);
    _slotSwapCandidateList.marshall(value.getSlotSwapCandidateList(), target, context);
    _aircraftAddress.marshall(value.getAircraftAddress(), target, context);
    _arrivalInformation.marshall(value.getArrivalInformation(), target, context);
    _slotZone.marshall(value.getSlotZone(), target, context);
    // flightDataVersionNr is carried as an ordinary optional int. This method does not compare it
    // with the context version, and the version checks in unmarshall look only at the context.
    boolean flightDataVersionNrNotNull = !value.isFlightDataVersionNrNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(flightDataVersionNrNotNull, target, context);
    if (flightDataVersionNrNotNull) {
      _flightDataVersionNr.marshall(value.getFlightDataVersionNr(), target, context);
    }
    _applicableScenarios.marshall(value.getApplicableScenarios(), target, context);
    _apiSubmissionRules.marshall(value.getApiSubmissionRules(), target, context);
    _avoidedRegulations.marshall(value.getAvoidedRegulations(), target, context);
    // fuelConsumptionIndicator and routeCharges are the last two writes that unmarshall reads for
    // every context version. After routeCharges the reader applies its version checks.
    boolean fuelConsumptionIndicatorNotNull = !value.isFuelConsumptionIndicatorNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(fuelConsumptionIndicatorNotNull, target, context);
    if (fuelConsumptionIndicatorNotNull) {
      _fuelConsumptionIndicator.marshall(value.getFuelConsumptionIndicator(), target, context);
    }
    boolean routeChargesNotNull = !value.isRouteChargesNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(routeChargesNotNull, target, context);
    if (routeChargesNotNull) {
      _routeCharges.marshall(value.getRouteCharges(), target, context);
    }
    // From here on, marshall writes every attribute without consulting the context version, while
    // unmarshall reads them only when its own context passes the version checks. The writing and
    // reading contexts have to agree on the version for a stream to be read back to its end.
    _yoYoFlightForLocation.marshall(value.getYoYoFlightForLocation(), target, context);
    _sitTime.marshall(value.getSitTime(), target, context);
    // The flag for mostPenalizingRegulationLocalAverageDelay is written here unconditionally. On
    // the read side it sits inside the 23 version block, so a reader that skips that block
    // consumes neither this flag nor the value.
    boolean mostPenalizingRegulationLocalAverageDelayNotNull = !value.isMostPenalizingRegulationLocalAverageDelayNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(mostPenalizingRegulationLocalAverageDelayNotNull, target, context);
    if (mostPenalizingRegulationLocalAverageDelayNotNull) {
      _mostPenalizingRegulationLocalAverageDelay.marshall(value.getMostPenalizingRegulationLocalAverageDelay(), target, context);
    }
    _suitableForManualImprovement.marshall(value.getSuitableForManualImprovement(), target, context);
    _excludedRegulations.marshall(value.getExcludedRegulations(), target, context);
    _suspensionInfo.marshall(value.getSuspensionInfo(), target, context);
    // minimumRequestedRVR is the last flagged int, and it is read only behind the 24 check. A
    // reader whose context fails that check never consumes this flag.
    boolean minimumRequestedRVRNotNull = !value.isMinimumRequestedRVRNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(minimumRequestedRVRNotNull, target, context);
    if (minimumRequestedRVRNotNull) {
      _minimumRequestedRVR.marshall(value.getMinimumRequestedRVR(), target, context);
    }
    // criticality is the final write, so nothing from this marshaller follows it in the stream.
    _criticality.marshall(value.getCriticality(), target, context);
  }

  @Override
  public FieldDataSet unmarshall(final BinaryUnmarshaller<?> source, final UnmarshallingContext context) {
    // Creates a new FieldDataSet and lets the protected overload fill it. Any attribute the stream
    // does not set keeps whatever the FieldDataSet constructor gave it.
    FieldDataSet value = new FieldDataSet();
    unmarshall(value, source, context);
    return value;
  }

  /**
   * Mirrors marshall read for read, filling an object supplied by the caller so that a subclass
   * marshaller can reuse this sequence on its own object. Attributes skipped by a false flag or a
   * failed version check are left untouched, not reset.
   */
  protected void unmarshall(FieldDataSet value, final BinaryUnmarshaller<?> source, final UnmarshallingContext context) {
    // Each cast matches the marshaller built in initialise. If an attribute marshaller returned
    // another type, the cast would throw ClassCastException and leave the object partly filled.
    value.setAircraftId((String)_aircraftId.unmarshall(source, context));
    value.setAdepId((String)_adepId.unmarshall(source, context));
    value.setIobt((DateTime)_iobt.unmarshall(source, context));
    value.setLobt((DateTime)_lobt.unmarshall(source, context));
    value.setEtot((TimeHHMM)_etot.unmarshall(source, context));
    // Reads the flag that marshall always writes for taxiTime. It is consumed unconditionally, so
    // the position stays aligned with the writer whether or not a value follows.
    boolean taxiTimeNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(source, context);
    if (taxiTimeNotNull) {
      // Reached only after a true flag, so the int is read exactly when marshall wrote one. With a
      // false flag, setTaxiTime is never called and the object keeps its default for this
      // attribute.
      value.setTaxiTime(_taxiTime.unmarshallInt(source, context));
    }
    value.setFlightType((FlightType)_flightType.unmarshall(source, context));
    value.setAdesId((String)_adesId.unmarshall(source, context));
    value.setEta((TimeHHMM)_eta.unmarshall(source, context));
    value.setLateFiler((StatusYesNo)_lateFiler.unmarshall(source, context));
    value.setLateUpdater((StatusYesNo)_lateUpdater.unmarshall(source, context));
    value.setReroutingIndicator((ReroutingIndicator)_reroutingIndicator.unmarshall(source, context));
    value.setExempted((StatusYesNo)_exempted.unmarshall(source, context));
    value.setDelayCharacteristics((DelayCharacteristics)_delayCharacteristics.unmarshall(source, context));
    value.setSuspensionStatus((SuspensionStatus)_suspensionStatus.unmarshall(source, context));
    boolean eetNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(source, context);
    if (eetNotNull) {
      value.setEet(_eet.unmarshallInt(source, context));
    }
    value.setAircraftTypeId((String)_aircraftTypeId.unmarshall(source, context));
    value.setPublishedCasaRegulatedFlight((StatusYesNoNil)_publishedCasaRegulatedFlight.unmarshall(source, context));
    // The fully qualified array type is the same FlightHistoryEntry imported at the top, and it is
    // used here only for the array cast.
    value.setFlightHistoryList((selveria.cfmu.cua.domain.atfcm.FlightHistoryEntry[])_flightHistoryList.unmarshall(source, context));
    value.setReroutable((Reroutable)_reroutable.unmarshall(source, context));
    value.setCountOption((CountOption)_countOption.unmarshall(source, context));
    boolean newRouteMinShiftDelayImprovementNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(source, context);
    if (newRouteMinShiftDelayImprovementNotNull) {
      value.setNewRouteMinShiftDelayImprovement(_newRouteMinShiftDelayImprovement.unmarshallInt(source, context));
    }
    value.setSpeed((Speed)_speed.unmarshall(source, context));
    boolean routeLengthNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(source, context);
    if (routeLengthNotNull) {
      value.setRouteLength(_routeLength.unmarshallInt(source, context));
    }
    value.setAlternateRoutes((AlternateRoutes)_alternateRoutes.unmarshall(source, context));
    value.setFilingRule((FilingRule)_filingRule.unmarshall(source, context));
    boolean defaultReroutingRequestedFLNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(source, context);
    if (defaultReroutingRequestedFLNotNull) {
      value.setDefaultReroutingRequestedFL(_defaultReroutingRequestedFL.unmarshallInt(source, context));
    }
    value.setDefaultReroutingRequestedSpeed((Speed)_defaultReroutingRequestedSpeed.unmarshall(source, context));
    value.setFlightLobt((DateTime)_flightLobt.unmarshall(source, context));
    value.setReadyStatus((ReadyStatus)_readyStatus.unmarshall(source, context));
    value.setXfStatus((XfStatus)_xfStatus.unmarshall(source, context));
    value.setCdmData((CdmData)_cdmData.unmarshall(source, context));
    boolean currentlyUsedTaxiTimeNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(source, context);
    if (currentlyUsedTaxiTimeNotNull) {
      value.setCurrentlyUsedTaxiTime(_currentlyUsedTaxiTime.unmarshallInt(source, context));
    }
    // Mirrors the back-to-back flags in marshall. With false, then true and 350 in the stream,
    // currentlyUsedTaxiTime stays unset and initialRequestedFl becomes 350.
    boolean initialRequestedFlNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(source, context);
    if (initialRequestedFlNotNull) {
      value.setInitialRequestedFl(_initialRequestedFl.unmarshallInt(source, context));
    }
    value.setField15((Field15)_field15.unmarshall(source, context));
    value.setHasBeenForced((StatusYesNo)_hasBeenForced.unmarshall(source, context));
    value.setDeltaEntry((DeltaEntry)_deltaEntry.unmarshall(source, context));
    value.setReroutingOpportunitiesExist((StatusYesNo)_reroutingOpportunitiesExist.unmarshall(source, context));
    value.setAircraftEquipmentSet((selveria.cfmu.cua.domain.atfcm.AircraftEquipment[])_aircraftEquipmentSet.unmarshall(source, context));
    boolean caughtInHowManyHotspotsNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(source, context);
    if (caughtInHowManyHotspotsNotNull) {
      value.setCaughtInHowManyHotspots(_caughtInHowManyHotspots.unmarshallInt(source, context));
    }
    boolean tactIdNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(source, context);
    if (tactIdNotNull) {
      value.setTactId(_tactId.unmarshallInt(source, context));
    }
    value.setOnTheReferenceLocation((TimeAndModel)_onTheReferenceLocation.unmarshall(source, context));
    value.setOnTheReferenceLocationExit((TimeAndModel)_onTheReferenceLocationExit.unmarshall(source, context));
    value.setCtot((TimeHHMM)_ctot.unmarshall(source, context));
    value.setSip((SlotImprovementProposal)_sip.unmarshall(source, context));
    value.setAtot((TimeHHMM)_atot.unmarshall(source, context));
    boolean requestedFlNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(source, context);
    if (requestedFlNotNull) {
      value.setRequestedFl(_requestedFl.unmarshallInt(source, context));
    }
    value.setLocationFlightLevel((LocationFlightLevel)_locationFlightLevel.unmarshall(source, context));
    value.setCat((TimeHHMM)_cat.unmarshall(source, context));
    value.setAta((TimeHHMM)_ata.unmarshall(source, context));
    // A true flag followed by 0 produces setDelay(0). That differs from the unset case, where
    // setDelay is not called at all.
    boolean delayNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(source, context);
    if (delayNotNull) {
      value.setDelay(_delay.unmarshallInt(source, context));
    }
    value.setFiledAdes((String)_filedAdes.unmarshall(source, context));
    value.setLastAtfmMsgTitle((LastAtfmMessageTitle)_lastAtfmMsgTitle.unmarshall(source, context));
    value.setAssociatedRegulations((AssociatedRegulations)_associatedRegulations.unmarshall(source, context));
    value.setAoId((String)_aoId.unmarshall(source, context));
    value.setOperatingAoId((String)_operatingAoId.unmarshall(source, context));
    value.setFplOriginator((FplOriginator)_fplOriginator.unmarshall(source, context));
    value.setInitialFplOriginator((FplOriginator)_initialFplOriginator.unmarshall(source, context));
    value.setRevisionTimes((RevisionTimes)_revisionTimes.unmarshall(source, context));
    value.setRegistrationMark((String)_registrationMark.unmarshall(source, context));
    value.setAlreadyAppliedCtotShiftByTower((CtotShift)_alreadyAppliedCtotShiftByTower.unmarshall(source, context));
    value.setLastAtfmMsgTitleAndOriginator((LastAtfmMessageTitleAndOriginator)_lastAtfmMsgTitleAndOriginator.unmarshall(source, context));
    boolean rvrNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(source, context);
    if (rvrNotNull) {
      value.setRvr(_rvr.unmarshallInt(source, context));
    }
    value.setSlotToleranceViolation((SlotToleranceViolation)_slotToleranceViolation.unmarshall(source, context));
    value.setRegulationList((selveria.cfmu.cua.domain.atfcm.RegulationLocation[])_regulationList.unmarshall(source, context));
    value.setHotspotList((HotspotList)_hotspotList.unmarshall(source, context));
    value.setSuspensionResponseBy((TimeHHMM)_suspensionResponseBy.unmarshall(source, context));
    value.setReroutingReference((ReroutingReference)_reroutingReference.unmarshall(source, context));
    value.setRegCause((RegCause)_regCause.unmarshall(source, context));
    value.setCommonFtfmPtProfile((CommonPointProfile)_commonFtfmPtProfile.unmarshall(source, context));
    value.setCommonFtfmAsProfile((CommonAirspaceProfile)_commonFtfmAsProfile.unmarshall(source, context));
    value.setCommonFtfmRsProfile((CommonRestrictionProfile)_commonFtfmRsProfile.unmarshall(source, context));
    value.setCommonRtfmPtProfile((CommonPointProfile)_commonRtfmPtProfile.unmarshall(source, context));
    value.setCommonRtfmAsProfile((CommonAirspaceProfile)_commonRtfmAsProfile.unmarshall(source, context));
    value.setCommonRtfmRsProfile((CommonRestrictionProfile)_commonRtfmRsProfile.unmarshall(source, context));
    value.setCommonCtfmPtProfile((CommonPointProfile)_commonCtfmPtProfile.unmarshall(source, context));
    value.setCommonCtfmAsProfile((CommonAirspaceProfile)_commonCtfmAsProfile.unmarshall(source, context));
    value.setCommonCtfmRsProfile((CommonRestrictionProfile)_commonCtfmRsProfile.unmarshall(source, context));
    value.setFtfmRequestedFLList((selveria.cfmu.cua.domain.atfcm.RequestedFl[])_ftfmRequestedFLList.unmarshall(source, context));
    value.setRtfmRequestedFLList((selveria.cfmu.cua.domain.atfcm.RequestedFl[])_rtfmRequestedFLList.unmarshall(source, context));
    value.setCtfmRequestedFLList((selveria.cfmu.cua.domain.atfcm.RequestedFl[])_ctfmRequestedFLList.unmarshall(source, context));
    value.setIfplId((String)_ifplId.unmarshall(source, context));
    value.setDepartureTolerance((DepartureTolerance)_departureTolerance.unmarshall(source, context));
    boolean confirmedCTFMNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(source, context);
    if (confirmedCTFMNotNull) {
      value.setConfirmedCTFM(_confirmedCTFM.unmarshallInt(source, context));
    }
    value.setIcaoContent((IcaoContent)_icaoContent.unmarshall(source, context));
    value.setNobt((DateTime)_nobt.unmarshall(source, context));
    value.setNta((DateTime)_nta.unmarshall(source, context));
    value.setCommonHighestPointProfile((CommonPointProfile)_commonHighestPointProfile.unmarshall(source, context));
    value.setCommonHighestAirspaceProfile((CommonAirspaceProfile)_commonHighestAirspaceProfile.unmarshall(source, context));
    value.setCommonHighestRestrictionProfile((CommonRestrictionProfile)_commonHighestRestrictionProfile.unmarshall(source, context));
    value.setHighestLatLongPointProfile((LatLongPointProfile)_highestLatLongPointProfile.unmarshall(source, context));
    value.setCcamsSSRCode((String)_ccamsSSRCode.unmarshall(source, context));
    value.setTtoFixList((selveria.cfmu.cua.domain.atfcm.TtoFix[])_ttoFixList.unmarshall(source, context));
    value.setAssociatedMCDMMeasures((AssociatedMCDMMeasures)_associatedMCDMMeasures.unmarshall(source, context));
    value.setAtfcmMeasuresList((selveria.cfmu.cua.domain.atfcm.ATFCMMeasureLocation[])_atfcmMeasuresList.unmarshall(source, context));
    value.setWorstOtmvLoadState((OtmvAlertStatus)_worstOtmvLoadState.unmarshall(source, context));
    value.setWorstEntryLoadState((LoadState)_worstEntryLoadState.unmarshall(source, context));
    value.setCtotCharacteristics((CTOTCharacteristics)_ctotCharacteristics.unmarshall(source, context));
    value.setProfileValidity((ProfileValidityData)_profileValidity.unmarshall(source, context));
    value.setFlightState((FlightState)_flightState.unmarshall(source, context));
    value.setLastKnownPosition((FourDPosition)_lastKnownPosition.unmarshall(source, context));
    value.setSlotSwapCounter((SlotSwapCounter)_slotSwapCounter.unmarshall(source, context));
    value.setSlotSwapCandidateList((selveria.cfmu.cua.domain.atfcm.SlotSwapCandidate[])_slotSwapCandidateList.unmarshall(source, context));
    value.setAircraftAddress((String)_aircraftAddress.unmarshall(source, context));
    value.setArrivalInformation((ArrivalInformation)_arrivalInformation.unmarshall(source, context));
    value.setSlotZone((SlotZone)_slotZone.unmarshall(source, context));
    // Read as a plain optional int. The version checks further down use the context version, not
    // this value.
    boolean flightDataVersionNrNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(source, context);
    if (flightDataVersionNrNotNull) {
      value.setFlightDataVersionNr(_flightDataVersionNr.unmarshallInt(source, context));
    }
    value.setApplicableScenarios((selveria.cfmu.cua.domain.atfcm.ScenariosOnTV[])_applicableScenarios.unmarshall(source, context));
    value.setApiSubmissionRules((APISubmissionRules)_apiSubmissionRules.unmarshall(source, context));
    value.setAvoidedRegulations((String[])_avoidedRegulations.unmarshall(source, context));
    boolean fuelConsumptionIndicatorNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(source, context);
    if (fuelConsumptionIndicatorNotNull) {
      value.setFuelConsumptionIndicator(_fuelConsumptionIndicator.unmarshallInt(source, context));
    }
    // routeCharges is the last attribute read for every context version. When the context fails
    // the 23 check, reading stops after it and the source is left positioned just past
    // routeCharges.
    boolean routeChargesNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(source, context);
    if (routeChargesNotNull) {
      value.setRouteCharges(_routeCharges.unmarshallInt(source, context));
    }
    // Later fields are only read when the stream's NM version includes them.
    if (context.getVersion().after(NMVersion.NM_VERSION_23_0_0, true)) {
      // Example: a context that fails the 23 check skips this block, so yoYoFlightForLocation,
      // sitTime, mostPenalizingRegulationLocalAverageDelay, suitableForManualImprovement and
      // excludedRegulations keep their defaults. A context that passes reads these five in the
      // order marshall wrote them.
      value.setYoYoFlightForLocation((YoYoFlightForLocation)_yoYoFlightForLocation.unmarshall(source, context));
      value.setSitTime((DateTime)_sitTime.unmarshall(source, context));
      // The presence flag for this optional int is itself inside the version block, so a reader
      // that skips the block consumes neither the flag nor the value.
      boolean mostPenalizingRegulationLocalAverageDelayNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(source, context);
      if (mostPenalizingRegulationLocalAverageDelayNotNull) {
        value.setMostPenalizingRegulationLocalAverageDelay(_mostPenalizingRegulationLocalAverageDelay.unmarshallInt(source, context));
      }
      value.setSuitableForManualImprovement((StatusYesNo)_suitableForManualImprovement.unmarshall(source, context));
      value.setExcludedRegulations((String[])_excludedRegulations.unmarshall(source, context));
    }
    // A second check that is not nested in the first; it is evaluated on its own after the 23
    // block. A context that passes only the 23 check reads through excludedRegulations and leaves
    // suspensionInfo, minimumRequestedRVR and criticality unset.
    if (context.getVersion().after(NMVersion.NM_VERSION_24_0_0, true)) {
      value.setSuspensionInfo((SuspensionInfo)_suspensionInfo.unmarshall(source, context));
      // The same flag-then-value read as the other ints, placed between suspensionInfo and
      // criticality as in marshall.
      boolean minimumRequestedRVRNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(source, context);
      if (minimumRequestedRVRNotNull) {
        value.setMinimumRequestedRVR(_minimumRequestedRVR.unmarshallInt(source, context));
      }
      value.setCriticality((FlightCriticalityIndicator)_criticality.unmarshall(source, context));
    }
  }

  public void toXml(Object source, final XmlMarshaller target, final XmlMarshallingContext context) {
    // The same cast as in marshall. Unlike the binary path, the XML output takes nothing from the
    // context version, so every attribute that has a value is emitted, including the version-gated
    // ones.
    FieldDataSet value = FieldDataSet.class.cast(source);
    // Object attributes are emitted only when the getter returns non-null. Each startNode is
    // paired with endNode inside the branch, so an absent attribute leaves no empty element
    // behind.
    if (value.getAircraftId() != null) {
      target.startNode(Attributes.aircraftId.name());
      _aircraftId.toXml(value.getAircraftId(), target, context);
      target.endNode();
    }
    if (value.getAdepId() != null) {
      target.startNode(Attributes.adepId.name());
      _adepId.toXml(value.getAdepId(), target, context);
      target.endNode();
    }
    if (value.getIobt() != null) {
      target.startNode(Attributes.iobt.name());
      _iobt.toXml(value.getIobt(), target, context);
      target.endNode();
    }
    if (value.getLobt() != null) {
      target.startNode(Attributes.lobt.name());
      _lobt.toXml(value.getLobt(), target, context);
      target.endNode();
    }
    if (value.getEtot() != null) {
      target.startNode(Attributes.etot.name());
      _etot.toXml(value.getEtot(), target, context);
      target.endNode();
    }
    // Int attributes decide emission from isTaxiTimeNull, not from the value, so a taxi time of 0
    // that is set still produces a taxiTime element containing 0.
    if (!value.isTaxiTimeNull()) {
      target.startNode(Attributes.taxiTime.name());
      // Bypasses the _taxiTime field and calls IntTypeMarshaller.instance directly, with false as
      // its flag. attributeFromXml reads this element with fromXmlPrimitive and the same false
      // flag, so the two calls must change together.
      IntTypeMarshaller.instance.toXml(value.getTaxiTime(), false, target, context);
      target.endNode();
    }
    if (value.getFlightType() != null) {
      target.startNode(Attributes.flightType.name());
      _flightType.toXml(value.getFlightType(), target, context);
      target.endNode();
    }
    if (value.getAdesId() != null) {
      target.startNode(Attributes.adesId.name());
      _adesId.toXml(value.getAdesId(), target, context);
      target.endNode();
    }
    if (value.getEta() != null) {
      target.startNode(Attributes.eta.name());
      _eta.toXml(value.getEta(), target, context);
      target.endNode();
    }
    if (value.getLateFiler() != null) {
      target.startNode(Attributes.lateFiler.name());
      _lateFiler.toXml(value.getLateFiler(), target, context);
      target.endNode();
    }
    if (value.getLateUpdater() != null) {
      target.startNode(Attributes.lateUpdater.name());
      _lateUpdater.toXml(value.getLateUpdater(), target, context);
      target.endNode();
    }
    if (value.getReroutingIndicator() != null) {
      target.startNode(Attributes.reroutingIndicator.name());
      _reroutingIndicator.toXml(value.getReroutingIndicator(), target, context);
      target.endNode();
    }
    if (value.getExempted() != null) {
      target.startNode(Attributes.exempted.name());
      _exempted.toXml(value.getExempted(), target, context);
      target.endNode();
    }
    if (value.getDelayCharacteristics() != null) {
      target.startNode(Attributes.delayCharacteristics.name());
      _delayCharacteristics.toXml(value.getDelayCharacteristics(), target, context);
      target.endNode();
    }
    if (value.getSuspensionStatus() != null) {
      target.startNode(Attributes.suspensionStatus.name());
      _suspensionStatus.toXml(value.getSuspensionStatus(), target, context);
      target.endNode();
    }
    if (!value.isEetNull()) {
      target.startNode(Attributes.eet.name());
      IntTypeMarshaller.instance.toXml(value.getEet(), false, target, context);
      target.endNode();
    }
    if (value.getAircraftTypeId() != null) {
      target.startNode(Attributes.aircraftTypeId.name());
      _aircraftTypeId.toXml(value.getAircraftTypeId(), target, context);
      target.endNode();
    }
    if (value.getPublishedCasaRegulatedFlight() != null) {
      target.startNode(Attributes.publishedCasaRegulatedFlight.name());
      _publishedCasaRegulatedFlight.toXml(value.getPublishedCasaRegulatedFlight(), target, context);
      target.endNode();
    }
    // The whole array goes inside one flightHistoryList element. How the entries are laid out
    // beneath it is left to the array marshaller, and attributeFromXml hands the same element back
    // to that marshaller to rebuild the array.
    if (value.getFlightHistoryList() != null) {
      target.startNode(Attributes.flightHistoryList.name());
      _flightHistoryList.toXml(value.getFlightHistoryList(), target, context);
      target.endNode();
    }
    if (value.getReroutable() != null) {
      target.startNode(Attributes.reroutable.name());
      _reroutable.toXml(value.getReroutable(), target, context);
      target.endNode();
    }
    if (value.getCountOption() != null) {
      target.startNode(Attributes.countOption.name());
      _countOption.toXml(value.getCountOption(), target, context);
      target.endNode();
    }
    if (!value.isNewRouteMinShiftDelayImprovementNull()) {
      target.startNode(Attributes.newRouteMinShiftDelayImprovement.name());
      IntTypeMarshaller.instance.toXml(value.getNewRouteMinShiftDelayImprovement(), false, target, context);
      target.endNode();
    }
    if (value.getSpeed() != null) {
      target.startNode(Attributes.speed.name());
      _speed.toXml(value.getSpeed(), target, context);
      target.endNode();
    }
    if (!value.isRouteLengthNull()) {
      target.startNode(Attributes.routeLength.name());
      IntTypeMarshaller.instance.toXml(value.getRouteLength(), false, target, context);
      target.endNode();
    }
    if (value.getAlternateRoutes() != null) {
      target.startNode(Attributes.alternateRoutes.name());
      _alternateRoutes.toXml(value.getAlternateRoutes(), target, context);
      target.endNode();
    }
    if (value.getFilingRule() != null) {
      target.startNode(Attributes.filingRule.name());
      _filingRule.toXml(value.getFilingRule(), target, context);
      target.endNode();
    }
    if (!value.isDefaultReroutingRequestedFLNull()) {
      target.startNode(Attributes.defaultReroutingRequestedFL.name());
      IntTypeMarshaller.instance.toXml(value.getDefaultReroutingRequestedFL(), false, target, context);
      target.endNode();
    }
    if (value.getDefaultReroutingRequestedSpeed() != null) {
      target.startNode(Attributes.defaultReroutingRequestedSpeed.name());
      _defaultReroutingRequestedSpeed.toXml(value.getDefaultReroutingRequestedSpeed(), target, context);
      target.endNode();
    }
    if (value.getFlightLobt() != null) {
      target.startNode(Attributes.flightLobt.name());
      _flightLobt.toXml(value.getFlightLobt(), target, context);
      target.endNode();
    }
    if (value.getReadyStatus() != null) {
      target.startNode(Attributes.readyStatus.name());
      _readyStatus.toXml(value.getReadyStatus(), target, context);
      target.endNode();
    }
    if (value.getXfStatus() != null) {
      target.startNode(Attributes.xfStatus.name());
      _xfStatus.toXml(value.getXfStatus(), target, context);
      target.endNode();
    }
    if (value.getCdmData() != null) {
      target.startNode(Attributes.cdmData.name());
      _cdmData.toXml(value.getCdmData(), target, context);
      target.endNode();
    }
    if (!value.isCurrentlyUsedTaxiTimeNull()) {
      target.startNode(Attributes.currentlyUsedTaxiTime.name());
      IntTypeMarshaller.instance.toXml(value.getCurrentlyUsedTaxiTime(), false, target, context);
      target.endNode();
    }
    if (!value.isInitialRequestedFlNull()) {
      target.startNode(Attributes.initialRequestedFl.name());
      IntTypeMarshaller.instance.toXml(value.getInitialRequestedFl(), false, target, context);
      target.endNode();
    }
    if (value.getField15() != null) {
      target.startNode(Attributes.field15.name());
      _field15.toXml(value.getField15(), target, context);
      target.endNode();
    }
    if (value.getHasBeenForced() != null) {
      target.startNode(Attributes.hasBeenForced.name());
      _hasBeenForced.toXml(value.getHasBeenForced(), target, context);
      target.endNode();
    }
    if (value.getDeltaEntry() != null) {
      target.startNode(Attributes.deltaEntry.name());
      _deltaEntry.toXml(value.getDeltaEntry(), target, context);
      target.endNode();
    }
    if (value.getReroutingOpportunitiesExist() != null) {
      target.startNode(Attributes.reroutingOpportunitiesExist.name());
      _reroutingOpportunitiesExist.toXml(value.getReroutingOpportunitiesExist(), target, context);
      target.endNode();
    }
    // An empty array is not null, so it still produces an aircraftEquipmentSet element. Only a
    // null array is omitted.
    if (value.getAircraftEquipmentSet() != null) {
      target.startNode(Attributes.aircraftEquipmentSet.name());
      _aircraftEquipmentSet.toXml(value.getAircraftEquipmentSet(), target, context);
      target.endNode();
    }
    if (!value.isCaughtInHowManyHotspotsNull()) {
      target.startNode(Attributes.caughtInHowManyHotspots.name());
      IntTypeMarshaller.instance.toXml(value.getCaughtInHowManyHotspots(), false, target, context);
      target.endNode();
    }
    if (!value.isTactIdNull()) {
      target.startNode(Attributes.tactId.name());
      IntTypeMarshaller.instance.toXml(value.getTactId(), false, target, context);
      target.endNode();
    }
    if (value.getOnTheReferenceLocation() != null) {
      target.startNode(Attributes.onTheReferenceLocation.name());
      _onTheReferenceLocation.toXml(value.getOnTheReferenceLocation(), target, context);
      target.endNode();
    }
    if (value.getOnTheReferenceLocationExit() != null) {
      target.startNode(Attributes.onTheReferenceLocationExit.name());
      _onTheReferenceLocationExit.toXml(value.getOnTheReferenceLocationExit(), target, context);
      target.endNode();
    }
    if (value.getCtot() != null) {
      target.startNode(Attributes.ctot.name());
      _ctot.toXml(value.getCtot(), target, context);
      target.endNode();
    }
    if (value.getSip() != null) {
      target.startNode(Attributes.sip.name());
      _sip.toXml(value.getSip(), target, context);
      target.endNode();
    }
    if (value.getAtot() != null) {
      target.startNode(Attributes.atot.name());
      _atot.toXml(value.getAtot(), target, context);
      target.endNode();
    }
    if (!value.isRequestedFlNull()) {
      target.startNode(Attributes.requestedFl.name());
      IntTypeMarshaller.instance.toXml(value.getRequestedFl(), false, target, context);
      target.endNode();
    }
    if (value.getLocationFlightLevel() != null) {
      target.startNode(Attributes.locationFlightLevel.name());
      _locationFlightLevel.toXml(value.getLocationFlightLevel(), target, context);
      target.endNode();
    }
    if (value.getCat() != null) {
      target.startNode(Attributes.cat.name());
      _cat.toXml(value.getCat(), target, context);
      target.endNode();
    }
    if (value.getAta() != null) {
      target.startNode(Attributes.ata.name());
      _ata.toXml(value.getAta(), target, context);
      target.endNode();
    }
    // As in the binary path, a delay of 0 that is set is emitted as an element with 0, while an
    // unset delay produces no element.
    if (!value.isDelayNull()) {
      target.startNode(Attributes.delay.name());
      IntTypeMarshaller.instance.toXml(value.getDelay(), false, target, context);
      target.endNode();
    }
    if (value.getFiledAdes() != null) {
      target.startNode(Attributes.filedAdes.name());
      _filedAdes.toXml(value.getFiledAdes(), target, context);
      target.endNode();
    }
    if (value.getLastAtfmMsgTitle() != null) {
      target.startNode(Attributes.lastAtfmMsgTitle.name());
      _lastAtfmMsgTitle.toXml(value.getLastAtfmMsgTitle(), target, context);
      target.endNode();
    }
    if (value.getAssociatedRegulations() != null) {
      target.startNode(Attributes.associatedRegulations.name());
      _associatedRegulations.toXml(value.getAssociatedRegulations(), target, context);
      target.endNode();
    }
    if (value.getAoId() != null) {
      target.startNode(Attributes.aoId.name());
      _aoId.toXml(value.getAoId(), target, context);
      target.endNode();
    }
    if (value.getOperatingAoId() != null) {
      target.startNode(Attributes.operatingAoId.name());
      _operatingAoId.toXml(value.getOperatingAoId(), target, context);
      target.endNode();
    }
    if (value.getFplOriginator() != null) {
      target.startNode(Attributes.fplOriginator.name());
      _fplOriginator.toXml(value.getFplOriginator(), target, context);
      target.endNode();
    }
    if (value.getInitialFplOriginator() != null) {
      target.startNode(Attributes.initialFplOriginator.name());
      _initialFplOriginator.toXml(value.getInitialFplOriginator(), target, context);
      target.endNode();
    }
    if (value.getRevisionTimes() != null) {
      target.startNode(Attributes.revisionTimes.name());
      _revisionTimes.toXml(value.getRevisionTimes(), target, context);
      target.endNode();
    }
    if (value.getRegistrationMark() != null) {
      target.startNode(Attributes.registrationMark.name());
      _registrationMark.toXml(value.getRegistrationMark(), target, context);
      target.endNode();
    }
    if (value.getAlreadyAppliedCtotShiftByTower() != null) {
      target.startNode(Attributes.alreadyAppliedCtotShiftByTower.name());
      _alreadyAppliedCtotShiftByTower.toXml(value.getAlreadyAppliedCtotShiftByTower(), target, context);
      target.endNode();
    }
    if (value.getLastAtfmMsgTitleAndOriginator() != null) {
      target.startNode(Attributes.lastAtfmMsgTitleAndOriginator.name());
      _lastAtfmMsgTitleAndOriginator.toXml(value.getLastAtfmMsgTitleAndOriginator(), target, context);
      target.endNode();
    }
    if (!value.isRvrNull()) {
      target.startNode(Attributes.rvr.name());
      IntTypeMarshaller.instance.toXml(value.getRvr(), false, target, context);
      target.endNode();
    }
    if (value.getSlotToleranceViolation() != null) {
      target.startNode(Attributes.slotToleranceViolation.name());
      _slotToleranceViolation.toXml(value.getSlotToleranceViolation(), target, context);
      target.endNode();
    }
    if (value.getRegulationList() != null) {
      target.startNode(Attributes.regulationList.name());
      _regulationList.toXml(value.getRegulationList(), target, context);
      target.endNode();
    }
    if (value.getHotspotList() != null) {
      target.startNode(Attributes.hotspotList.name());
      _hotspotList.toXml(value.getHotspotList(), target, context);
      target.endNode();
    }
    if (value.getSuspensionResponseBy() != null) {
      target.startNode(Attributes.suspensionResponseBy.name());
      _suspensionResponseBy.toXml(value.getSuspensionResponseBy(), target, context);
      target.endNode();
    }
    if (value.getReroutingReference() != null) {
      target.startNode(Attributes.reroutingReference.name());
      _reroutingReference.toXml(value.getReroutingReference(), target, context);
      target.endNode();
    }
    if (value.getRegCause() != null) {
      target.startNode(Attributes.regCause.name());
      _regCause.toXml(value.getRegCause(), target, context);
      target.endNode();
    }
    // The nine profile elements are emitted in the same grouping as in marshall, but fromXml does
    // not depend on element order because it dispatches on element names.
    if (value.getCommonFtfmPtProfile() != null) {
      target.startNode(Attributes.commonFtfmPtProfile.name());
      _commonFtfmPtProfile.toXml(value.getCommonFtfmPtProfile(), target, context);
      target.endNode();
    }
    if (value.getCommonFtfmAsProfile() != null) {
      target.startNode(Attributes.commonFtfmAsProfile.name());
      _commonFtfmAsProfile.toXml(value.getCommonFtfmAsProfile(), target, context);
      target.endNode();
    }
    if (value.getCommonFtfmRsProfile() != null) {
      target.startNode(Attributes.commonFtfmRsProfile.name());
      _commonFtfmRsProfile.toXml(value.getCommonFtfmRsProfile(), target, context);
      target.endNode();
    }
    if (value.getCommonRtfmPtProfile() != null) {
      target.startNode(Attributes.commonRtfmPtProfile.name());
      _commonRtfmPtProfile.toXml(value.getCommonRtfmPtProfile(), target, context);
      target.endNode();
    }
    if (value.getCommonRtfmAsProfile() != null) {
      target.startNode(Attributes.commonRtfmAsProfile.name());
      _commonRtfmAsProfile.toXml(value.getCommonRtfmAsProfile(), target, context);
      target.endNode();
    }
    if (value.getCommonRtfmRsProfile() != null) {
      target.startNode(Attributes.commonRtfmRsProfile.name());
      _commonRtfmRsProfile.toXml(value.getCommonRtfmRsProfile(), target, context);
      target.endNode();
    }
    if (value.getCommonCtfmPtProfile() != null) {
      target.startNode(Attributes.commonCtfmPtProfile.name());
      _commonCtfmPtProfile.toXml(value.getCommonCtfmPtProfile(), target, context);
      target.endNode();
    }
    if (value.getCommonCtfmAsProfile() != null) {
      target.startNode(Attributes.commonCtfmAsProfile.name());
      _commonCtfmAsProfile.toXml(value.getCommonCtfmAsProfile(), target, context);
      target.endNode();
    }
    if (value.getCommonCtfmRsProfile() != null) {
      target.startNode(Attributes.commonCtfmRsProfile.name());
      _commonCtfmRsProfile.toXml(value.getCommonCtfmRsProfile(), target, context);
      target.endNode();
    }
    if (value.getFtfmRequestedFLList() != null) {
      target.startNode(Attributes.ftfmRequestedFLList.name());
      _ftfmRequestedFLList.toXml(value.getFtfmRequestedFLList(), target, context);
      target.endNode();
    }
    if (value.getRtfmRequestedFLList() != null) {
      target.startNode(Attributes.rtfmRequestedFLList.name());
      _rtfmRequestedFLList.toXml(value.getRtfmRequestedFLList(), target, context);
      target.endNode();
    }
    if (value.getCtfmRequestedFLList() != null) {
      target.startNode(Attributes.ctfmRequestedFLList.name());
      _ctfmRequestedFLList.toXml(value.getCtfmRequestedFLList(), target, context);
      target.endNode();
    }
    if (value.getIfplId() != null) {
      target.startNode(Attributes.ifplId.name());
      _ifplId.toXml(value.getIfplId(), target, context);
      target.endNode();
    }
    if (value.getDepartureTolerance() != null) {
      target.startNode(Attributes.departureTolerance.name());
      _departureTolerance.toXml(value.getDepartureTolerance(), target, context);
      target.endNode();
    }
    if (!value.isConfirmedCTFMNull()) {
      target.startNode(Attributes.confirmedCTFM.name());
      IntTypeMarshaller.instance.toXml(value.getConfirmedCTFM(), false, target, context);
      target.endNode();
    }
    if (value.getIcaoContent() != null) {
      target.startNode(Attributes.icaoContent.name());
      _icaoContent.toXml(value.getIcaoContent(), target, context);
      target.endNode();
    }
    if (value.getNobt() != null) {
      target.startNode(Attributes.nobt.name());
      _nobt.toXml(value.getNobt(), target, context);
      target.endNode();
    }
    if (value.getNta() != null) {
      target.startNode(Attributes.nta.name());
      _nta.toXml(value.getNta(), target, context);
      target.endNode();
    }
    if (value.getCommonHighestPointProfile() != null) {
      target.startNode(Attributes.commonHighestPointProfile.name());
      _commonHighestPointProfile.toXml(value.getCommonHighestPointProfile(), target, context);
      target.endNode();
    }
    if (value.getCommonHighestAirspaceProfile() != null) {
      target.startNode(Attributes.commonHighestAirspaceProfile.name());
      _commonHighestAirspaceProfile.toXml(value.getCommonHighestAirspaceProfile(), target, context);
      target.endNode();
    }
    if (value.getCommonHighestRestrictionProfile() != null) {
      target.startNode(Attributes.commonHighestRestrictionProfile.name());
      _commonHighestRestrictionProfile.toXml(value.getCommonHighestRestrictionProfile(), target, context);
      target.endNode();
    }
    if (value.getHighestLatLongPointProfile() != null) {
      target.startNode(Attributes.highestLatLongPointProfile.name());
      _highestLatLongPointProfile.toXml(value.getHighestLatLongPointProfile(), target, context);
      target.endNode();
    }
    if (value.getCcamsSSRCode() != null) {
      target.startNode(Attributes.ccamsSSRCode.name());
      _ccamsSSRCode.toXml(value.getCcamsSSRCode(), target, context);
      target.endNode();
    }
    if (value.getTtoFixList() != null) {
      target.startNode(Attributes.ttoFixList.name());
      _ttoFixList.toXml(value.getTtoFixList(), target, context);
      target.endNode();
    }
    if (value.getAssociatedMCDMMeasures() != null) {
      target.startNode(Attributes.associatedMCDMMeasures.name());
      _associatedMCDMMeasures.toXml(value.getAssociatedMCDMMeasures(), target, context);
      target.endNode();
    }
    if (value.getAtfcmMeasuresList() != null) {
      target.startNode(Attributes.atfcmMeasuresList.name());
      _atfcmMeasuresList.toXml(value.getAtfcmMeasuresList(), target, context);
      target.endNode();
    }
    if (value.getWorstOtmvLoadState() != null) {
      target.startNode(Attributes.worstOtmvLoadState.name());
      _worstOtmvLoadState.toXml(value.getWorstOtmvLoadState(), target, context);
      target.endNode();
    }
    if (value.getWorstEntryLoadState() != null) {
      target.startNode(Attributes.worstEntryLoadState.name());
      _worstEntryLoadState.toXml(value.getWorstEntryLoadState(), target, context);
      target.endNode();
    }
    if (value.getCtotCharacteristics() != null) {
      target.startNode(Attributes.ctotCharacteristics.name());
      _ctotCharacteristics.toXml(value.getCtotCharacteristics(), target, context);
      target.endNode();
    }
    if (value.getProfileValidity() != null) {
      target.startNode(Attributes.profileValidity.name());
      _profileValidity.toXml(value.getProfileValidity(), target, context);
      target.endNode();
    }
    if (value.getFlightState() != null) {
      target.startNode(Attributes.flightState.name());
      _flightState.toXml(value.getFlightState(), target, context);
      target.endNode();
    }
    if (value.getLastKnownPosition() != null) {
      target.startNode(Attributes.lastKnownPosition.name());
      _lastKnownPosition.toXml(value.getLastKnownPosition(), target, context);
      target.endNode();
    }
    if (value.getSlotSwapCounter() != null) {
      target.startNode(Attributes.slotSwapCounter.name());
      _slotSwapCounter.toXml(value.getSlotSwapCounter(), target, context);
      target.endNode();
    }
    if (value.getSlotSwapCandidateList() != null) {
      target.startNode(Attributes.slotSwapCandidateList.name());
      _slotSwapCandidateList.toXml(value.getSlotSwapCandidateList(), target, context);
      target.endNode();
    }
    if (value.getAircraftAddress() != null) {
      target.startNode(Attributes.aircraftAddress.name());
      _aircraftAddress.toXml(value.getAircraftAddress(), target, context);
      target.endNode();
    }
    if (value.getArrivalInformation() != null) {
      target.startNode(Attributes.arrivalInformation.name());
      _arrivalInformation.toXml(value.getArrivalInformation(), target, context);
      target.endNode();
    }
    if (value.getSlotZone() != null) {
      target.startNode(Attributes.slotZone.name());
      _slotZone.toXml(value.getSlotZone(), target, context);
      target.endNode();
    }
    if (!value.isFlightDataVersionNrNull()) {
      target.startNode(Attributes.flightDataVersionNr.name());
      IntTypeMarshaller.instance.toXml(value.getFlightDataVersionNr(), false, target, context);
      target.endNode();
    }
    if (value.getApplicableScenarios() != null) {
      target.startNode(Attributes.applicableScenarios.name());
      _applicableScenarios.toXml(value.getApplicableScenarios(), target, context);
      target.endNode();
    }
    if (value.getApiSubmissionRules() != null) {
      target.startNode(Attributes.apiSubmissionRules.name());
      _apiSubmissionRules.toXml(value.getApiSubmissionRules(), target, context);
      target.endNode();
    }
    if (value.getAvoidedRegulations() != null) {
      target.startNode(Attributes.avoidedRegulations.name());
      _avoidedRegulations.toXml(value.getAvoidedRegulations(), target, context);
      target.endNode();
    }
    if (!value.isFuelConsumptionIndicatorNull()) {
      target.startNode(Attributes.fuelConsumptionIndicator.name());
      IntTypeMarshaller.instance.toXml(value.getFuelConsumptionIndicator(), false, target, context);
      target.endNode();
    }
    if (!value.isRouteChargesNull()) {
      target.startNode(Attributes.routeCharges.name());
      IntTypeMarshaller.instance.toXml(value.getRouteCharges(), false, target, context);
      target.endNode();
    }
    // yoYoFlightForLocation and the attributes after it are emitted whenever they have a value,
    // with no version check, even though the binary reader gates them on the context version.
    if (value.getYoYoFlightForLocation() != null) {
      target.startNode(Attributes.yoYoFlightForLocation.name());
      _yoYoFlightForLocation.toXml(value.getYoYoFlightForLocation(), target, context);
      target.endNode();
    }
    if (value.getSitTime() != null) {
      target.startNode(Attributes.sitTime.name());
      _sitTime.toXml(value.getSitTime(), target, context);
      target.endNode();
    }
    // Uses the same null-flag test as the other ints, but writes through the
    // _mostPenalizingRegulationLocalAverageDelay field instead of IntTypeMarshaller.instance with
    // its false flag. Its read case also goes through that field, with a cast to Integer, so both
    // directions stay matched.
    if (!value.isMostPenalizingRegulationLocalAverageDelayNull()) {
      target.startNode(Attributes.mostPenalizingRegulationLocalAverageDelay.name());
      _mostPenalizingRegulationLocalAverageDelay.toXml(value.getMostPenalizingRegulationLocalAverageDelay(), target, context);
      target.endNode();
    }
    if (value.getSuitableForManualImprovement() != null) {
      target.startNode(Attributes.suitableForManualImprovement.name());
      _suitableForManualImprovement.toXml(value.getSuitableForManualImprovement(), target, context);
      target.endNode();
    }
    if (value.getExcludedRegulations() != null) {
      target.startNode(Attributes.excludedRegulations.name());
      _excludedRegulations.toXml(value.getExcludedRegulations(), target, context);
      target.endNode();
    }
    if (value.getSuspensionInfo() != null) {
      target.startNode(Attributes.suspensionInfo.name());
      _suspensionInfo.toXml(value.getSuspensionInfo(), target, context);
      target.endNode();
    }
    if (!value.isMinimumRequestedRVRNull()) {
      target.startNode(Attributes.minimumRequestedRVR.name());
      IntTypeMarshaller.instance.toXml(value.getMinimumRequestedRVR(), false, target, context);
      target.endNode();
    }
    // Last possible element. The element order here follows the binary sequence, but nothing that
    // reads XML in this class relies on it.
    if (value.getCriticality() != null) {
      target.startNode(Attributes.criticality.name());
      _criticality.toXml(value.getCriticality(), target, context);
      target.endNode();
    }
  }

  @Override
  public FieldDataSet fromXml(final XmlUnmarshaller source, final XmlUnmarshallingContext context) {
    // Starts from a new FieldDataSet, so attributes with no child element keep the constructor's
    // defaults.
    FieldDataSet value = new FieldDataSet();
    // Visits each child of the current node in document order. With no children the loop does not
    // run, and an object holding only default values is returned.
    while (source.hasMoreChildren()) {
      // moveDown enters the child so that its name and content are current for attributeFromXml,
      // and the matching moveUp returns to the parent before the next hasMoreChildren test. An
      // exception thrown in between skips moveUp and propagates out of fromXml.
      source.moveDown();
      // The boolean result is ignored because attributeFromXml either returns true or throws. A
      // child name that appears twice calls the setter twice, and the later element's value wins.
      attributeFromXml(value, source, context);
      source.moveUp();
    }
    // Returned only after every child was recognised and read. A single unknown or unreadable
    // child aborts the whole conversion with an exception.
    return value;
  }

  protected boolean attributeFromXml(FieldDataSet value, final XmlUnmarshaller source, final XmlUnmarshallingContext context) {
    // Set to true by each case after its setter runs. It stays false only when valueOf fails and
    // the catch below swallows that failure.
    boolean result = false;
    // Kept null until valueOf succeeds, which is how the catch tells a failed name lookup from a
    // failure inside a nested fromXml.
    Attributes attribute = null;
    try {
      // Example: a child named flightType maps to Attributes.flightType and its case. A child
      // named FlightType, or any name not spelled exactly like a constant, makes valueOf throw
      // IllegalArgumentException before attribute is assigned.
      attribute = Attributes.valueOf(source.getNodeName());
      // Each case reads the element content with the field built in initialise, except the int
      // cases, which call IntTypeMarshaller.instance.fromXmlPrimitive with false to match toXml.
      // Every case ends with result = true and break, so exactly one setter runs per child.
      switch (attribute) {
        case aircraftId:
          value.setAircraftId((String)_aircraftId.fromXml(source, context));
          result = true;
          break;
        case adepId:
          value.setAdepId((String)_adepId.fromXml(source, context));
          result = true;
          break;
        case iobt:
          // DateTime elements are read through the same type marshaller that the binary path uses
          // for iobt, and the result is cast to DateTime.
          value.setIobt((DateTime)_iobt.fromXml(source, context));
          result = true;
          break;
        case lobt:
          value.setLobt((DateTime)_lobt.fromXml(source, context));
          result = true;
          break;
        case etot:
          value.setEtot((TimeHHMM)_etot.fromXml(source, context));
          result = true;
          break;
        case taxiTime:
          // Reads the int directly from the element, so a taxiTime element in the document always
          // sets the attribute. This is how toXml's omission of unset ints round-trips: no element
          // means no setter call.
          value.setTaxiTime(IntTypeMarshaller.instance.fromXmlPrimitive(false, source, context));
          result = true;
          break;
        case flightType:
          value.setFlightType((FlightType)_flightType.fromXml(source, context));
          result = true;
          break;
        case adesId:
          value.setAdesId((String)_adesId.fromXml(source, context));
          result = true;
          break;
        case eta:
          value.setEta((TimeHHMM)_eta.fromXml(source, context));
          result = true;
          break;
        case lateFiler:
          value.setLateFiler((StatusYesNo)_lateFiler.fromXml(source, context));
          result = true;
          break;
        case lateUpdater:
          value.setLateUpdater((StatusYesNo)_lateUpdater.fromXml(source, context));
          result = true;
          break;
        case reroutingIndicator:
          value.setReroutingIndicator((ReroutingIndicator)_reroutingIndicator.fromXml(source, context));
          result = true;
          break;
        case exempted:
          value.setExempted((StatusYesNo)_exempted.fromXml(source, context));
          result = true;
          break;
        case delayCharacteristics:
          value.setDelayCharacteristics((DelayCharacteristics)_delayCharacteristics.fromXml(source, context));
          result = true;
          break;
        case suspensionStatus:
          value.setSuspensionStatus((SuspensionStatus)_suspensionStatus.fromXml(source, context));
          result = true;
          break;
        case eet:
          value.setEet(IntTypeMarshaller.instance.fromXmlPrimitive(false, source, context));
          result = true;
          break;
        case aircraftTypeId:
          value.setAircraftTypeId((String)_aircraftTypeId.fromXml(source, context));
          result = true;
          break;
        case publishedCasaRegulatedFlight:
          value.setPublishedCasaRegulatedFlight((StatusYesNoNil)_publishedCasaRegulatedFlight.fromXml(source, context));
          result = true;
          break;
        case flightHistoryList:
          // Rebuilds the array from the element content through the array marshaller, then casts
          // it to the fully qualified array type, the same type the binary path uses.
          value.setFlightHistoryList((selveria.cfmu.cua.domain.atfcm.FlightHistoryEntry[])_flightHistoryList.fromXml(source, context));
          result = true;
          break;
        case reroutable:
          value.setReroutable((Reroutable)_reroutable.fromXml(source, context));
          result = true;
          break;
        case countOption:
          value.setCountOption((CountOption)_countOption.fromXml(source, context));
          result = true;
          break;
        case newRouteMinShiftDelayImprovement:
          value.setNewRouteMinShiftDelayImprovement(IntTypeMarshaller.instance.fromXmlPrimitive(false, source, context));
          result = true;
          break;
        case speed:
          value.setSpeed((Speed)_speed.fromXml(source, context));
          result = true;
          break;
        case routeLength:
          value.setRouteLength(IntTypeMarshaller.instance.fromXmlPrimitive(false, source, context));
          result = true;
          break;
        case alternateRoutes:
          value.setAlternateRoutes((AlternateRoutes)_alternateRoutes.fromXml(source, context));
          result = true;
          break;
        case filingRule:
          value.setFilingRule((FilingRule)_filingRule.fromXml(source, context));
          result = true;
          break;
        case defaultReroutingRequestedFL:
          value.setDefaultReroutingRequestedFL(IntTypeMarshaller.instance.fromXmlPrimitive(false, source, context));
          result = true;
          break;
        case defaultReroutingRequestedSpeed:
          value.setDefaultReroutingRequestedSpeed((Speed)_defaultReroutingRequestedSpeed.fromXml(source, context));
          result = true;
          break;
        case flightLobt:
          value.setFlightLobt((DateTime)_flightLobt.fromXml(source, context));
          result = true;
          break;
        case readyStatus:
          value.setReadyStatus((ReadyStatus)_readyStatus.fromXml(source, context));
          result = true;
          break;
        case xfStatus:
          value.setXfStatus((XfStatus)_xfStatus.fromXml(source, context));
          result = true;
          break;
        case cdmData:
          value.setCdmData((CdmData)_cdmData.fromXml(source, context));
          result = true;
          break;
        case currentlyUsedTaxiTime:
          value.setCurrentlyUsedTaxiTime(IntTypeMarshaller.instance.fromXmlPrimitive(false, source, context));
          result = true;
          break;
        case initialRequestedFl:
          value.setInitialRequestedFl(IntTypeMarshaller.instance.fromXmlPrimitive(false, source, context));
          result = true;
          break;
        case field15:
          value.setField15((Field15)_field15.fromXml(source, context));
          result = true;
          break;
        case hasBeenForced:
          value.setHasBeenForced((StatusYesNo)_hasBeenForced.fromXml(source, context));
          result = true;
          break;
        case deltaEntry:
          value.setDeltaEntry((DeltaEntry)_deltaEntry.fromXml(source, context));
          result = true;
          break;
        case reroutingOpportunitiesExist:
          value.setReroutingOpportunitiesExist((StatusYesNo)_reroutingOpportunitiesExist.fromXml(source, context));
          result = true;
          break;
        case aircraftEquipmentSet:
          value.setAircraftEquipmentSet((selveria.cfmu.cua.domain.atfcm.AircraftEquipment[])_aircraftEquipmentSet.fromXml(source, context));
          result = true;
          break;
        case caughtInHowManyHotspots:
          value.setCaughtInHowManyHotspots(IntTypeMarshaller.instance.fromXmlPrimitive(false, source, context));
          result = true;
          break;
        case tactId:
          value.setTactId(IntTypeMarshaller.instance.fromXmlPrimitive(false, source, context));
          result = true;
          break;
        case onTheReferenceLocation:
          value.setOnTheReferenceLocation((TimeAndModel)_onTheReferenceLocation.fromXml(source, context));
          result = true;
          break;
        case onTheReferenceLocationExit:
          value.setOnTheReferenceLocationExit((TimeAndModel)_onTheReferenceLocationExit.fromXml(source, context));
          result = true;
          break;
        case ctot:
          value.setCtot((TimeHHMM)_ctot.fromXml(source, context));
          result = true;
          break;
        case sip:
          value.setSip((SlotImprovementProposal)_sip.fromXml(source, context));
          result = true;
          break;
        case atot:
          value.setAtot((TimeHHMM)_atot.fromXml(source, context));
          result = true;
          break;
        case requestedFl:
          value.setRequestedFl(IntTypeMarshaller.instance.fromXmlPrimitive(false, source, context));
          result = true;
          break;
        case locationFlightLevel:
          value.setLocationFlightLevel((LocationFlightLevel)_locationFlightLevel.fromXml(source, context));
          result = true;
          break;
        case cat:
          value.setCat((TimeHHMM)_cat.fromXml(source, context));
          result = true;
          break;
        case ata:
          value.setAta((TimeHHMM)_ata.fromXml(source, context));
          result = true;
          break;
        case delay:
          value.setDelay(IntTypeMarshaller.instance.fromXmlPrimitive(false, source, context));
          result = true;
          break;
        case filedAdes:
          value.setFiledAdes((String)_filedAdes.fromXml(source, context));
          result = true;
          break;
        case lastAtfmMsgTitle:
          value.setLastAtfmMsgTitle((LastAtfmMessageTitle)_lastAtfmMsgTitle.fromXml(source, context));
          result = true;
          break;
        case associatedRegulations:
          value.setAssociatedRegulations((AssociatedRegulations)_associatedRegulations.fromXml(source, context));
          result = true;
          break;
        case aoId:
          value.setAoId((String)_aoId.fromXml(source, context));
          result = true;
          break;
        case operatingAoId:
          value.setOperatingAoId((String)_operatingAoId.fromXml(source, context));
          result = true;
          break;
        case fplOriginator:
          value.setFplOriginator((FplOriginator)_fplOriginator.fromXml(source, context));
          result = true;
          break;
        case initialFplOriginator:
          value.setInitialFplOriginator((FplOriginator)_initialFplOriginator.fromXml(source, context));
          result = true;
          break;
        case revisionTimes:
          value.setRevisionTimes((RevisionTimes)_revisionTimes.fromXml(source, context));
          result = true;
          break;
        case registrationMark:
          value.setRegistrationMark((String)_registrationMark.fromXml(source, context));
          result = true;
          break;
        case alreadyAppliedCtotShiftByTower:
          value.setAlreadyAppliedCtotShiftByTower((CtotShift)_alreadyAppliedCtotShiftByTower.fromXml(source, context));
          result = true;
          break;
        case lastAtfmMsgTitleAndOriginator:
          value.setLastAtfmMsgTitleAndOriginator((LastAtfmMessageTitleAndOriginator)_lastAtfmMsgTitleAndOriginator.fromXml(source, context));
          result = true;
          break;
        case rvr:
          value.setRvr(IntTypeMarshaller.instance.fromXmlPrimitive(false, source, context));
          result = true;
          break;
        case slotToleranceViolation:
          value.setSlotToleranceViolation((SlotToleranceViolation)_slotToleranceViolation.fromXml(source, context));
          result = true;
          break;
        case regulationList:
          value.setRegulationList((selveria.cfmu.cua.domain.atfcm.RegulationLocation[])_regulationList.fromXml(source, context));
          result = true;
          break;
        case hotspotList:
          value.setHotspotList((HotspotList)_hotspotList.fromXml(source, context));
          result = true;
          break;
        case suspensionResponseBy:
          value.setSuspensionResponseBy((TimeHHMM)_suspensionResponseBy.fromXml(source, context));
          result = true;
          break;
        case reroutingReference:
          value.setReroutingReference((ReroutingReference)_reroutingReference.fromXml(source, context));
          result = true;
          break;
        case regCause:
          value.setRegCause((RegCause)_regCause.fromXml(source, context));
          result = true;
          break;
        case commonFtfmPtProfile:
          // Each of the nine profile cases uses its own field, so the element name alone decides
          // which of the same-typed profiles is set.
          value.setCommonFtfmPtProfile((CommonPointProfile)_commonFtfmPtProfile.fromXml(source, context));
          result = true;
          break;
        case commonFtfmAsProfile:
          value.setCommonFtfmAsProfile((CommonAirspaceProfile)_commonFtfmAsProfile.fromXml(source, context));
          result = true;
          break;
        case commonFtfmRsProfile:
          value.setCommonFtfmRsProfile((CommonRestrictionProfile)_commonFtfmRsProfile.fromXml(source, context));
          result = true;
          break;
        case commonRtfmPtProfile:
          value.setCommonRtfmPtProfile((CommonPointProfile)_commonRtfmPtProfile.fromXml(source, context));
          result = true;
          break;
        case commonRtfmAsProfile:
          value.setCommonRtfmAsProfile((CommonAirspaceProfile)_commonRtfmAsProfile.fromXml(source, context));
          result = true;
          break;
        case commonRtfmRsProfile:
          value.setCommonRtfmRsProfile((CommonRestrictionProfile)_commonRtfmRsProfile.fromXml(source, context));
          result = true;
          break;
        case commonCtfmPtProfile:
          value.setCommonCtfmPtProfile((CommonPointProfile)_commonCtfmPtProfile.fromXml(source, context));
          result = true;
          break;
        case commonCtfmAsProfile:
          value.setCommonCtfmAsProfile((CommonAirspaceProfile)_commonCtfmAsProfile.fromXml(source, context));
          result = true;
          break;
        case commonCtfmRsProfile:
          value.setCommonCtfmRsProfile((CommonRestrictionProfile)_commonCtfmRsProfile.fromXml(source, context));
          result = true;
          break;
        case ftfmRequestedFLList:
          value.setFtfmRequestedFLList((selveria.cfmu.cua.domain.atfcm.RequestedFl[])_ftfmRequestedFLList.fromXml(source, context));
          result = true;
          break;
        case rtfmRequestedFLList:
          value.setRtfmRequestedFLList((selveria.cfmu.cua.domain.atfcm.RequestedFl[])_rtfmRequestedFLList.fromXml(source, context));
          result = true;
          break;
        case ctfmRequestedFLList:
          value.setCtfmRequestedFLList((selveria.cfmu.cua.domain.atfcm.RequestedFl[])_ctfmRequestedFLList.fromXml(source, context));
          result = true;
          break;
        case ifplId:
          value.setIfplId((String)_ifplId.fromXml(source, context));
          result = true;
          break;
        case departureTolerance:
          value.setDepartureTolerance((DepartureTolerance)_departureTolerance.fromXml(source, context));
          result = true;
          break;
        case confirmedCTFM:
          value.setConfirmedCTFM(IntTypeMarshaller.instance.fromXmlPrimitive(false, source, context));
          result = true;
          break;
        case icaoContent:
          value.setIcaoContent((IcaoContent)_icaoContent.fromXml(source, context));
          result = true;
          break;
        case nobt:
          value.setNobt((DateTime)_nobt.fromXml(source, context));
          result = true;
          break;
        case nta:
          value.setNta((DateTime)_nta.fromXml(source, context));
          result = true;
          break;
        case commonHighestPointProfile:
          value.setCommonHighestPointProfile((CommonPointProfile)_commonHighestPointProfile.fromXml(source, context));
          result = true;
          break;
        case commonHighestAirspaceProfile:
          value.setCommonHighestAirspaceProfile((CommonAirspaceProfile)_commonHighestAirspaceProfile.fromXml(source, context));
          result = true;
          break;
        case commonHighestRestrictionProfile:
          value.setCommonHighestRestrictionProfile((CommonRestrictionProfile)_commonHighestRestrictionProfile.fromXml(source, context));
          result = true;
          break;
        case highestLatLongPointProfile:
          value.setHighestLatLongPointProfile((LatLongPointProfile)_highestLatLongPointProfile.fromXml(source, context));
          result = true;
          break;
        case ccamsSSRCode:
          value.setCcamsSSRCode((String)_ccamsSSRCode.fromXml(source, context));
          result = true;
          break;
        case ttoFixList:
          value.setTtoFixList((selveria.cfmu.cua.domain.atfcm.TtoFix[])_ttoFixList.fromXml(source, context));
          result = true;
          break;
        case associatedMCDMMeasures:
          value.setAssociatedMCDMMeasures((AssociatedMCDMMeasures)_associatedMCDMMeasures.fromXml(source, context));
          result = true;
          break;
        case atfcmMeasuresList:
          value.setAtfcmMeasuresList((selveria.cfmu.cua.domain.atfcm.ATFCMMeasureLocation[])_atfcmMeasuresList.fromXml(source, context));
          result = true;
          break;
        case worstOtmvLoadState:
          value.setWorstOtmvLoadState((OtmvAlertStatus)_worstOtmvLoadState.fromXml(source, context));
          result = true;
          break;
        case worstEntryLoadState:
          value.setWorstEntryLoadState((LoadState)_worstEntryLoadState.fromXml(source, context));
          result = true;
          break;
        case ctotCharacteristics:
          value.setCtotCharacteristics((CTOTCharacteristics)_ctotCharacteristics.fromXml(source, context));
          result = true;
          break;
        case profileValidity:
          value.setProfileValidity((ProfileValidityData)_profileValidity.fromXml(source, context));
          result = true;
          break;
        case flightState:
          value.setFlightState((FlightState)_flightState.fromXml(source, context));
          result = true;
          break;
        case lastKnownPosition:
          value.setLastKnownPosition((FourDPosition)_lastKnownPosition.fromXml(source, context));
          result = true;
          break;
        case slotSwapCounter:
          value.setSlotSwapCounter((SlotSwapCounter)_slotSwapCounter.fromXml(source, context));
          result = true;
          break;
        case slotSwapCandidateList:
          value.setSlotSwapCandidateList((selveria.cfmu.cua.domain.atfcm.SlotSwapCandidate[])_slotSwapCandidateList.fromXml(source, context));
          result = true;
          break;
        case aircraftAddress:
          value.setAircraftAddress((String)_aircraftAddress.fromXml(source, context));
          result = true;
          break;
        case arrivalInformation:
          value.setArrivalInformation((ArrivalInformation)_arrivalInformation.fromXml(source, context));
          result = true;
          break;
        case slotZone:
          value.setSlotZone((SlotZone)_slotZone.fromXml(source, context));
          result = true;
          break;
        case flightDataVersionNr:
          // Read like any other int element. Its value does not affect how the remaining children
          // are read.
          value.setFlightDataVersionNr(IntTypeMarshaller.instance.fromXmlPrimitive(false, source, context));
          result = true;
          break;
        case applicableScenarios:
          value.setApplicableScenarios((selveria.cfmu.cua.domain.atfcm.ScenariosOnTV[])_applicableScenarios.fromXml(source, context));
          result = true;
          break;
        case apiSubmissionRules:
          value.setApiSubmissionRules((APISubmissionRules)_apiSubmissionRules.fromXml(source, context));
          result = true;
          break;
        case avoidedRegulations:
          value.setAvoidedRegulations((String[])_avoidedRegulations.fromXml(source, context));
          result = true;
          break;
        case fuelConsumptionIndicator:
          value.setFuelConsumptionIndicator(IntTypeMarshaller.instance.fromXmlPrimitive(false, source, context));
          result = true;
          break;
        case routeCharges:
          value.setRouteCharges(IntTypeMarshaller.instance.fromXmlPrimitive(false, source, context));
          result = true;
          break;
        case yoYoFlightForLocation:
          // Read whenever the element is present. Unlike unmarshall, this path has no context
          // version check.
          value.setYoYoFlightForLocation((YoYoFlightForLocation)_yoYoFlightForLocation.fromXml(source, context));
          result = true;
          break;
        case sitTime:
          value.setSitTime((DateTime)_sitTime.fromXml(source, context));
          result = true;
          break;
        case mostPenalizingRegulationLocalAverageDelay:
          value.setMostPenalizingRegulationLocalAverageDelay((Integer)_mostPenalizingRegulationLocalAverageDelay.fromXml(source, context));
          result = true;
          break;
        case suitableForManualImprovement:
          value.setSuitableForManualImprovement((StatusYesNo)_suitableForManualImprovement.fromXml(source, context));
          result = true;
          break;
        case excludedRegulations:
          value.setExcludedRegulations((String[])_excludedRegulations.fromXml(source, context));
          result = true;
          break;
        case suspensionInfo:
          value.setSuspensionInfo((SuspensionInfo)_suspensionInfo.fromXml(source, context));
          result = true;
          break;
        case minimumRequestedRVR:
          value.setMinimumRequestedRVR(IntTypeMarshaller.instance.fromXmlPrimitive(false, source, context));
          result = true;
          break;
        case criticality:
          // The last case. The switch has a case for each Attributes constant, so any name that
          // valueOf accepts reaches a setter and sets result to true.
          value.setCriticality((FlightCriticalityIndicator)_criticality.fromXml(source, context));
          result = true;
          break;
      }
    } catch (IllegalArgumentException e) {
      // Only IllegalArgumentException is caught here. Other exception types from the nested
      // readers leave the method directly, with the object partly filled.
      if (attribute != null) {
        throw e;
      }
    }
    // result is false after an unknown element name, which ends in this message. An
    // IllegalArgumentException from any nested fromXml above is passed on to the caller.
    if (!result) {
      // Example: for a child named foo, the message reads No attribute foo in class FieldDataSet.
      // The node name is fetched again here, and the parser is still on that child because fromXml
      // calls moveUp only after this method returns.
      throw new IllegalArgumentException("No attribute " + source.getNodeName() + " in class FieldDataSet");
    }
    // Always true at this point, since the false case threw above, so callers that test the result
    // never see false.
    return result;
  }
}
