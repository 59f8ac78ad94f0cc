/*
 * Converts Flight objects to and from two forms: a positional binary stream and a tree of named
 * XML child elements. initialise builds one attribute marshaller per Flight property, wrapping the
 * type marshallers of nested domain classes, and it has to run before any conversion because the
 * conversion methods call through those fields. marshall and unmarshall walk the properties in one
 * fixed sequence, with a leading presence flag only for the Boolean properties, so the two
 * sequences must stay identical. toXml writes a child element named after the Attributes constant
 * for each set property, and fromXml reads children in any order, dispatching each one by name
 * through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.TimeHHMMSS;
import selveria.cfmu.cua.domain.atfcm.ArchivedAirspaceProfileElementForAru;
import selveria.cfmu.cua.domain.flight.shared.ATFMMessageType;
import selveria.cfmu.cua.domain.flight.shared.AirSpeed;
import selveria.cfmu.cua.domain.flight.shared.CDM;
import selveria.cfmu.cua.domain.flight.shared.DepartureTolerance;
import selveria.cfmu.cua.domain.flight.shared.DistanceM;
import selveria.cfmu.cua.domain.flight.shared.DistanceNM;
import selveria.cfmu.cua.domain.flight.shared.ExclusionFromRegulations;
import selveria.cfmu.cua.domain.flight.shared.FAMStatus;
import selveria.cfmu.cua.domain.flight.shared.FilingRule;
import selveria.cfmu.cua.domain.flight.shared.Flight;
import selveria.cfmu.cua.domain.flight.shared.FlightEvent;
import selveria.cfmu.cua.domain.flight.shared.FlightIdentification;
import selveria.cfmu.cua.domain.flight.shared.FlightLevel;
import selveria.cfmu.cua.domain.flight.shared.FlightOperationalLogEntry;
import selveria.cfmu.cua.domain.flight.shared.FlightPoint;
import selveria.cfmu.cua.domain.flight.shared.FlightTrend;
import selveria.cfmu.cua.domain.flight.shared.MessageOriginator;
import selveria.cfmu.cua.domain.flight.shared.ReadyStatus;
import selveria.cfmu.cua.domain.flight.shared.ReceivedOrSent;
import selveria.cfmu.cua.domain.flight.shared.RegulationCause;
import selveria.cfmu.cua.domain.flight.shared.RegulationLocation;
import selveria.cfmu.cua.domain.flight.shared.RequestedFlightLevel;
import selveria.cfmu.cua.domain.flight.shared.ReroutableStatus;
import selveria.cfmu.cua.domain.flight.shared.ReroutingIndicator;
import selveria.cfmu.cua.domain.flight.shared.ReroutingReference;
import selveria.cfmu.cua.domain.flight.shared.RevisionTimes;
import selveria.cfmu.cua.domain.flight.shared.ShiftHourMinute;
import selveria.cfmu.cua.domain.flight.shared.SlotImprovementProposal;
import selveria.cfmu.cua.domain.flight.shared.SuspensionStatus;
import selveria.cfmu.cua.domain.flight.shared.TimeAndModel;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMSSMarshaller;
import selveria.cfmu.cua.domain.marshaller.atfcm.ArchivedAirspaceProfileElementForAruMarshaller;

public class FlightMarshaller extends ClassMarshaller
{
   /**
    * The single shared instance, built when the class loads; initialise reaches other marshallers
    * through their own instance fields in the same way. Building it does not create any attribute
    * marshaller, so this instance cannot convert anything until initialise has run on it.
    */
   public static final FlightMarshaller instance = new FlightMarshaller(Flight.class, false, false);
   /**
    * One attribute marshaller per Attributes constant, each named after the constant with a
    * leading underscore. All stay null until initialise assigns them. The same field serves both
    * writing and reading a property, so replacing one of these public, non-final fields changes
    * that property's encoding on both sides at once.
    */
   public AttributeMarshaller<Attributes> _flightId;
   public AttributeMarshaller<Attributes> _divertedAerodromeOfDestination;
   public AttributeMarshaller<Attributes> _aircraftType;
   public AttributeMarshaller<Attributes> _readyEstimatedOffBlockTime;
   public AttributeMarshaller<Attributes> _cdmEstimatedOffBlockTime;
   public AttributeMarshaller<Attributes> _revisionTimes;
   public AttributeMarshaller<Attributes> _estimatedTakeOffTime;
   public AttributeMarshaller<Attributes> _calculatedTakeOffTime;
   public AttributeMarshaller<Attributes> _actualTakeOffTime;
   public AttributeMarshaller<Attributes> _ctotShiftAlreadyAppliedByTower;
   public AttributeMarshaller<Attributes> _requestedFlightLevel;
   public AttributeMarshaller<Attributes> _taxiTime;
   public AttributeMarshaller<Attributes> _currentlyUsedTaxiTime;
   public AttributeMarshaller<Attributes> _estimatedTimeOfArrival;
   public AttributeMarshaller<Attributes> _calculatedTimeOfArrival;
   public AttributeMarshaller<Attributes> _actualTimeOfArrival;
   /**
    * The six Boolean properties (lateFiler, lateUpdater, reroutingOpportunitiesExist, slotIssued,
    * exemptedFromRegulations, hasOtherRegulations) have fields like the others, but the binary
    * writer puts a presence flag before each one. The XML writer and reader skip these fields and
    * call BooleanTypeMarshaller.instance directly.
    */
   public AttributeMarshaller<Attributes> _lateFiler;
   public AttributeMarshaller<Attributes> _lateUpdater;
   public AttributeMarshaller<Attributes> _suspensionStatus;
   public AttributeMarshaller<Attributes> _suspensionResponseBy;
   public AttributeMarshaller<Attributes> _famStatus;
   public AttributeMarshaller<Attributes> _readyStatus;
   public AttributeMarshaller<Attributes> _aircraftOperator;
   public AttributeMarshaller<Attributes> _operatingAircraftOperator;
   public AttributeMarshaller<Attributes> _reroutingIndicator;
   public AttributeMarshaller<Attributes> _newRouteMinShiftDelayImprovement;
   public AttributeMarshaller<Attributes> _reroutable;
   public AttributeMarshaller<Attributes> _reroutingOpportunitiesExist;
   public AttributeMarshaller<Attributes> _cdm;
   public AttributeMarshaller<Attributes> _slotIssued;
   public AttributeMarshaller<Attributes> _slotImprovementProposal;
   public AttributeMarshaller<Attributes> _timeAtReferenceLocation;
   public AttributeMarshaller<Attributes> _flightLevelAtReferenceLocation;
   public AttributeMarshaller<Attributes> _trendAtReferenceLocationEntry;
   public AttributeMarshaller<Attributes> _trendAtReferenceLocationExit;
   public AttributeMarshaller<Attributes> _slotToleranceViolation;
   public AttributeMarshaller<Attributes> _exemptedFromRegulations;
   public AttributeMarshaller<Attributes> _delay;
   public AttributeMarshaller<Attributes> _mostPenalisingRegulation;
   public AttributeMarshaller<Attributes> _hasOtherRegulations;
   public AttributeMarshaller<Attributes> _regulationLocations;
   public AttributeMarshaller<Attributes> _lastATFMMessageType;
   public AttributeMarshaller<Attributes> _lastATFMMessageReceivedOrSent;
   public AttributeMarshaller<Attributes> _runwayVisualRange;
   public AttributeMarshaller<Attributes> _confirmedCTFM;
   public AttributeMarshaller<Attributes> _exclusionFromRegulations;
   public AttributeMarshaller<Attributes> _initialRequestedFlightLevel;
   public AttributeMarshaller<Attributes> _requestedInitialSpeed;
   public AttributeMarshaller<Attributes> _estimatedElapsedTime;
   public AttributeMarshaller<Attributes> _filingRule;
   public AttributeMarshaller<Attributes> _fplOriginator;
   public AttributeMarshaller<Attributes> _icaoRoute;
   public AttributeMarshaller<Attributes> _routeLength;
   public AttributeMarshaller<Attributes> _reroutingReference;
   public AttributeMarshaller<Attributes> _defaultReroutingRequestedFlightLevel;
   public AttributeMarshaller<Attributes> _defaultReroutingRequestedSpeed;
   public AttributeMarshaller<Attributes> _departureTolerance;
   public AttributeMarshaller<Attributes> _mostPenalisingRegulationCause;
   public AttributeMarshaller<Attributes> _lastATFMMessageOriginator;
   public AttributeMarshaller<Attributes> _ftfmPointProfile;
   public AttributeMarshaller<Attributes> _rtfmPointProfile;
   public AttributeMarshaller<Attributes> _ctfmPointProfile;
   public AttributeMarshaller<Attributes> _ftfmAirspaceProfile;
   public AttributeMarshaller<Attributes> _rtfmAirspaceProfile;
   public AttributeMarshaller<Attributes> _ctfmAirspaceProfile;
   public AttributeMarshaller<Attributes> _ftfmRequestedFlightLevels;
   public AttributeMarshaller<Attributes> _rtfmRequestedFlightLevels;
   public AttributeMarshaller<Attributes> _ctfmRequestedFlightLevels;
   public AttributeMarshaller<Attributes> _flightHistory;
   public AttributeMarshaller<Attributes> _entries;

   /**
    * Each constant's name() is the element name that toXml writes and that Attributes.valueOf
    * matches in attributeFromXml, so renaming a constant changes the XML form and leaves elements
    * written under the old name unreadable. The binary form does not use these constants: its
    * layout is fixed by the statement order in marshall and unmarshall, so reordering the enum
    * alone changes neither the binary layout nor the set of XML names accepted.
    */
   public static enum Attributes { flightId, divertedAerodromeOfDestination, aircraftType, readyEstimatedOffBlockTime, cdmEstimatedOffBlockTime, revisionTimes, estimatedTakeOffTime, calculatedTakeOffTime, actualTakeOffTime, ctotShiftAlreadyAppliedByTower, requestedFlightLevel, taxiTime, currentlyUsedTaxiTime, estimatedTimeOfArrival, calculatedTimeOfArrival, actualTimeOfArrival, lateFiler, lateUpdater, suspensionStatus, suspensionResponseBy, famStatus, readyStatus, aircraftOperator, operatingAircraftOperator, reroutingIndicator, newRouteMinShiftDelayImprovement, reroutable, reroutingOpportunitiesExist, cdm, slotIssued, slotImprovementProposal, timeAtReferenceLocation, flightLevelAtReferenceLocation, trendAtReferenceLocationEntry, trendAtReferenceLocationExit, slotToleranceViolation, exemptedFromRegulations, delay, mostPenalisingRegulation, hasOtherRegulations, regulationLocations, lastATFMMessageType, lastATFMMessageReceivedOrSent, runwayVisualRange, confirmedCTFM, exclusionFromRegulations, initialRequestedFlightLevel, requestedInitialSpeed, estimatedElapsedTime, filingRule, fplOriginator, icaoRoute, routeLength, reroutingReference, defaultReroutingRequestedFlightLevel, defaultReroutingRequestedSpeed, departureTolerance, mostPenalisingRegulationCause, lastATFMMessageOriginator, ftfmPointProfile, rtfmPointProfile, ctfmPointProfile, ftfmAirspaceProfile, rtfmAirspaceProfile, ctfmAirspaceProfile, ftfmRequestedFlightLevels, rtfmRequestedFlightLevels, ctfmRequestedFlightLevels, flightHistory, entries}

 
   /**
    * Passes the handled class and the two flags straight to ClassMarshaller and builds nothing
    * else; the attribute marshallers are created later, by initialise. Being protected, it can be
    * called from this package and from subclasses, and those callers may pass a different class
    * object.
    */
   protected FlightMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
   {
      super(type, isAbstract, isFinal);
      
   }

   /**
    * Must run before any conversion, because marshall, unmarshall, toXml and attributeFromXml all
    * call methods on the fields assigned here. A conversion made before then throws a
    * NullPointerException as soon as it reaches a null field. super.initialise() runs first so the
    * base class is set up before the fields are filled. Calling initialise again replaces every
    * field with new wrapper objects around the same shared nested marshallers.
    */
   public void initialise()
   {
      super.initialise();
      // Nested domain objects are handled by asking that class's own marshaller for its type
      // marshaller, so how a FlightIdentification and anything inside it is encoded is defined by
      // FlightIdentificationMarshaller, not here.
      _flightId = new AttributeMarshaller<Attributes>(FlightIdentificationMarshaller.instance.getTypeMarshaller());
      // Plain String properties share the single StringTypeMarshaller instance.
      // divertedAerodromeOfDestination, aircraftType, aircraftOperator, operatingAircraftOperator,
      // mostPenalisingRegulation and icaoRoute all use it.
      _divertedAerodromeOfDestination = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _aircraftType = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      // Nine DateTime properties use DateTimeMarshaller's type marshaller: the two estimated
      // off-block times, the estimated, calculated and actual take-off times, the three arrival
      // times and suspensionResponseBy. Each still gets its own AttributeMarshaller wrapper.
      _readyEstimatedOffBlockTime = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
      _cdmEstimatedOffBlockTime = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
      _revisionTimes = new AttributeMarshaller<Attributes>(RevisionTimesMarshaller.instance.getTypeMarshaller());
      _estimatedTakeOffTime = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
      _calculatedTakeOffTime = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
      _actualTakeOffTime = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
      // ShiftHourMinute values come through ShiftHourMinuteMarshaller, here and again for
      // slotToleranceViolation. The casts to ShiftHourMinute in unmarshall and attributeFromXml
      // depend on that pairing.
      _ctotShiftAlreadyAppliedByTower = new AttributeMarshaller<Attributes>(ShiftHourMinuteMarshaller.instance.getTypeMarshaller());
      // FlightLevel is shared by requestedFlightLevel, flightLevelAtReferenceLocation,
      // initialRequestedFlightLevel and defaultReroutingRequestedFlightLevel. Each of them is cast
      // back to FlightLevel when read.
      _requestedFlightLevel = new AttributeMarshaller<Attributes>(FlightLevelMarshaller.instance.getTypeMarshaller());
      // taxiTime uses TimeHHMM, while currentlyUsedTaxiTime on the next line uses TimeHHMMSS.
      // newRouteMinShiftDelayImprovement, delay and estimatedElapsedTime also use TimeHHMM. The
      // casts in unmarshall and attributeFromXml expect these exact types, so changing a
      // marshaller here also means changing the matching cast in both readers.
      _taxiTime = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
      _currentlyUsedTaxiTime = new AttributeMarshaller<Attributes>(TimeHHMMSSMarshaller.instance.getTypeMarshaller());
      _estimatedTimeOfArrival = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
      _calculatedTimeOfArrival = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
      _actualTimeOfArrival = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
      // Boolean properties get a plain BooleanTypeMarshaller wrapper. On the binary path
      // unmarshall reads them back with unmarshallBoolean, with no cast, and only after a true
      // presence flag.
      _lateFiler = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
      _lateUpdater = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
      // Enumerated properties wrap the enum's own marshaller in a new EnumTypeMarshaller, rather
      // than calling getTypeMarshaller as nested classes do. The eight properties built this way
      // are suspensionStatus, famStatus, reroutable, the two reference-location trends,
      // lastATFMMessageType, lastATFMMessageReceivedOrSent and filingRule.
      _suspensionStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(SuspensionStatusMarshaller.instance));
      _suspensionResponseBy = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
      _famStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(FAMStatusMarshaller.instance));
      // readyStatus, like reroutingIndicator further down, goes through getTypeMarshaller and not
      // through EnumTypeMarshaller. Its encoding is therefore whatever ReadyStatusMarshaller's
      // type marshaller defines.
      _readyStatus = new AttributeMarshaller<Attributes>(ReadyStatusMarshaller.instance.getTypeMarshaller());
      _aircraftOperator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _operatingAircraftOperator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _reroutingIndicator = new AttributeMarshaller<Attributes>(ReroutingIndicatorMarshaller.instance.getTypeMarshaller());
      _newRouteMinShiftDelayImprovement = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
      _reroutable = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ReroutableStatusMarshaller.instance));
      _reroutingOpportunitiesExist = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
      _cdm = new AttributeMarshaller<Attributes>(CDMMarshaller.instance.getTypeMarshaller());
      _slotIssued = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
      _slotImprovementProposal = new AttributeMarshaller<Attributes>(SlotImprovementProposalMarshaller.instance.getTypeMarshaller());
      _timeAtReferenceLocation = new AttributeMarshaller<Attributes>(TimeAndModelMarshaller.instance.getTypeMarshaller());
      _flightLevelAtReferenceLocation = new AttributeMarshaller<Attributes>(FlightLevelMarshaller.instance.getTypeMarshaller());
      // Entry and exit trends share FlightTrendMarshaller.instance, but each gets its own
      // EnumTypeMarshaller wrapper. They are written and read as two separate values, entry first.
      _trendAtReferenceLocationEntry = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(FlightTrendMarshaller.instance));
      _trendAtReferenceLocationExit = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(FlightTrendMarshaller.instance));
      _slotToleranceViolation = new AttributeMarshaller<Attributes>(ShiftHourMinuteMarshaller.instance.getTypeMarshaller());
      _exemptedFromRegulations = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
      _delay = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
      _mostPenalisingRegulation = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _hasOtherRegulations = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
      // Array-valued properties wrap the element type marshaller in an ArrayTypeMarshaller, so
      // each element is encoded by RegulationLocationMarshaller. Both readers cast the decoded
      // result to RegulationLocation[].
      _regulationLocations = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(RegulationLocationMarshaller.instance.getTypeMarshaller()));
      _lastATFMMessageType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ATFMMessageTypeMarshaller.instance));
      _lastATFMMessageReceivedOrSent = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ReceivedOrSentMarshaller.instance));
      // runwayVisualRange is encoded as DistanceM. confirmedCTFM on the next line and routeLength
      // below are encoded as DistanceNM, and both readers cast them to DistanceNM to match.
      _runwayVisualRange = new AttributeMarshaller<Attributes>(DistanceMMarshaller.instance.getTypeMarshaller());
      _confirmedCTFM = new AttributeMarshaller<Attributes>(DistanceNMMarshaller.instance.getTypeMarshaller());
      _exclusionFromRegulations = new AttributeMarshaller<Attributes>(ExclusionFromRegulationsMarshaller.instance.getTypeMarshaller());
      _initialRequestedFlightLevel = new AttributeMarshaller<Attributes>(FlightLevelMarshaller.instance.getTypeMarshaller());
      // AirSpeed is shared by requestedInitialSpeed and defaultReroutingRequestedSpeed. Both are
      // cast back to AirSpeed when read.
      _requestedInitialSpeed = new AttributeMarshaller<Attributes>(AirSpeedMarshaller.instance.getTypeMarshaller());
      _estimatedElapsedTime = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
      _filingRule = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(FilingRuleMarshaller.instance));
      // fplOriginator and lastATFMMessageOriginator both use MessageOriginatorMarshaller's type
      // marshaller, each through its own wrapper.
      _fplOriginator = new AttributeMarshaller<Attributes>(MessageOriginatorMarshaller.instance.getTypeMarshaller());
      _icaoRoute = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
      _routeLength = new AttributeMarshaller<Attributes>(DistanceNMMarshaller.instance.getTypeMarshaller());
      _reroutingReference = new AttributeMarshaller<Attributes>(ReroutingReferenceMarshaller.instance.getTypeMarshaller());
      _defaultReroutingRequestedFlightLevel = new AttributeMarshaller<Attributes>(FlightLevelMarshaller.instance.getTypeMarshaller());
      _defaultReroutingRequestedSpeed = new AttributeMarshaller<Attributes>(AirSpeedMarshaller.instance.getTypeMarshaller());
      _departureTolerance = new AttributeMarshaller<Attributes>(DepartureToleranceMarshaller.instance.getTypeMarshaller());
      _mostPenalisingRegulationCause = new AttributeMarshaller<Attributes>(RegulationCauseMarshaller.instance.getTypeMarshaller());
      _lastATFMMessageOriginator = new AttributeMarshaller<Attributes>(MessageOriginatorMarshaller.instance.getTypeMarshaller());
      // The ftfm, rtfm and ctfm point profiles share FlightPointMarshaller's type marshaller, but
      // each has its own ArrayTypeMarshaller and wrapper. They are written and read as three
      // separate arrays, always in ftfm, rtfm, ctfm order.
      _ftfmPointProfile = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(FlightPointMarshaller.instance.getTypeMarshaller()));
      _rtfmPointProfile = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(FlightPointMarshaller.instance.getTypeMarshaller()));
      _ctfmPointProfile = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(FlightPointMarshaller.instance.getTypeMarshaller()));
      // The three airspace profiles follow the same pattern with elements from
      // ArchivedAirspaceProfileElementForAruMarshaller, and both readers cast them to arrays of
      // that element type.
      _ftfmAirspaceProfile = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(ArchivedAirspaceProfileElementForAruMarshaller.instance.getTypeMarshaller()));
      _rtfmAirspaceProfile = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(ArchivedAirspaceProfileElementForAruMarshaller.instance.getTypeMarshaller()));
      _ctfmAirspaceProfile = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(ArchivedAirspaceProfileElementForAruMarshaller.instance.getTypeMarshaller()));
      // Requested flight levels repeat the ftfm, rtfm, ctfm triple, with RequestedFlightLevel
      // elements.
      _ftfmRequestedFlightLevels = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(RequestedFlightLevelMarshaller.instance.getTypeMarshaller()));
      _rtfmRequestedFlightLevels = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(RequestedFlightLevelMarshaller.instance.getTypeMarshaller()));
      _ctfmRequestedFlightLevels = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(RequestedFlightLevelMarshaller.instance.getTypeMarshaller()));
      // flightHistory holds FlightEvent elements and entries holds FlightOperationalLogEntry
      // elements. Both are arrays and are the last two properties on every path.
      _flightHistory = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(FlightEventMarshaller.instance.getTypeMarshaller()));
      _entries = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(FlightOperationalLogEntryMarshaller.instance.getTypeMarshaller()));
   }



   /**
    * Writes every property in one fixed sequence with no names or tags, so a reader can only
    * recover fields by their position. unmarshall reads the same sequence; any insertion, removal
    * or reordering here must be mirrored there, or every later field is decoded with the wrong
    * marshaller. Non-Boolean values go to their attribute marshaller exactly as the getter returns
    * them, null included, and this method writes no flag of its own for them.
    */
   public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      // Reused for each of the six Boolean properties; it holds the null state of the property
      // currently being written.
      boolean isNull;
      // Class.cast throws ClassCastException for an object that is not a Flight. It lets null
      // through, in which case the first getter call throws NullPointerException.
      Flight instance = Flight.class.cast(obj);
      _flightId.marshall(instance.getFlightId(), stream, context);
      _divertedAerodromeOfDestination.marshall(instance.getDivertedAerodromeOfDestination(), stream, context);
      _aircraftType.marshall(instance.getAircraftType(), stream, context);
      _readyEstimatedOffBlockTime.marshall(instance.getReadyEstimatedOffBlockTime(), stream, context);
      _cdmEstimatedOffBlockTime.marshall(instance.getCdmEstimatedOffBlockTime(), stream, context);
      _revisionTimes.marshall(instance.getRevisionTimes(), stream, context);
      _estimatedTakeOffTime.marshall(instance.getEstimatedTakeOffTime(), stream, context);
      _calculatedTakeOffTime.marshall(instance.getCalculatedTakeOffTime(), stream, context);
      _actualTakeOffTime.marshall(instance.getActualTakeOffTime(), stream, context);
      _ctotShiftAlreadyAppliedByTower.marshall(instance.getCtotShiftAlreadyAppliedByTower(), stream, context);
      _requestedFlightLevel.marshall(instance.getRequestedFlightLevel(), stream, context);
      _taxiTime.marshall(instance.getTaxiTime(), stream, context);
      _currentlyUsedTaxiTime.marshall(instance.getCurrentlyUsedTaxiTime(), stream, context);
      _estimatedTimeOfArrival.marshall(instance.getEstimatedTimeOfArrival(), stream, context);
      _calculatedTimeOfArrival.marshall(instance.getCalculatedTimeOfArrival(), stream, context);
      _actualTimeOfArrival.marshall(instance.getActualTimeOfArrival(), stream, context);
      // Boolean properties have their own null state, read through isLateFilerNull, so a presence
      // flag is written first: true means a value follows and false means nothing follows.
      // Example: with lateFiler unset, only false is written; with lateFiler set to false, true
      // and then false are written, so an explicit false stays distinct from unset.
      isNull = instance.isLateFilerNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(!isNull, stream, context);
      if(!isNull) _lateFiler.marshall(instance.getLateFiler(), stream, context);
      // Same flag-then-value pair for lateUpdater. The flag must come before the value because
      // unmarshall reads the flag first to decide whether a value is there.
      isNull = instance.isLateUpdaterNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(!isNull, stream, context);
      if(!isNull) _lateUpdater.marshall(instance.getLateUpdater(), stream, context);
      // Back to properties written without a flag, in the same positions unmarshall reads them.
      _suspensionStatus.marshall(instance.getSuspensionStatus(), stream, context);
      _suspensionResponseBy.marshall(instance.getSuspensionResponseBy(), stream, context);
      _famStatus.marshall(instance.getFamStatus(), stream, context);
      _readyStatus.marshall(instance.getReadyStatus(), stream, context);
      _aircraftOperator.marshall(instance.getAircraftOperator(), stream, context);
      _operatingAircraftOperator.marshall(instance.getOperatingAircraftOperator(), stream, context);
      _reroutingIndicator.marshall(instance.getReroutingIndicator(), stream, context);
      _newRouteMinShiftDelayImprovement.marshall(instance.getNewRouteMinShiftDelayImprovement(), stream, context);
      _reroutable.marshall(instance.getReroutable(), stream, context);
      // reroutingOpportunitiesExist takes its slot between reroutable and cdm. Its flag, plus its
      // value when present, fills that slot, and unmarshall reads them at the same point.
      isNull = instance.isReroutingOpportunitiesExistNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(!isNull, stream, context);
      if(!isNull) _reroutingOpportunitiesExist.marshall(instance.getReroutingOpportunitiesExist(), stream, context);
      _cdm.marshall(instance.getCdm(), stream, context);
      // slotIssued follows cdm in the same flag-then-value form. Like the other Booleans, an unset
      // value costs only the flag.
      isNull = instance.isSlotIssuedNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(!isNull, stream, context);
      if(!isNull) _slotIssued.marshall(instance.getSlotIssued(), stream, context);
      _slotImprovementProposal.marshall(instance.getSlotImprovementProposal(), stream, context);
      _timeAtReferenceLocation.marshall(instance.getTimeAtReferenceLocation(), stream, context);
      _flightLevelAtReferenceLocation.marshall(instance.getFlightLevelAtReferenceLocation(), stream, context);
      _trendAtReferenceLocationEntry.marshall(instance.getTrendAtReferenceLocationEntry(), stream, context);
      _trendAtReferenceLocationExit.marshall(instance.getTrendAtReferenceLocationExit(), stream, context);
      _slotToleranceViolation.marshall(instance.getSlotToleranceViolation(), stream, context);
      // exemptedFromRegulations and, a few lines below, hasOtherRegulations complete the six
      // flagged Booleans. Every other property is passed to its marshaller without a flag.
      isNull = instance.isExemptedFromRegulationsNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(!isNull, stream, context);
      if(!isNull) _exemptedFromRegulations.marshall(instance.getExemptedFromRegulations(), stream, context);
      _delay.marshall(instance.getDelay(), stream, context);
      _mostPenalisingRegulation.marshall(instance.getMostPenalisingRegulation(), stream, context);
      isNull = instance.isHasOtherRegulationsNull();
      BooleanTypeMarshaller.instance.marshallPrimitive(!isNull, stream, context);
      if(!isNull) _hasOtherRegulations.marshall(instance.getHasOtherRegulations(), stream, context);
      // The array is handed over whole, and how its length and a null array are encoded is left to
      // the ArrayTypeMarshaller built in initialise.
      _regulationLocations.marshall(instance.getRegulationLocations(), stream, context);
      _lastATFMMessageType.marshall(instance.getLastATFMMessageType(), stream, context);
      _lastATFMMessageReceivedOrSent.marshall(instance.getLastATFMMessageReceivedOrSent(), stream, context);
      _runwayVisualRange.marshall(instance.getRunwayVisualRange(), stream, context);
      _confirmedCTFM.marshall(instance.getConfirmedCTFM(), stream, context);
      _exclusionFromRegulations.marshall(instance.getExclusionFromRegulations(), stream, context);
      _initialRequestedFlightLevel.marshall(instance.getInitialRequestedFlightLevel(), stream, context);
      _requestedInitialSpeed.marshall(instance.getRequestedInitialSpeed(), stream, context);
      _estimatedElapsedTime.marshall(instance.getEstimatedElapsedTime(), stream, context);
      _filingRule.marshall(instance.getFilingRule(), stream, context);
      _fplOriginator.marshall(instance.getFplOriginator(), stream, context);
      _icaoRoute.marshall(instance.getIcaoRoute(), stream, context);
      _routeLength.marshall(instance.getRouteLength(), stream, context);
      _reroutingReference.marshall(instance.getReroutingReference(), stream, context);
      _defaultReroutingRequestedFlightLevel.marshall(instance.getDefaultReroutingRequestedFlightLevel(), stream, context);
      _defaultReroutingRequestedSpeed.marshall(instance.getDefaultReroutingRequestedSpeed(), stream, context);
      _departureTolerance.marshall(instance.getDepartureTolerance(), stream, context);
      _mostPenalisingRegulationCause.marshall(instance.getMostPenalisingRegulationCause(), stream, context);
      _lastATFMMessageOriginator.marshall(instance.getLastATFMMessageOriginator(), stream, context);
      // Profiles are written as three ftfm, rtfm, ctfm groups: point profiles, then airspace
      // profiles, then requested flight levels. unmarshall reads them in that same order.
      _ftfmPointProfile.marshall(instance.getFtfmPointProfile(), stream, context);
      _rtfmPointProfile.marshall(instance.getRtfmPointProfile(), stream, context);
      _ctfmPointProfile.marshall(instance.getCtfmPointProfile(), stream, context);
      _ftfmAirspaceProfile.marshall(instance.getFtfmAirspaceProfile(), stream, context);
      _rtfmAirspaceProfile.marshall(instance.getRtfmAirspaceProfile(), stream, context);
      _ctfmAirspaceProfile.marshall(instance.getCtfmAirspaceProfile(), stream, context);
      _ftfmRequestedFlightLevels.marshall(instance.getFtfmRequestedFlightLevels(), stream, context);
      _rtfmRequestedFlightLevels.marshall(instance.getRtfmRequestedFlightLevels(), stream, context);
      _ctfmRequestedFlightLevels.marshall(instance.getCtfmRequestedFlightLevels(), stream, context);
      _flightHistory.marshall(instance.getFlightHistory(), stream, context);
      // entries is the last field written. Nothing marks the end of a Flight, so a reader finds
      // where the following data starts only by consuming exactly this sequence.
      _entries.marshall(instance.getEntries(), stream, context);
   }

   /**
    * Creates an empty Flight with its no-argument constructor, fills it through the protected
    * overload and returns it.
    */
   public Flight unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      Flight  instance = new Flight ();
      unmarshall(instance, stream, context);
      return instance;
   }
                     
   /**
    * Fills a caller-supplied Flight by reading fields in exactly the order marshall wrote them and
    * passing each to its setter. Each cast assumes the attribute marshaller returns the type it
    * was built for in initialise. A stream written in a different sequence can surface as a
    * ClassCastException or as misread values further on.
    */
   protected void unmarshall(Flight instance, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // Holds the negated presence flag for each of the six Boolean properties in turn.
      boolean isNull;
      // The first value in the stream is the FlightIdentification, matching marshall's first
      // write.
      instance.setFlightId((FlightIdentification)_flightId.unmarshall(stream, context));
      instance.setDivertedAerodromeOfDestination((String)_divertedAerodromeOfDestination.unmarshall(stream, context));
      instance.setAircraftType((String)_aircraftType.unmarshall(stream, context));
      instance.setReadyEstimatedOffBlockTime((DateTime)_readyEstimatedOffBlockTime.unmarshall(stream, context));
      instance.setCdmEstimatedOffBlockTime((DateTime)_cdmEstimatedOffBlockTime.unmarshall(stream, context));
      instance.setRevisionTimes((RevisionTimes)_revisionTimes.unmarshall(stream, context));
      instance.setEstimatedTakeOffTime((DateTime)_estimatedTakeOffTime.unmarshall(stream, context));
      instance.setCalculatedTakeOffTime((DateTime)_calculatedTakeOffTime.unmarshall(stream, context));
      instance.setActualTakeOffTime((DateTime)_actualTakeOffTime.unmarshall(stream, context));
      instance.setCtotShiftAlreadyAppliedByTower((ShiftHourMinute)_ctotShiftAlreadyAppliedByTower.unmarshall(stream, context));
      instance.setRequestedFlightLevel((FlightLevel)_requestedFlightLevel.unmarshall(stream, context));
      instance.setTaxiTime((TimeHHMM)_taxiTime.unmarshall(stream, context));
      instance.setCurrentlyUsedTaxiTime((TimeHHMMSS)_currentlyUsedTaxiTime.unmarshall(stream, context));
      instance.setEstimatedTimeOfArrival((DateTime)_estimatedTimeOfArrival.unmarshall(stream, context));
      instance.setCalculatedTimeOfArrival((DateTime)_calculatedTimeOfArrival.unmarshall(stream, context));
      instance.setActualTimeOfArrival((DateTime)_actualTimeOfArrival.unmarshall(stream, context));
      // Reads the presence flag written by marshall and negates it. A false flag means the
      // property was unset: nothing more is read, setLateFiler is not called, and the property
      // keeps whatever state a new Flight starts with. A true flag means a Boolean value follows,
      // and unmarshallBoolean consumes it.
      isNull = !BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if(!isNull) instance.setLateFiler(_lateFiler.unmarshallBoolean(stream, context));
      isNull = !BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if(!isNull) instance.setLateUpdater(_lateUpdater.unmarshallBoolean(stream, context));
      // Non-Boolean properties are read directly, with no flag in front of them, matching how
      // marshall wrote them.
      instance.setSuspensionStatus((SuspensionStatus)_suspensionStatus.unmarshall(stream, context));
      instance.setSuspensionResponseBy((DateTime)_suspensionResponseBy.unmarshall(stream, context));
      instance.setFamStatus((FAMStatus)_famStatus.unmarshall(stream, context));
      instance.setReadyStatus((ReadyStatus)_readyStatus.unmarshall(stream, context));
      instance.setAircraftOperator((String)_aircraftOperator.unmarshall(stream, context));
      instance.setOperatingAircraftOperator((String)_operatingAircraftOperator.unmarshall(stream, context));
      instance.setReroutingIndicator((ReroutingIndicator)_reroutingIndicator.unmarshall(stream, context));
      instance.setNewRouteMinShiftDelayImprovement((TimeHHMM)_newRouteMinShiftDelayImprovement.unmarshall(stream, context));
      instance.setReroutable((ReroutableStatus)_reroutable.unmarshall(stream, context));
      // Same flag-then-value read, at the same position marshall used. Skipping the flag read here
      // would shift every following field by one Boolean.
      isNull = !BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if(!isNull) instance.setReroutingOpportunitiesExist(_reroutingOpportunitiesExist.unmarshallBoolean(stream, context));
      instance.setCdm((CDM)_cdm.unmarshall(stream, context));
      isNull = !BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if(!isNull) instance.setSlotIssued(_slotIssued.unmarshallBoolean(stream, context));
      instance.setSlotImprovementProposal((SlotImprovementProposal)_slotImprovementProposal.unmarshall(stream, context));
      instance.setTimeAtReferenceLocation((TimeAndModel)_timeAtReferenceLocation.unmarshall(stream, context));
      instance.setFlightLevelAtReferenceLocation((FlightLevel)_flightLevelAtReferenceLocation.unmarshall(stream, context));
      instance.setTrendAtReferenceLocationEntry((FlightTrend)_trendAtReferenceLocationEntry.unmarshall(stream, context));
      instance.setTrendAtReferenceLocationExit((FlightTrend)_trendAtReferenceLocationExit.unmarshall(stream, context));
      instance.setSlotToleranceViolation((ShiftHourMinute)_slotToleranceViolation.unmarshall(stream, context));
      isNull = !BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if(!isNull) instance.setExemptedFromRegulations(_exemptedFromRegulations.unmarshallBoolean(stream, context));
      instance.setDelay((TimeHHMM)_delay.unmarshall(stream, context));
      instance.setMostPenalisingRegulation((String)_mostPenalisingRegulation.unmarshall(stream, context));
      isNull = !BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      if(!isNull) instance.setHasOtherRegulations(_hasOtherRegulations.unmarshallBoolean(stream, context));
      // The array comes back as one value from the ArrayTypeMarshaller and is cast to
      // RegulationLocation[] before being stored.
      instance.setRegulationLocations((RegulationLocation[])_regulationLocations.unmarshall(stream, context));
      instance.setLastATFMMessageType((ATFMMessageType)_lastATFMMessageType.unmarshall(stream, context));
      instance.setLastATFMMessageReceivedOrSent((ReceivedOrSent)_lastATFMMessageReceivedOrSent.unmarshall(stream, context));
      instance.setRunwayVisualRange((DistanceM)_runwayVisualRange.unmarshall(stream, context));
      instance.setConfirmedCTFM((DistanceNM)_confirmedCTFM.unmarshall(stream, context));
      instance.setExclusionFromRegulations((ExclusionFromRegulations)_exclusionFromRegulations.unmarshall(stream, context));
      instance.setInitialRequestedFlightLevel((FlightLevel)_initialRequestedFlightLevel.unmarshall(stream, context));
      instance.setRequestedInitialSpeed((AirSpeed)_requestedInitialSpeed.unmarshall(stream, context));
      instance.setEstimatedElapsedTime((TimeHHMM)_estimatedElapsedTime.unmarshall(stream, context));
      instance.setFilingRule((FilingRule)_filingRule.unmarshall(stream, context));
      instance.setFplOriginator((MessageOriginator)_fplOriginator.unmarshall(stream, context));
      instance.setIcaoRoute((String)_icaoRoute.unmarshall(stream, context));
      instance.setRouteLength((DistanceNM)_routeLength.unmarshall(stream, context));
      instance.setReroutingReference((ReroutingReference)_reroutingReference.unmarshall(stream, context));
      instance.setDefaultReroutingRequestedFlightLevel((FlightLevel)_defaultReroutingRequestedFlightLevel.unmarshall(stream, context));
      instance.setDefaultReroutingRequestedSpeed((AirSpeed)_defaultReroutingRequestedSpeed.unmarshall(stream, context));
      instance.setDepartureTolerance((DepartureTolerance)_departureTolerance.unmarshall(stream, context));
      instance.setMostPenalisingRegulationCause((RegulationCause)_mostPenalisingRegulationCause.unmarshall(stream, context));
      instance.setLastATFMMessageOriginator((MessageOriginator)_lastATFMMessageOriginator.unmarshall(stream, context));
      // Profiles are read in ftfm, rtfm, ctfm order for points, then airspace, then requested
      // flight levels, mirroring marshall.
      instance.setFtfmPointProfile((FlightPoint[])_ftfmPointProfile.unmarshall(stream, context));
      instance.setRtfmPointProfile((FlightPoint[])_rtfmPointProfile.unmarshall(stream, context));
      instance.setCtfmPointProfile((FlightPoint[])_ctfmPointProfile.unmarshall(stream, context));
      instance.setFtfmAirspaceProfile((ArchivedAirspaceProfileElementForAru[])_ftfmAirspaceProfile.unmarshall(stream, context));
      instance.setRtfmAirspaceProfile((ArchivedAirspaceProfileElementForAru[])_rtfmAirspaceProfile.unmarshall(stream, context));
      instance.setCtfmAirspaceProfile((ArchivedAirspaceProfileElementForAru[])_ctfmAirspaceProfile.unmarshall(stream, context));
      instance.setFtfmRequestedFlightLevels((RequestedFlightLevel[])_ftfmRequestedFlightLevels.unmarshall(stream, context));
      instance.setRtfmRequestedFlightLevels((RequestedFlightLevel[])_rtfmRequestedFlightLevels.unmarshall(stream, context));
      instance.setCtfmRequestedFlightLevels((RequestedFlightLevel[])_ctfmRequestedFlightLevels.unmarshall(stream, context));
      instance.setFlightHistory((FlightEvent[])_flightHistory.unmarshall(stream, context));
      // Last read. After it, the stream is positioned right after this Flight's data, ready for
      // whatever the caller reads next.
      instance.setEntries((FlightOperationalLogEntry[])_entries.unmarshall(stream, context));
   }



   
    
   /**
    * Writes one child element per set property, in the same sequence as marshall. Unset properties
    * produce no element, so a Flight with nothing set yields no children. Each element is opened
    * with startNode using the Attributes constant's name, filled by the property's marshaller, and
    * closed with endNode, so the start and end calls must stay paired.
    */
   public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context)
   {
      // Same cast as in marshall: a non-Flight throws ClassCastException, and null fails at the
      // first getter call.
      Flight instance = Flight.class.cast(obj);
      // A null getter result means the property is left out entirely. fromXml then never calls its
      // setter, so after a round trip the property keeps the new Flight's starting state.
      if(instance.getFlightId() != null) 
      {
            stream.startNode(Attributes.flightId.name());
            _flightId.toXml(instance.getFlightId(), stream, context);
            stream.endNode();
      }
      // Every object-valued property below follows this null-test, open, write, close pattern. The
      // element name always comes from the matching Attributes constant, which keeps it in step
      // with attributeFromXml.
      if(instance.getDivertedAerodromeOfDestination() != null) 
      {
            stream.startNode(Attributes.divertedAerodromeOfDestination.name());
            _divertedAerodromeOfDestination.toXml(instance.getDivertedAerodromeOfDestination(), stream, context);
            stream.endNode();
      }
      if(instance.getAircraftType() != null) 
      {
            stream.startNode(Attributes.aircraftType.name());
            _aircraftType.toXml(instance.getAircraftType(), stream, context);
            stream.endNode();
      }
      if(instance.getReadyEstimatedOffBlockTime() != null) 
      {
            stream.startNode(Attributes.readyEstimatedOffBlockTime.name());
            _readyEstimatedOffBlockTime.toXml(instance.getReadyEstimatedOffBlockTime(), stream, context);
            stream.endNode();
      }
      if(instance.getCdmEstimatedOffBlockTime() != null) 
      {
            stream.startNode(Attributes.cdmEstimatedOffBlockTime.name());
            _cdmEstimatedOffBlockTime.toXml(instance.getCdmEstimatedOffBlockTime(), stream, context);
            stream.endNode();
      }
      if(instance.getRevisionTimes() != null) 
      {
            stream.startNode(Attributes.revisionTimes.name());
            _revisionTimes.toXml(instance.getRevisionTimes(), stream, context);
            stream.endNode();
      }
      if(instance.getEstimatedTakeOffTime() != null) 
      {
            stream.startNode(Attributes.estimatedTakeOffTime.name());
            _estimatedTakeOffTime.toXml(instance.getEstimatedTakeOffTime(), stream, context);
            stream.endNode();
      }
      if(instance.getCalculatedTakeOffTime() != null) 
      {
            stream.startNode(Attributes.calculatedTakeOffTime.name());
            _calculatedTakeOffTime.toXml(instance.getCalculatedTakeOffTime(), stream, context);
            stream.endNode();
      }
      if(instance.getActualTakeOffTime() != null) 
      {
            stream.startNode(Attributes.actualTakeOffTime.name());
            _actualTakeOffTime.toXml(instance.getActualTakeOffTime(), stream, context);
            stream.endNode();
      }
      if(instance.getCtotShiftAlreadyAppliedByTower() != null) 
      {
            stream.startNode(Attributes.ctotShiftAlreadyAppliedByTower.name());
            _ctotShiftAlreadyAppliedByTower.toXml(instance.getCtotShiftAlreadyAppliedByTower(), stream, context);
            stream.endNode();
      }
      if(instance.getRequestedFlightLevel() != null) 
      {
            stream.startNode(Attributes.requestedFlightLevel.name());
            _requestedFlightLevel.toXml(instance.getRequestedFlightLevel(), stream, context);
            stream.endNode();
      }
      if(instance.getTaxiTime() != null) 
      {
            stream.startNode(Attributes.taxiTime.name());
            _taxiTime.toXml(instance.getTaxiTime(), stream, context);
            stream.endNode();
      }
      if(instance.getCurrentlyUsedTaxiTime() != null) 
      {
            stream.startNode(Attributes.currentlyUsedTaxiTime.name());
            _currentlyUsedTaxiTime.toXml(instance.getCurrentlyUsedTaxiTime(), stream, context);
            stream.endNode();
      }
      if(instance.getEstimatedTimeOfArrival() != null) 
      {
            stream.startNode(Attributes.estimatedTimeOfArrival.name());
            _estimatedTimeOfArrival.toXml(instance.getEstimatedTimeOfArrival(), stream, context);
            stream.endNode();
      }
      if(instance.getCalculatedTimeOfArrival() != null) 
      {
            stream.startNode(Attributes.calculatedTimeOfArrival.name());
            _calculatedTimeOfArrival.toXml(instance.getCalculatedTimeOfArrival(), stream, context);
            stream.endNode();
      }
      if(instance.getActualTimeOfArrival() != null) 
      {
            stream.startNode(Attributes.actualTimeOfArrival.name());
            _actualTimeOfArrival.toXml(instance.getActualTimeOfArrival(), stream, context);
            stream.endNode();
      }
      // Booleans are tested with isLateFilerNull instead of a null test, so a value explicitly set
      // to false is still written. They skip _lateFiler and call
      // BooleanTypeMarshaller.instance.toXml with false as the second argument, the same argument
      // attributeFromXml passes to fromXmlPrimitive when reading the element back.
      if(!instance.isLateFilerNull()) 
      {
            stream.startNode(Attributes.lateFiler.name());
            BooleanTypeMarshaller.instance.toXml(instance.getLateFiler(), false, stream, context);
            stream.endNode();
      }
      // lateUpdater follows the same isNull test and direct BooleanTypeMarshaller write.
      if(!instance.isLateUpdaterNull()) 
      {
            stream.startNode(Attributes.lateUpdater.name());
            BooleanTypeMarshaller.instance.toXml(instance.getLateUpdater(), false, stream, context);
            stream.endNode();
      }
      // Enumerated properties are written by their EnumTypeMarshaller wrapper inside the element.
      // Only a non-null value produces an element.
      if(instance.getSuspensionStatus() != null) 
      {
            stream.startNode(Attributes.suspensionStatus.name());
            _suspensionStatus.toXml(instance.getSuspensionStatus(), stream, context);
            stream.endNode();
      }
      if(instance.getSuspensionResponseBy() != null) 
      {
            stream.startNode(Attributes.suspensionResponseBy.name());
            _suspensionResponseBy.toXml(instance.getSuspensionResponseBy(), stream, context);
            stream.endNode();
      }
      if(instance.getFamStatus() != null) 
      {
            stream.startNode(Attributes.famStatus.name());
            _famStatus.toXml(instance.getFamStatus(), stream, context);
            stream.endNode();
      }
      if(instance.getReadyStatus() != null) 
      {
            stream.startNode(Attributes.readyStatus.name());
            _readyStatus.toXml(instance.getReadyStatus(), stream, context);
            stream.endNode();
      }
      if(instance.getAircraftOperator() != null) 
      {
            stream.startNode(Attributes.aircraftOperator.name());
            _aircraftOperator.toXml(instance.getAircraftOperator(), stream, context);
            stream.endNode();
      }
      if(instance.getOperatingAircraftOperator() != null) 
      {
            stream.startNode(Attributes.operatingAircraftOperator.name());
            _operatingAircraftOperator.toXml(instance.getOperatingAircraftOperator(), stream, context);
            stream.endNode();
      }
      if(instance.getReroutingIndicator() != null) 
      {
            stream.startNode(Attributes.reroutingIndicator.name());
            _reroutingIndicator.toXml(instance.getReroutingIndicator(), stream, context);
            stream.endNode();
      }
      if(instance.getNewRouteMinShiftDelayImprovement() != null) 
      {
            stream.startNode(Attributes.newRouteMinShiftDelayImprovement.name());
            _newRouteMinShiftDelayImprovement.toXml(instance.getNewRouteMinShiftDelayImprovement(), stream, context);
            stream.endNode();
      }
      if(instance.getReroutable() != null) 
      {
            stream.startNode(Attributes.reroutable.name());
            _reroutable.toXml(instance.getReroutable(), stream, context);
            stream.endNode();
      }
      // reroutingOpportunitiesExist follows the Boolean pattern: written whenever its null state
      // is clear, whatever its value.
      if(!instance.isReroutingOpportunitiesExistNull()) 
      {
            stream.startNode(Attributes.reroutingOpportunitiesExist.name());
            BooleanTypeMarshaller.instance.toXml(instance.getReroutingOpportunitiesExist(), false, stream, context);
            stream.endNode();
      }
      if(instance.getCdm() != null) 
      {
            stream.startNode(Attributes.cdm.name());
            _cdm.toXml(instance.getCdm(), stream, context);
            stream.endNode();
      }
      // Example: slotIssued set to false yields a slotIssued element holding false, while
      // slotIssued unset yields no slotIssued element at all.
      if(!instance.isSlotIssuedNull()) 
      {
            stream.startNode(Attributes.slotIssued.name());
            BooleanTypeMarshaller.instance.toXml(instance.getSlotIssued(), false, stream, context);
            stream.endNode();
      }
      if(instance.getSlotImprovementProposal() != null) 
      {
            stream.startNode(Attributes.slotImprovementProposal.name());
            _slotImprovementProposal.toXml(instance.getSlotImprovementProposal(), stream, context);
            stream.endNode();
      }
      if(instance.getTimeAtReferenceLocation() != null) 
      {
            stream.startNode(Attributes.timeAtReferenceLocation.name());
            _timeAtReferenceLocation.toXml(instance.getTimeAtReferenceLocation(), stream, context);
            stream.endNode();
      }
      if(instance.getFlightLevelAtReferenceLocation() != null) 
      {
            stream.startNode(Attributes.flightLevelAtReferenceLocation.name());
            _flightLevelAtReferenceLocation.toXml(instance.getFlightLevelAtReferenceLocation(), stream, context);
            stream.endNode();
      }
      if(instance.getTrendAtReferenceLocationEntry() != null) 
      {
            stream.startNode(Attributes.trendAtReferenceLocationEntry.name());
            _trendAtReferenceLocationEntry.toXml(instance.getTrendAtReferenceLocationEntry(), stream, context);
            stream.endNode();
      }
      if(instance.getTrendAtReferenceLocationExit() != null) 
      {
            stream.startNode(Attributes.trendAtReferenceLocationExit.name());
            _trendAtReferenceLocationExit.toXml(instance.getTrendAtReferenceLocationExit(), stream, context);
            stream.endNode();
      }
      if(instance.getSlotToleranceViolation() != null) 
      {
            stream.startNode(Attributes.slotToleranceViolation.name());
            _slotToleranceViolation.toXml(instance.getSlotToleranceViolation(), stream, context);
            stream.endNode();
      }
      // exemptedFromRegulations and hasOtherRegulations below are the last two Booleans written
      // this way.
      if(!instance.isExemptedFromRegulationsNull()) 
      {
            stream.startNode(Attributes.exemptedFromRegulations.name());
            BooleanTypeMarshaller.instance.toXml(instance.getExemptedFromRegulations(), false, stream, context);
            stream.endNode();
      }
      if(instance.getDelay() != null) 
      {
            stream.startNode(Attributes.delay.name());
            _delay.toXml(instance.getDelay(), stream, context);
            stream.endNode();
      }
      if(instance.getMostPenalisingRegulation() != null) 
      {
            stream.startNode(Attributes.mostPenalisingRegulation.name());
            _mostPenalisingRegulation.toXml(instance.getMostPenalisingRegulation(), stream, context);
            stream.endNode();
      }
      if(!instance.isHasOtherRegulationsNull()) 
      {
            stream.startNode(Attributes.hasOtherRegulations.name());
            BooleanTypeMarshaller.instance.toXml(instance.getHasOtherRegulations(), false, stream, context);
            stream.endNode();
      }
      // The ArrayTypeMarshaller writes the array's content inside this single regulationLocations
      // element. How the elements are laid out inside it is decided by that marshaller.
      if(instance.getRegulationLocations() != null) 
      {
            stream.startNode(Attributes.regulationLocations.name());
            _regulationLocations.toXml(instance.getRegulationLocations(), stream, context);
            stream.endNode();
      }
      if(instance.getLastATFMMessageType() != null) 
      {
            stream.startNode(Attributes.lastATFMMessageType.name());
            _lastATFMMessageType.toXml(instance.getLastATFMMessageType(), stream, context);
            stream.endNode();
      }
      if(instance.getLastATFMMessageReceivedOrSent() != null) 
      {
            stream.startNode(Attributes.lastATFMMessageReceivedOrSent.name());
            _lastATFMMessageReceivedOrSent.toXml(instance.getLastATFMMessageReceivedOrSent(), stream, context);
            stream.endNode();
      }
      if(instance.getRunwayVisualRange() != null) 
      {
            stream.startNode(Attributes.runwayVisualRange.name());
            _runwayVisualRange.toXml(instance.getRunwayVisualRange(), stream, context);
            stream.endNode();
      }
      if(instance.getConfirmedCTFM() != null) 
      {
            stream.startNode(Attributes.confirmedCTFM.name());
            _confirmedCTFM.toXml(instance.getConfirmedCTFM(), stream, context);
            stream.endNode();
      }
      if(instance.getExclusionFromRegulations() != null) 
      {
            stream.startNode(Attributes.exclusionFromRegulations.name());
            _exclusionFromRegulations.toXml(instance.getExclusionFromRegulations(), stream, context);
            stream.endNode();
      }
      if(instance.getInitialRequestedFlightLevel() != null) 
      {
            stream.startNode(Attributes.initialRequestedFlightLevel.name());
            _initialRequestedFlightLevel.toXml(instance.getInitialRequestedFlightLevel(), stream, context);
            stream.endNode();
      }
      if(instance.getRequestedInitialSpeed() != null) 
      {
            stream.startNode(Attributes.requestedInitialSpeed.name());
            _requestedInitialSpeed.toXml(instance.getRequestedInitialSpeed(), stream, context);
            stream.endNode();
      }
      if(instance.getEstimatedElapsedTime() != null) 
      {
            stream.startNode(Attributes.estimatedElapsedTime.name());
            _estimatedElapsedTime.toXml(instance.getEstimatedElapsedTime(), stream, context);
            stream.endNode();
      }
      if(instance.getFilingRule() != null) 
      {
            stream.startNode(Attributes.filingRule.name());
            _filingRule.toXml(instance.getFilingRule(), stream, context);
            stream.endNode();
      }
      if(instance.getFplOriginator() != null) 
      {
            stream.startNode(Attributes.fplOriginator.name());
            _fplOriginator.toXml(instance.getFplOriginator(), stream, context);
            stream.endNode();
      }
      if(instance.getIcaoRoute() != null) 
      {
            stream.startNode(Attributes.icaoRoute.name());
            _icaoRoute.toXml(instance.getIcaoRoute(), stream, context);
            stream.endNode();
      }
      if(instance.getRouteLength() != null) 
      {
            stream.startNode(Attributes.routeLength.name());
            _routeLength.toXml(instance.getRouteLength(), stream, context);
            stream.endNode();
      }
      if(instance.getReroutingReference() != null) 
      {
            stream.startNode(Attributes.reroutingReference.name());
            _reroutingReference.toXml(instance.getReroutingReference(), stream, context);
            stream.endNode();
      }
      if(instance.getDefaultReroutingRequestedFlightLevel() != null) 
      {
            stream.startNode(Attributes.defaultReroutingRequestedFlightLevel.name());
            _defaultReroutingRequestedFlightLevel.toXml(instance.getDefaultReroutingRequestedFlightLevel(), stream, context);
            stream.endNode();
      }
      if(instance.getDefaultReroutingRequestedSpeed() != null) 
      {
            stream.startNode(Attributes.defaultReroutingRequestedSpeed.name());
            _defaultReroutingRequestedSpeed.toXml(instance.getDefaultReroutingRequestedSpeed(), stream, context);
            stream.endNode();
      }
      if(instance.getDepartureTolerance() != null) 
      {
            stream.startNode(Attributes.departureTolerance.name());
            _departureTolerance.toXml(instance.getDepartureTolerance(), stream, context);
            stream.endNode();
      }
      if(instance.getMostPenalisingRegulationCause() != null) 
      {
            stream.startNode(Attributes.mostPenalisingRegulationCause.name());
            _mostPenalisingRegulationCause.toXml(instance.getMostPenalisingRegulationCause(), stream, context);
            stream.endNode();
      }
      if(instance.getLastATFMMessageOriginator() != null) 
      {
            stream.startNode(Attributes.lastATFMMessageOriginator.name());
            _lastATFMMessageOriginator.toXml(instance.getLastATFMMessageOriginator(), stream, context);
            stream.endNode();
      }
      // The point, airspace and requested-level profiles each get their own element, in ftfm,
      // rtfm, ctfm order within each group.
      if(instance.getFtfmPointProfile() != null) 
      {
            stream.startNode(Attributes.ftfmPointProfile.name());
            _ftfmPointProfile.toXml(instance.getFtfmPointProfile(), stream, context);
            stream.endNode();
      }
      if(instance.getRtfmPointProfile() != null) 
      {
            stream.startNode(Attributes.rtfmPointProfile.name());
            _rtfmPointProfile.toXml(instance.getRtfmPointProfile(), stream, context);
            stream.endNode();
      }
      if(instance.getCtfmPointProfile() != null) 
      {
            stream.startNode(Attributes.ctfmPointProfile.name());
            _ctfmPointProfile.toXml(instance.getCtfmPointProfile(), stream, context);
            stream.endNode();
      }
      if(instance.getFtfmAirspaceProfile() != null) 
      {
            stream.startNode(Attributes.ftfmAirspaceProfile.name());
            _ftfmAirspaceProfile.toXml(instance.getFtfmAirspaceProfile(), stream, context);
            stream.endNode();
      }
      if(instance.getRtfmAirspaceProfile() != null) 
      {
            stream.startNode(Attributes.rtfmAirspaceProfile.name());
            _rtfmAirspaceProfile.toXml(instance.getRtfmAirspaceProfile(), stream, context);
            stream.endNode();
      }
      if(instance.getCtfmAirspaceProfile() != null) 
      {
            stream.startNode(Attributes.ctfmAirspaceProfile.name());
            _ctfmAirspaceProfile.toXml(instance.getCtfmAirspaceProfile(), stream, context);
            stream.endNode();
      }
      if(instance.getFtfmRequestedFlightLevels() != null) 
      {
            stream.startNode(Attributes.ftfmRequestedFlightLevels.name());
            _ftfmRequestedFlightLevels.toXml(instance.getFtfmRequestedFlightLevels(), stream, context);
            stream.endNode();
      }
      if(instance.getRtfmRequestedFlightLevels() != null) 
      {
            stream.startNode(Attributes.rtfmRequestedFlightLevels.name());
            _rtfmRequestedFlightLevels.toXml(instance.getRtfmRequestedFlightLevels(), stream, context);
            stream.endNode();
      }
      if(instance.getCtfmRequestedFlightLevels() != null) 
      {
            stream.startNode(Attributes.ctfmRequestedFlightLevels.name());
            _ctfmRequestedFlightLevels.toXml(instance.getCtfmRequestedFlightLevels(), stream, context);
            stream.endNode();
      }
      if(instance.getFlightHistory() != null) 
      {
            stream.startNode(Attributes.flightHistory.name());
            _flightHistory.toXml(instance.getFlightHistory(), stream, context);
            stream.endNode();
      }
      // entries is the last element written. Readers do not rely on this order, because
      // attributeFromXml matches elements by name.
      if(instance.getEntries() != null) 
      {
            stream.startNode(Attributes.entries.name());
            _entries.toXml(instance.getEntries(), stream, context);
            stream.endNode();
      }
   }

   /**
    * Builds a Flight from the children of the current XML node, accepting them in any order
    * because each is matched by name, not by position. A property that appears twice ends with the
    * later value, since its setter simply runs again. A property that never appears keeps the
    * state a new Flight starts with.
    */
   public Flight fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
     // A fresh Flight is created for each call; nothing is reused between calls.
     Flight instance = new Flight();
     // With no children, the loop does not run and an unfilled Flight is returned.
     while(stream.hasMoreChildren()) 
     {
      	// moveDown enters the child so that attributeFromXml sees its name and content.
      	stream.moveDown();
      	// The boolean result is ignored, because attributeFromXml either returns true or throws.
      	// An exception leaves fromXml with moveUp skipped and no Flight returned.
      	attributeFromXml(instance, stream, context);
      	// Returns to the parent before the next hasMoreChildren check. Without it the loop would
      	// look at the child's own children instead of the next sibling.
      	stream.moveUp();
     }
     // Only reached after every child has been accepted.
     return instance;
   }

   /**
    * Handles the single child element the stream is currently on: looks up its name among the
    * Attributes constants, decodes the content with the matching marshaller and passes the result
    * to the Flight setter. It returns only true; every other outcome ends in an exception.
    */
   protected boolean attributeFromXml(Flight instance, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
	   // Set to true only inside a matched case, after the setter call, so it stays false when no
	   // case handles the element.
	   boolean result = false;
	   // The try covers name lookup, decoding and the setter call together. An
	   // IllegalArgumentException from the name lookup leaves result false and ends in the
	   // rejection below; one raised inside a field's own fromXml is passed on to the caller.
	   Attributes attribute = null;
	   try
	   {
		   // valueOf needs an exact, case-sensitive match with a constant name. A null name makes
		   // it throw NullPointerException, which the catch below does not handle and which
		   // therefore reaches the caller.
		   attribute = Attributes.valueOf(stream.getNodeName());
		   // Every Attributes constant currently has its own case. Each case decodes with the same
		   // attribute marshaller the binary path uses, casts the result to the setter's type and
		   // sets result.
		   switch(attribute) 
		   {
		   
		      // The cast to FlightIdentification expects what FlightIdentificationMarshaller's
		      // type marshaller produces. A different type throws ClassCastException, which the
		      // catch below does not handle.
		      case flightId:
			      instance.setFlightId((FlightIdentification)_flightId.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case divertedAerodromeOfDestination:
			      instance.setDivertedAerodromeOfDestination((String)_divertedAerodromeOfDestination.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case aircraftType:
			      instance.setAircraftType((String)_aircraftType.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case readyEstimatedOffBlockTime:
			      instance.setReadyEstimatedOffBlockTime((DateTime)_readyEstimatedOffBlockTime.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case cdmEstimatedOffBlockTime:
			      instance.setCdmEstimatedOffBlockTime((DateTime)_cdmEstimatedOffBlockTime.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case revisionTimes:
			      instance.setRevisionTimes((RevisionTimes)_revisionTimes.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case estimatedTakeOffTime:
			      instance.setEstimatedTakeOffTime((DateTime)_estimatedTakeOffTime.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case calculatedTakeOffTime:
			      instance.setCalculatedTakeOffTime((DateTime)_calculatedTakeOffTime.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case actualTakeOffTime:
			      instance.setActualTakeOffTime((DateTime)_actualTakeOffTime.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case ctotShiftAlreadyAppliedByTower:
			      instance.setCtotShiftAlreadyAppliedByTower((ShiftHourMinute)_ctotShiftAlreadyAppliedByTower.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case requestedFlightLevel:
			      instance.setRequestedFlightLevel((FlightLevel)_requestedFlightLevel.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case taxiTime:
			      instance.setTaxiTime((TimeHHMM)_taxiTime.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case currentlyUsedTaxiTime:
			      instance.setCurrentlyUsedTaxiTime((TimeHHMMSS)_currentlyUsedTaxiTime.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case estimatedTimeOfArrival:
			      instance.setEstimatedTimeOfArrival((DateTime)_estimatedTimeOfArrival.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case calculatedTimeOfArrival:
			      instance.setCalculatedTimeOfArrival((DateTime)_calculatedTimeOfArrival.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case actualTimeOfArrival:
			      instance.setActualTimeOfArrival((DateTime)_actualTimeOfArrival.fromXml(stream, context));
			      result=true;
			      break;
			 
		      // Booleans are read with BooleanTypeMarshaller.instance.fromXmlPrimitive rather than
		      // _lateFiler, mirroring toXml. The setter receives the primitive value directly, so
		      // an element that is present always ends up set.
		      case lateFiler:
			      instance.setLateFiler(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			      result=true;
			      break;
			 
		      case lateUpdater:
			      instance.setLateUpdater(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			      result=true;
			      break;
			 
		      // Enumerated properties are decoded by their EnumTypeMarshaller wrapper and cast to
		      // the enum type expected by the setter.
		      case suspensionStatus:
			      instance.setSuspensionStatus((SuspensionStatus)_suspensionStatus.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case suspensionResponseBy:
			      instance.setSuspensionResponseBy((DateTime)_suspensionResponseBy.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case famStatus:
			      instance.setFamStatus((FAMStatus)_famStatus.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case readyStatus:
			      instance.setReadyStatus((ReadyStatus)_readyStatus.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case aircraftOperator:
			      instance.setAircraftOperator((String)_aircraftOperator.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case operatingAircraftOperator:
			      instance.setOperatingAircraftOperator((String)_operatingAircraftOperator.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case reroutingIndicator:
			      instance.setReroutingIndicator((ReroutingIndicator)_reroutingIndicator.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case newRouteMinShiftDelayImprovement:
			      instance.setNewRouteMinShiftDelayImprovement((TimeHHMM)_newRouteMinShiftDelayImprovement.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case reroutable:
			      instance.setReroutable((ReroutableStatus)_reroutable.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case reroutingOpportunitiesExist:
			      instance.setReroutingOpportunitiesExist(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			      result=true;
			      break;
			 
		      case cdm:
			      instance.setCdm((CDM)_cdm.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case slotIssued:
			      instance.setSlotIssued(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			      result=true;
			      break;
			 
		      case slotImprovementProposal:
			      instance.setSlotImprovementProposal((SlotImprovementProposal)_slotImprovementProposal.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case timeAtReferenceLocation:
			      instance.setTimeAtReferenceLocation((TimeAndModel)_timeAtReferenceLocation.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case flightLevelAtReferenceLocation:
			      instance.setFlightLevelAtReferenceLocation((FlightLevel)_flightLevelAtReferenceLocation.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case trendAtReferenceLocationEntry:
			      instance.setTrendAtReferenceLocationEntry((FlightTrend)_trendAtReferenceLocationEntry.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case trendAtReferenceLocationExit:
			      instance.setTrendAtReferenceLocationExit((FlightTrend)_trendAtReferenceLocationExit.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case slotToleranceViolation:
			      instance.setSlotToleranceViolation((ShiftHourMinute)_slotToleranceViolation.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case exemptedFromRegulations:
			      instance.setExemptedFromRegulations(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			      result=true;
			      break;
			 
		      case delay:
			      instance.setDelay((TimeHHMM)_delay.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case mostPenalisingRegulation:
			      instance.setMostPenalisingRegulation((String)_mostPenalisingRegulation.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case hasOtherRegulations:
			      instance.setHasOtherRegulations(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
			      result=true;
			      break;
			 
		      // Array properties are decoded from the element's content by the ArrayTypeMarshaller
		      // and cast to the concrete array type expected by the setter.
		      case regulationLocations:
			      instance.setRegulationLocations((RegulationLocation[])_regulationLocations.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case lastATFMMessageType:
			      instance.setLastATFMMessageType((ATFMMessageType)_lastATFMMessageType.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case lastATFMMessageReceivedOrSent:
			      instance.setLastATFMMessageReceivedOrSent((ReceivedOrSent)_lastATFMMessageReceivedOrSent.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case runwayVisualRange:
			      instance.setRunwayVisualRange((DistanceM)_runwayVisualRange.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case confirmedCTFM:
			      instance.setConfirmedCTFM((DistanceNM)_confirmedCTFM.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case exclusionFromRegulations:
			      instance.setExclusionFromRegulations((ExclusionFromRegulations)_exclusionFromRegulations.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case initialRequestedFlightLevel:
			      instance.setInitialRequestedFlightLevel((FlightLevel)_initialRequestedFlightLevel.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case requestedInitialSpeed:
			      instance.setRequestedInitialSpeed((AirSpeed)_requestedInitialSpeed.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case estimatedElapsedTime:
			      instance.setEstimatedElapsedTime((TimeHHMM)_estimatedElapsedTime.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case filingRule:
			      instance.setFilingRule((FilingRule)_filingRule.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case fplOriginator:
			      instance.setFplOriginator((MessageOriginator)_fplOriginator.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case icaoRoute:
			      instance.setIcaoRoute((String)_icaoRoute.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case routeLength:
			      instance.setRouteLength((DistanceNM)_routeLength.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case reroutingReference:
			      instance.setReroutingReference((ReroutingReference)_reroutingReference.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case defaultReroutingRequestedFlightLevel:
			      instance.setDefaultReroutingRequestedFlightLevel((FlightLevel)_defaultReroutingRequestedFlightLevel.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case defaultReroutingRequestedSpeed:
			      instance.setDefaultReroutingRequestedSpeed((AirSpeed)_defaultReroutingRequestedSpeed.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case departureTolerance:
			      instance.setDepartureTolerance((DepartureTolerance)_departureTolerance.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case mostPenalisingRegulationCause:
			      instance.setMostPenalisingRegulationCause((RegulationCause)_mostPenalisingRegulationCause.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case lastATFMMessageOriginator:
			      instance.setLastATFMMessageOriginator((MessageOriginator)_lastATFMMessageOriginator.fromXml(stream, context));
			      result=true;
			      break;
			 
		      // The three profile groups accept their elements in any order, like every other
		      // property here. Only toXml fixes an order for them.
		      case ftfmPointProfile:
			      instance.setFtfmPointProfile((FlightPoint[])_ftfmPointProfile.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case rtfmPointProfile:
			      instance.setRtfmPointProfile((FlightPoint[])_rtfmPointProfile.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case ctfmPointProfile:
			      instance.setCtfmPointProfile((FlightPoint[])_ctfmPointProfile.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case ftfmAirspaceProfile:
			      instance.setFtfmAirspaceProfile((ArchivedAirspaceProfileElementForAru[])_ftfmAirspaceProfile.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case rtfmAirspaceProfile:
			      instance.setRtfmAirspaceProfile((ArchivedAirspaceProfileElementForAru[])_rtfmAirspaceProfile.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case ctfmAirspaceProfile:
			      instance.setCtfmAirspaceProfile((ArchivedAirspaceProfileElementForAru[])_ctfmAirspaceProfile.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case ftfmRequestedFlightLevels:
			      instance.setFtfmRequestedFlightLevels((RequestedFlightLevel[])_ftfmRequestedFlightLevels.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case rtfmRequestedFlightLevels:
			      instance.setRtfmRequestedFlightLevels((RequestedFlightLevel[])_rtfmRequestedFlightLevels.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case ctfmRequestedFlightLevels:
			      instance.setCtfmRequestedFlightLevels((RequestedFlightLevel[])_ctfmRequestedFlightLevels.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case flightHistory:
			      instance.setFlightHistory((FlightEvent[])_flightHistory.fromXml(stream, context));
			      result=true;
			      break;
			 
		      case entries:
			      instance.setEntries((FlightOperationalLogEntry[])_entries.fromXml(stream, context));
			      result=true;
			      break;
			 
		      // No constant reaches this today. A constant added to Attributes without its own
		      // case would land here with result still false and be rejected below, even though
		      // its name matched.
		      default:
			      break;
		   }
	   }
	   catch(IllegalArgumentException e){
	       // attribute is non-null once valueOf has returned, so any IllegalArgumentException
	       // raised after the lookup, whether from a field's decoding or from a setter call, is
	       // rethrown unchanged.
	       if (attribute != null) {
	           throw e;
	       }
	       /* do nothing */
	   }
	   // Reached with result false for an element name that is not an Attributes constant. The
	   // caller then gets this message naming the element.
	   if(!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Flight");
	   // Always true when reached, since a false result has already thrown.
	   return result;
    }

 }
