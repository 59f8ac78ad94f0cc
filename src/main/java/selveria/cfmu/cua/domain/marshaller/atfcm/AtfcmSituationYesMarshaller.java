/*
 * Converts AtfcmSituationYes objects to and from two forms, a compact binary stream and XML, on
 * top of the base-class handling in AtfcmSituationAbstractMarshaller. A shared instance holds one
 * AttributeMarshaller per field. These are built in initialise(), which must run before any
 * conversion because the fields start out null. Binary output writes the base-class part first,
 * then this class's fields in a fixed order, with a boolean presence flag ahead of each int field;
 * unmarshall reads them back in exactly that order. XML output emits one child element per present
 * field, named after its Attributes constant, and fromXml maps each child back through
 * attributeFromXml in whatever order the children arrive.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.AtfcmSituationYes;
import selveria.cfmu.cua.domain.atfcm.RegulationForATFCMSitu;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

/**
 * marshall, the protected unmarshall and toXml each run the superclass version before touching
 * this class's fields. attributeFromXml instead uses the superclass as a fallback for names it
 * does not know. As a result, base-class data leads the binary stream and the XML children.
 */
public class AtfcmSituationYesMarshaller extends AtfcmSituationAbstractMarshaller {

  /**
   * Shared instance built for AtfcmSituationYes.class with both the abstract and final flags
   * false. Its attribute fields stay null until initialise() is called on it.
   */
  public static final AtfcmSituationYesMarshaller instance = new AtfcmSituationYesMarshaller(AtfcmSituationYes.class, false, false);

  /**
   * Constant names double as XML element names: toXml writes name() and attributeFromXml resolves
   * incoming tags with valueOf. Renaming a constant therefore changes the tag written and stops
   * documents using the old tag from being read. The declaration order mirrors the order the
   * method bodies write fields in, but that order is fixed by those bodies, so reordering
   * constants alone does not change what this class writes.
   */
  public static enum Attributes {
    /**
     * First field after the base-class part in both forms. In binary it carries no presence flag,
     * unlike the int counts that follow it.
     */
    timeStampOfData,
    nrLandedTraffic,
    nrAirborneTraffic,
    nrExpectedTraffic,
    nrFlightsUndefinedSlotCompliance,
    nrFlightsDepBeforeSlot,
    nrFlightsCompliedWithSlot,
    nrFlightsDepAfterSlot,
    suspendedFlightsDueToATFMMeasure,
    suspendedFlightsDueToFAM,
    enRouteDelay,
    airportDelay,
    flightsDelayedByMoreThan30Min,
    /**
     * The only array-valued entry. In both forms it sits between flightsDelayedByMoreThan30Min and
     * delayByAccidentIncident.
     */
    regulations,
    delayByAccidentIncident,
    delayByATCCapacity,
    delayByDeIcing,
    delayByAerodromeServices,
    delayByAerodromeCapacity,
    delayByATCIndAction,
    delayByMilitaryActivity,
    delayByIndActionNonATC,
    delayByOther,
    delayBySpecialEvent,
    delayByATCRouteings,
    delayByATCStaffing,
    delayByATCEquipment,
    delayByEnvironmentalIssues,
    delayByWeather,
    /**
     * Last field in both the binary stream and the XML output; the trailing comma after it is
     * legal Java.
     */
    nextDataAvailable,
  }

  /**
   * Protected so a subclass can pass its own class and flags; here they are only forwarded to the
   * superclass constructor.
   */
  protected AtfcmSituationYesMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /**
   * Per-field codecs, assigned in initialise() and null before it. marshall and unmarshall
   * dereference every one of them, and toXml and attributeFromXml dereference the DateTime and
   * regulations ones, so calling any of these before initialise() throws NullPointerException. The
   * int fields' codecs are used only by the binary path; XML handles ints through
   * IntTypeMarshaller.instance directly.
   */
  public AttributeMarshaller<Attributes> _timeStampOfData;
  public AttributeMarshaller<Attributes> _nrLandedTraffic;
  public AttributeMarshaller<Attributes> _nrAirborneTraffic;
  public AttributeMarshaller<Attributes> _nrExpectedTraffic;
  public AttributeMarshaller<Attributes> _nrFlightsUndefinedSlotCompliance;
  public AttributeMarshaller<Attributes> _nrFlightsDepBeforeSlot;
  public AttributeMarshaller<Attributes> _nrFlightsCompliedWithSlot;
  public AttributeMarshaller<Attributes> _nrFlightsDepAfterSlot;
  public AttributeMarshaller<Attributes> _suspendedFlightsDueToATFMMeasure;
  public AttributeMarshaller<Attributes> _suspendedFlightsDueToFAM;
  public AttributeMarshaller<Attributes> _enRouteDelay;
  public AttributeMarshaller<Attributes> _airportDelay;
  public AttributeMarshaller<Attributes> _flightsDelayedByMoreThan30Min;
  /**
   * Array codec for the regulation list; its unmarshall and fromXml results are cast to
   * RegulationForATFCMSitu[] where they are stored.
   */
  public AttributeMarshaller<Attributes> _regulations;
  public AttributeMarshaller<Attributes> _delayByAccidentIncident;
  public AttributeMarshaller<Attributes> _delayByATCCapacity;
  public AttributeMarshaller<Attributes> _delayByDeIcing;
  public AttributeMarshaller<Attributes> _delayByAerodromeServices;
  public AttributeMarshaller<Attributes> _delayByAerodromeCapacity;
  public AttributeMarshaller<Attributes> _delayByATCIndAction;
  public AttributeMarshaller<Attributes> _delayByMilitaryActivity;
  public AttributeMarshaller<Attributes> _delayByIndActionNonATC;
  public AttributeMarshaller<Attributes> _delayByOther;
  public AttributeMarshaller<Attributes> _delayBySpecialEvent;
  public AttributeMarshaller<Attributes> _delayByATCRouteings;
  public AttributeMarshaller<Attributes> _delayByATCStaffing;
  public AttributeMarshaller<Attributes> _delayByATCEquipment;
  public AttributeMarshaller<Attributes> _delayByEnvironmentalIssues;
  public AttributeMarshaller<Attributes> _delayByWeather;
  /**
   * Built in initialise() from the same DateTimeMarshaller source as _timeStampOfData, and
   * likewise written without a presence flag in binary.
   */
  public AttributeMarshaller<Attributes> _nextDataAvailable;

  /**
   * Builds a fresh AttributeMarshaller for every field each time it runs, so calling it again
   * replaces all earlier instances.
   */
  public void initialise() {
    // Base-class codecs are set up first, since every conversion method here handles the inherited
    // part before these fields.
    super.initialise();

    // DateTime fields use the type marshaller exposed by DateTimeMarshaller.instance rather than a
    // primitive codec. Their reads therefore return an object that is cast back to DateTime.
    _timeStampOfData = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
    // Every count and delay field shares IntTypeMarshaller.instance; only the AttributeMarshaller
    // wrapper is separate per field.
    _nrLandedTraffic = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _nrAirborneTraffic = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _nrExpectedTraffic = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _nrFlightsUndefinedSlotCompliance = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _nrFlightsDepBeforeSlot = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _nrFlightsCompliedWithSlot = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _nrFlightsDepAfterSlot = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _suspendedFlightsDueToATFMMeasure = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _suspendedFlightsDueToFAM = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _enRouteDelay = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _airportDelay = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _flightsDelayedByMoreThan30Min = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    // ArrayTypeMarshaller applies the element codec from RegulationForATFCMSituMarshaller.instance
    // to each entry, so the whole list travels as a single attribute.
    _regulations = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(RegulationForATFCMSituMarshaller.instance.getTypeMarshaller()));
    _delayByAccidentIncident = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _delayByATCCapacity = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _delayByDeIcing = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _delayByAerodromeServices = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _delayByAerodromeCapacity = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _delayByATCIndAction = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _delayByMilitaryActivity = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _delayByIndActionNonATC = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _delayByOther = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _delayBySpecialEvent = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _delayByATCRouteings = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _delayByATCStaffing = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _delayByATCEquipment = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _delayByEnvironmentalIssues = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _delayByWeather = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _nextDataAvailable = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
  }

  /**
   * Writes the base-class part, then this class's fields in the order that
   * unmarshall(AtfcmSituationYes, ...) reads them. Adding, removing or reordering any step here
   * needs the same change there. Otherwise every later field is read from the wrong position in
   * the stream.
   */
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    // The inherited fields go first; the read side consumes them first too, through
    // super.unmarshall.
    super.marshall(o, stream, context);

    // Class.cast throws ClassCastException if o is not an AtfcmSituationYes.
    AtfcmSituationYes value = AtfcmSituationYes.class.cast(o);

    // No presence flag precedes this value, and unmarshall likewise reads it without reading a
    // flag first.
    _timeStampOfData.marshall(value.getTimeStampOfData(), stream, context);

    // each optional int is preceded by a presence flag
    boolean isSet = !value.isNrLandedTrafficNull();
    // The flag is written even when false, because unmarshall always reads one flag per int field
    // before deciding whether an int follows it.
    BooleanTypeMarshaller.instance.marshallPrimitive(isSet, stream, context);
    if (isSet) {
      // The getter is read only after isNrLandedTrafficNull() has returned false.
      _nrLandedTraffic.marshall(value.getNrLandedTraffic(), stream, context);
    }

    isSet = !value.isNrAirborneTrafficNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(isSet, stream, context);
    if (isSet) {
      _nrAirborneTraffic.marshall(value.getNrAirborneTraffic(), stream, context);
    }

    isSet = !value.isNrExpectedTrafficNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(isSet, stream, context);
    if (isSet) {
      _nrExpectedTraffic.marshall(value.getNrExpectedTraffic(), stream, context);
    }

    isSet = !value.isNrFlightsUndefinedSlotComplianceNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(isSet, stream, context);
    if (isSet) {
      _nrFlightsUndefinedSlotCompliance.marshall(value.getNrFlightsUndefinedSlotCompliance(), stream, context);
    }

    isSet = !value.isNrFlightsDepBeforeSlotNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(isSet, stream, context);
    if (isSet) {
      _nrFlightsDepBeforeSlot.marshall(value.getNrFlightsDepBeforeSlot(), stream, context);
    }

    isSet = !value.isNrFlightsCompliedWithSlotNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(isSet, stream, context);
    if (isSet) {
      _nrFlightsCompliedWithSlot.marshall(value.getNrFlightsCompliedWithSlot(), stream, context);
    }

    isSet = !value.isNrFlightsDepAfterSlotNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(isSet, stream, context);
    if (isSet) {
      _nrFlightsDepAfterSlot.marshall(value.getNrFlightsDepAfterSlot(), stream, context);
    }

    isSet = !value.isSuspendedFlightsDueToATFMMeasureNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(isSet, stream, context);
    if (isSet) {
      _suspendedFlightsDueToATFMMeasure.marshall(value.getSuspendedFlightsDueToATFMMeasure(), stream, context);
    }

    isSet = !value.isSuspendedFlightsDueToFAMNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(isSet, stream, context);
    if (isSet) {
      _suspendedFlightsDueToFAM.marshall(value.getSuspendedFlightsDueToFAM(), stream, context);
    }

    // The delay totals follow the traffic counts with the same flag-then-value pattern.
    isSet = !value.isEnRouteDelayNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(isSet, stream, context);
    if (isSet) {
      _enRouteDelay.marshall(value.getEnRouteDelay(), stream, context);
    }

    isSet = !value.isAirportDelayNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(isSet, stream, context);
    if (isSet) {
      _airportDelay.marshall(value.getAirportDelay(), stream, context);
    }

    isSet = !value.isFlightsDelayedByMoreThan30MinNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(isSet, stream, context);
    if (isSet) {
      _flightsDelayedByMoreThan30Min.marshall(value.getFlightsDelayedByMoreThan30Min(), stream, context);
    }

    // Regulations carry no flag: the array codec is handed whatever getRegulations() returns.
    // unmarshall reads it back at this same position, just before the delay-cause entries.
    _regulations.marshall(value.getRegulations(), stream, context);

    // The per-cause delay entries repeat the flag-then-value pattern, in the same order as the
    // Attributes constants.
    isSet = !value.isDelayByAccidentIncidentNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(isSet, stream, context);
    if (isSet) {
      _delayByAccidentIncident.marshall(value.getDelayByAccidentIncident(), stream, context);
    }

    isSet = !value.isDelayByATCCapacityNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(isSet, stream, context);
    if (isSet) {
      _delayByATCCapacity.marshall(value.getDelayByATCCapacity(), stream, context);
    }

    isSet = !value.isDelayByDeIcingNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(isSet, stream, context);
    if (isSet) {
      _delayByDeIcing.marshall(value.getDelayByDeIcing(), stream, context);
    }

    isSet = !value.isDelayByAerodromeServicesNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(isSet, stream, context);
    if (isSet) {
      _delayByAerodromeServices.marshall(value.getDelayByAerodromeServices(), stream, context);
    }

    isSet = !value.isDelayByAerodromeCapacityNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(isSet, stream, context);
    if (isSet) {
      _delayByAerodromeCapacity.marshall(value.getDelayByAerodromeCapacity(), stream, context);
    }

    isSet = !value.isDelayByATCIndActionNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(isSet, stream, context);
    if (isSet) {
      _delayByATCIndAction.marshall(value.getDelayByATCIndAction(), stream, context);
    }

    isSet = !value.isDelayByMilitaryActivityNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(isSet, stream, context);
    if (isSet) {
      _delayByMilitaryActivity.marshall(value.getDelayByMilitaryActivity(), stream, context);
    }

    isSet = !value.isDelayByIndActionNonATCNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(isSet, stream, context);
    if (isSet) {
      _delayByIndActionNonATC.marshall(value.getDelayByIndActionNonATC(), stream, context);
    }

    isSet = !value.isDelayByOtherNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(isSet, stream, context);
    if (isSet) {
      _delayByOther.marshall(value.getDelayByOther(), stream, context);
    }

    isSet = !value.isDelayBySpecialEventNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(isSet, stream, context);
    if (isSet) {
      _delayBySpecialEvent.marshall(value.getDelayBySpecialEvent(), stream, context);
    }

    isSet = !value.isDelayByATCRouteingsNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(isSet, stream, context);
    if (isSet) {
      _delayByATCRouteings.marshall(value.getDelayByATCRouteings(), stream, context);
    }

    isSet = !value.isDelayByATCStaffingNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(isSet, stream, context);
    if (isSet) {
      _delayByATCStaffing.marshall(value.getDelayByATCStaffing(), stream, context);
    }

    isSet = !value.isDelayByATCEquipmentNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(isSet, stream, context);
    if (isSet) {
      _delayByATCEquipment.marshall(value.getDelayByATCEquipment(), stream, context);
    }

    isSet = !value.isDelayByEnvironmentalIssuesNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(isSet, stream, context);
    if (isSet) {
      _delayByEnvironmentalIssues.marshall(value.getDelayByEnvironmentalIssues(), stream, context);
    }

    isSet = !value.isDelayByWeatherNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(isSet, stream, context);
    if (isSet) {
      _delayByWeather.marshall(value.getDelayByWeather(), stream, context);
    }

    // Final item, flagless like timeStampOfData; nothing of this class follows it in the stream.
    _nextDataAvailable.marshall(value.getNextDataAvailable(), stream, context);
  }

  /**
   * Allocates an empty AtfcmSituationYes and lets the protected overload fill it from the stream.
   */
  public AtfcmSituationYes unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    AtfcmSituationYes value = new AtfcmSituationYes();
    unmarshall(value, stream, context);
    return value;
  }

  /**
   * Consumes exactly what marshall produced, in the same order: base-class part, timestamp,
   * flagged traffic counts, regulations, flagged delay causes, then nextDataAvailable. When a flag
   * reads false the setter is skipped, so that field keeps whatever state the object had before.
   */
  protected void unmarshall(AtfcmSituationYes value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // Reads the inherited fields first, since marshall wrote them at the front of the stream.
    super.unmarshall(value, stream, context);

    // The codec's result is cast to DateTime before being stored.
    value.setTimeStampOfData((DateTime) _timeStampOfData.unmarshall(stream, context));

    // The flag keeps the read aligned. In the earlier example, false skips nrLandedTraffic
    // entirely, then true makes the next read return 12 for nrAirborneTraffic.
    boolean isSet = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (isSet) {
      // unmarshallInt yields an int that goes straight to the setter without a cast.
      value.setNrLandedTraffic(_nrLandedTraffic.unmarshallInt(stream, context));
    }

    isSet = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (isSet) {
      value.setNrAirborneTraffic(_nrAirborneTraffic.unmarshallInt(stream, context));
    }

    isSet = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (isSet) {
      value.setNrExpectedTraffic(_nrExpectedTraffic.unmarshallInt(stream, context));
    }

    isSet = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (isSet) {
      value.setNrFlightsUndefinedSlotCompliance(_nrFlightsUndefinedSlotCompliance.unmarshallInt(stream, context));
    }

    isSet = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (isSet) {
      value.setNrFlightsDepBeforeSlot(_nrFlightsDepBeforeSlot.unmarshallInt(stream, context));
    }

    isSet = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (isSet) {
      value.setNrFlightsCompliedWithSlot(_nrFlightsCompliedWithSlot.unmarshallInt(stream, context));
    }

    isSet = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (isSet) {
      value.setNrFlightsDepAfterSlot(_nrFlightsDepAfterSlot.unmarshallInt(stream, context));
    }

    isSet = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (isSet) {
      value.setSuspendedFlightsDueToATFMMeasure(_suspendedFlightsDueToATFMMeasure.unmarshallInt(stream, context));
    }

    isSet = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (isSet) {
      value.setSuspendedFlightsDueToFAM(_suspendedFlightsDueToFAM.unmarshallInt(stream, context));
    }

    isSet = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (isSet) {
      value.setEnRouteDelay(_enRouteDelay.unmarshallInt(stream, context));
    }

    isSet = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (isSet) {
      value.setAirportDelay(_airportDelay.unmarshallInt(stream, context));
    }

    isSet = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (isSet) {
      value.setFlightsDelayedByMoreThan30Min(_flightsDelayedByMoreThan30Min.unmarshallInt(stream, context));
    }


    // Read at the same point marshall wrote it, after the flightsDelayedByMoreThan30Min entry; the
    // result is cast to RegulationForATFCMSitu[] before storing.
    value.setRegulations((RegulationForATFCMSitu[])(RegulationForATFCMSitu[])_regulations.unmarshall(stream, context));

    // Delay-cause flags resume here, matching the write order in marshall.
    isSet = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (isSet) {
      value.setDelayByAccidentIncident(_delayByAccidentIncident.unmarshallInt(stream, context));
    }

    isSet = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (isSet) {
      value.setDelayByATCCapacity(_delayByATCCapacity.unmarshallInt(stream, context));
    }

    isSet = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (isSet) {
      value.setDelayByDeIcing(_delayByDeIcing.unmarshallInt(stream, context));
    }

    isSet = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (isSet) {
      value.setDelayByAerodromeServices(_delayByAerodromeServices.unmarshallInt(stream, context));
    }

    isSet = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (isSet) {
      value.setDelayByAerodromeCapacity(_delayByAerodromeCapacity.unmarshallInt(stream, context));
    }

    isSet = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (isSet) {
      value.setDelayByATCIndAction(_delayByATCIndAction.unmarshallInt(stream, context));
    }

    isSet = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (isSet) {
      value.setDelayByMilitaryActivity(_delayByMilitaryActivity.unmarshallInt(stream, context));
    }

    isSet = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (isSet) {
      value.setDelayByIndActionNonATC(_delayByIndActionNonATC.unmarshallInt(stream, context));
    }

    isSet = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (isSet) {
      value.setDelayByOther(_delayByOther.unmarshallInt(stream, context));
    }

    isSet = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (isSet) {
      value.setDelayBySpecialEvent(_delayBySpecialEvent.unmarshallInt(stream, context));
    }

    isSet = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (isSet) {
      value.setDelayByATCRouteings(_delayByATCRouteings.unmarshallInt(stream, context));
    }

    isSet = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (isSet) {
      value.setDelayByATCStaffing(_delayByATCStaffing.unmarshallInt(stream, context));
    }

    isSet = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (isSet) {
      value.setDelayByATCEquipment(_delayByATCEquipment.unmarshallInt(stream, context));
    }

    isSet = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (isSet) {
      value.setDelayByEnvironmentalIssues(_delayByEnvironmentalIssues.unmarshallInt(stream, context));
    }

    isSet = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (isSet) {
      value.setDelayByWeather(_delayByWeather.unmarshallInt(stream, context));
    }

    // Last read for this class; afterwards the stream sits just past this object's data.
    value.setNextDataAvailable((DateTime) _nextDataAvailable.unmarshall(stream, context));
  }

  /**
   * Writes the base-class elements first, then one child element per present field in a fixed
   * order. An absent field produces no element at all, so fromXml leaves it unset when the
   * document is read back.
   */
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(o, stream, context);

    AtfcmSituationYes value = AtfcmSituationYes.class.cast(o);

    // Object-valued fields test the getter for null, while int fields use the object's is...Null()
    // checks. Each value is wrapped in a startNode/endNode pair, which must stay balanced or later
    // elements nest in the wrong parent.
    if (value.getTimeStampOfData() != null) {
      stream.startNode(AtfcmSituationYesMarshaller.Attributes.timeStampOfData.name());
      _timeStampOfData.toXml(value.getTimeStampOfData(), stream, context);
      stream.endNode();
    }

    // The int goes straight to IntTypeMarshaller.instance, bypassing _nrLandedTraffic. The same
    // false argument is passed here and to fromXmlPrimitive when reading.
    if (!value.isNrLandedTrafficNull()) {
      stream.startNode(AtfcmSituationYesMarshaller.Attributes.nrLandedTraffic.name());
      IntTypeMarshaller.instance.toXml(value.getNrLandedTraffic(), false, stream, context);
      stream.endNode();
    }

    if (!value.isNrAirborneTrafficNull()) {
      stream.startNode(AtfcmSituationYesMarshaller.Attributes.nrAirborneTraffic.name());
      IntTypeMarshaller.instance.toXml(value.getNrAirborneTraffic(), false, stream, context);
      stream.endNode();
    }

    if (!value.isNrExpectedTrafficNull()) {
      stream.startNode(AtfcmSituationYesMarshaller.Attributes.nrExpectedTraffic.name());
      IntTypeMarshaller.instance.toXml(value.getNrExpectedTraffic(), false, stream, context);
      stream.endNode();
    }

    if (!value.isNrFlightsUndefinedSlotComplianceNull()) {
      stream.startNode(AtfcmSituationYesMarshaller.Attributes.nrFlightsUndefinedSlotCompliance.name());
      IntTypeMarshaller.instance.toXml(value.getNrFlightsUndefinedSlotCompliance(), false, stream, context);
      stream.endNode();
    }

    if (!value.isNrFlightsDepBeforeSlotNull()) {
      stream.startNode(AtfcmSituationYesMarshaller.Attributes.nrFlightsDepBeforeSlot.name());
      IntTypeMarshaller.instance.toXml(value.getNrFlightsDepBeforeSlot(), false, stream, context);
      stream.endNode();
    }

    if (!value.isNrFlightsCompliedWithSlotNull()) {
      stream.startNode(AtfcmSituationYesMarshaller.Attributes.nrFlightsCompliedWithSlot.name());
      IntTypeMarshaller.instance.toXml(value.getNrFlightsCompliedWithSlot(), false, stream, context);
      stream.endNode();
    }

    if (!value.isNrFlightsDepAfterSlotNull()) {
      stream.startNode(AtfcmSituationYesMarshaller.Attributes.nrFlightsDepAfterSlot.name());
      IntTypeMarshaller.instance.toXml(value.getNrFlightsDepAfterSlot(), false, stream, context);
      stream.endNode();
    }

    if (!value.isSuspendedFlightsDueToATFMMeasureNull()) {
      stream.startNode(AtfcmSituationYesMarshaller.Attributes.suspendedFlightsDueToATFMMeasure.name());
      IntTypeMarshaller.instance.toXml(value.getSuspendedFlightsDueToATFMMeasure(), false, stream, context);
      stream.endNode();
    }

    if (!value.isSuspendedFlightsDueToFAMNull()) {
      stream.startNode(AtfcmSituationYesMarshaller.Attributes.suspendedFlightsDueToFAM.name());
      IntTypeMarshaller.instance.toXml(value.getSuspendedFlightsDueToFAM(), false, stream, context);
      stream.endNode();
    }

    if (!value.isEnRouteDelayNull()) {
      stream.startNode(AtfcmSituationYesMarshaller.Attributes.enRouteDelay.name());
      IntTypeMarshaller.instance.toXml(value.getEnRouteDelay(), false, stream, context);
      stream.endNode();
    }

    if (!value.isAirportDelayNull()) {
      stream.startNode(AtfcmSituationYesMarshaller.Attributes.airportDelay.name());
      IntTypeMarshaller.instance.toXml(value.getAirportDelay(), false, stream, context);
      stream.endNode();
    }

    if (!value.isFlightsDelayedByMoreThan30MinNull()) {
      stream.startNode(AtfcmSituationYesMarshaller.Attributes.flightsDelayedByMoreThan30Min.name());
      IntTypeMarshaller.instance.toXml(value.getFlightsDelayedByMoreThan30Min(), false, stream, context);
      stream.endNode();
    }

    // A null array omits the element. Otherwise the array codec writes its entries inside a single
    // regulations element.
    if (value.getRegulations() != null) {
      stream.startNode(AtfcmSituationYesMarshaller.Attributes.regulations.name());
      _regulations.toXml(value.getRegulations(), stream, context);
      stream.endNode();
    }

    if (!value.isDelayByAccidentIncidentNull()) {
      stream.startNode(AtfcmSituationYesMarshaller.Attributes.delayByAccidentIncident.name());
      IntTypeMarshaller.instance.toXml(value.getDelayByAccidentIncident(), false, stream, context);
      stream.endNode();
    }

    if (!value.isDelayByATCCapacityNull()) {
      stream.startNode(AtfcmSituationYesMarshaller.Attributes.delayByATCCapacity.name());
      IntTypeMarshaller.instance.toXml(value.getDelayByATCCapacity(), false, stream, context);
      stream.endNode();
    }

    if (!value.isDelayByDeIcingNull()) {
      stream.startNode(AtfcmSituationYesMarshaller.Attributes.delayByDeIcing.name());
      IntTypeMarshaller.instance.toXml(value.getDelayByDeIcing(), false, stream, context);
      stream.endNode();
    }

    if (!value.isDelayByAerodromeServicesNull()) {
      stream.startNode(AtfcmSituationYesMarshaller.Attributes.delayByAerodromeServices.name());
      IntTypeMarshaller.instance.toXml(value.getDelayByAerodromeServices(), false, stream, context);
      stream.endNode();
    }

    if (!value.isDelayByAerodromeCapacityNull()) {
      stream.startNode(AtfcmSituationYesMarshaller.Attributes.delayByAerodromeCapacity.name());
      IntTypeMarshaller.instance.toXml(value.getDelayByAerodromeCapacity(), false, stream, context);
      stream.endNode();
    }

    if (!value.isDelayByATCIndActionNull()) {
      stream.startNode(AtfcmSituationYesMarshaller.Attributes.delayByATCIndAction.name());
      IntTypeMarshaller.instance.toXml(value.getDelayByATCIndAction(), false, stream, context);
      stream.endNode();
    }

    if (!value.isDelayByMilitaryActivityNull()) {
      stream.startNode(AtfcmSituationYesMarshaller.Attributes.delayByMilitaryActivity.name());
      IntTypeMarshaller.instance.toXml(value.getDelayByMilitaryActivity(), false, stream, context);
      stream.endNode();
    }

    if (!value.isDelayByIndActionNonATCNull()) {
      stream.startNode(AtfcmSituationYesMarshaller.Attributes.delayByIndActionNonATC.name());
      IntTypeMarshaller.instance.toXml(value.getDelayByIndActionNonATC(), false, stream, context);
      stream.endNode();
    }

    if (!value.isDelayByOtherNull()) {
      stream.startNode(AtfcmSituationYesMarshaller.Attributes.delayByOther.name());
      IntTypeMarshaller.instance.toXml(value.getDelayByOther(), false, stream, context);
      stream.endNode();
    }

    if (!value.isDelayBySpecialEventNull()) {
      stream.startNode(AtfcmSituationYesMarshaller.Attributes.delayBySpecialEvent.name());
      IntTypeMarshaller.instance.toXml(value.getDelayBySpecialEvent(), false, stream, context);
      stream.endNode();
    }

    if (!value.isDelayByATCRouteingsNull()) {
      stream.startNode(AtfcmSituationYesMarshaller.Attributes.delayByATCRouteings.name());
      IntTypeMarshaller.instance.toXml(value.getDelayByATCRouteings(), false, stream, context);
      stream.endNode();
    }

    if (!value.isDelayByATCStaffingNull()) {
      stream.startNode(AtfcmSituationYesMarshaller.Attributes.delayByATCStaffing.name());
      IntTypeMarshaller.instance.toXml(value.getDelayByATCStaffing(), false, stream, context);
      stream.endNode();
    }

    if (!value.isDelayByATCEquipmentNull()) {
      stream.startNode(AtfcmSituationYesMarshaller.Attributes.delayByATCEquipment.name());
      IntTypeMarshaller.instance.toXml(value.getDelayByATCEquipment(), false, stream, context);
      stream.endNode();
    }

    if (!value.isDelayByEnvironmentalIssuesNull()) {
      stream.startNode(AtfcmSituationYesMarshaller.Attributes.delayByEnvironmentalIssues.name());
      IntTypeMarshaller.instance.toXml(value.getDelayByEnvironmentalIssues(), false, stream, context);
      stream.endNode();
    }

    if (!value.isDelayByWeatherNull()) {
      stream.startNode(AtfcmSituationYesMarshaller.Attributes.delayByWeather.name());
      IntTypeMarshaller.instance.toXml(value.getDelayByWeather(), false, stream, context);
      stream.endNode();
    }

    // Last element written for this class, mirroring its last place in the binary layout.
    if (value.getNextDataAvailable() != null) {
      stream.startNode(AtfcmSituationYesMarshaller.Attributes.nextDataAvailable.name());
      _nextDataAvailable.toXml(value.getNextDataAvailable(), stream, context);
      stream.endNode();
    }
  }

  /**
   * Reads children in any order: each child is entered, handed to attributeFromXml, and left
   * again. A child that no class in the chain recognises throws and aborts the whole read. No
   * superclass fromXml is called here; base-class elements are picked up through the fallback
   * inside attributeFromXml.
   */
  public AtfcmSituationYes fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    AtfcmSituationYes value = new AtfcmSituationYes();

    // A repeated element calls its setter again, so the last occurrence wins. An element with no
    // children returns a new object on which no setter has run.
    while (stream.hasMoreChildren()) {
      // moveDown places the reader on the child so that getNodeName() inside attributeFromXml sees
      // the child's tag. moveUp must follow before the next hasMoreChildren check, or the loop
      // would walk the child's contents instead of its siblings.
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }

    return value;
  }

  /**
   * Resolves one child element by its tag and stores its value. Whenever it returns, the result is
   * true: if neither this class nor the superclass knows the tag, it throws
   * IllegalArgumentException instead of returning false.
   */
  protected boolean attributeFromXml(AtfcmSituationYes value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;

    // Declared outside the try so the catch can tell a failed name lookup (still null) from a
    // failure while parsing a known attribute.
    AtfcmSituationYesMarshaller.Attributes attribute = null;
    // Only IllegalArgumentException is caught; any other exception from a lookup or parse
    // propagates unchanged.
    try {
      // Enum.valueOf throws IllegalArgumentException for any tag that is not one of this class's
      // constants, such as a base-class element; attribute then stays null.
      attribute = AtfcmSituationYesMarshaller.Attributes.valueOf(stream.getNodeName());

      // Every constant has a case, so any tag that resolves sets result to true unless reading its
      // value throws.
      switch (attribute) {
        case timeStampOfData:
          value.setTimeStampOfData((DateTime) _timeStampOfData.fromXml(stream, context));
          result = true;
          break;

        case nrLandedTraffic:
          // The element text is parsed as a primitive int and stored through the int setter,
          // marking the field as present.
          value.setNrLandedTraffic(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case nrAirborneTraffic:
          value.setNrAirborneTraffic(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case nrExpectedTraffic:
          value.setNrExpectedTraffic(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case nrFlightsUndefinedSlotCompliance:
          value.setNrFlightsUndefinedSlotCompliance(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case nrFlightsDepBeforeSlot:
          value.setNrFlightsDepBeforeSlot(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case nrFlightsCompliedWithSlot:
          value.setNrFlightsCompliedWithSlot(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case nrFlightsDepAfterSlot:
          value.setNrFlightsDepAfterSlot(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case suspendedFlightsDueToATFMMeasure:
          value.setSuspendedFlightsDueToATFMMeasure(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case suspendedFlightsDueToFAM:
          value.setSuspendedFlightsDueToFAM(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case enRouteDelay:
          value.setEnRouteDelay(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case airportDelay:
          value.setAirportDelay(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case flightsDelayedByMoreThan30Min:
          value.setFlightsDelayedByMoreThan30Min(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case regulations:
          // The array codec's result is cast to RegulationForATFCMSitu[] before storing.
          value.setRegulations((RegulationForATFCMSitu[])(RegulationForATFCMSitu[])_regulations.fromXml(stream, context));
          result = true;
          break;

        case delayByAccidentIncident:
          value.setDelayByAccidentIncident(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case delayByATCCapacity:
          value.setDelayByATCCapacity(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case delayByDeIcing:
          value.setDelayByDeIcing(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case delayByAerodromeServices:
          value.setDelayByAerodromeServices(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case delayByAerodromeCapacity:
          value.setDelayByAerodromeCapacity(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case delayByATCIndAction:
          value.setDelayByATCIndAction(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case delayByMilitaryActivity:
          value.setDelayByMilitaryActivity(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case delayByIndActionNonATC:
          value.setDelayByIndActionNonATC(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case delayByOther:
          value.setDelayByOther(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case delayBySpecialEvent:
          value.setDelayBySpecialEvent(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case delayByATCRouteings:
          value.setDelayByATCRouteings(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case delayByATCStaffing:
          value.setDelayByATCStaffing(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case delayByATCEquipment:
          value.setDelayByATCEquipment(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case delayByEnvironmentalIssues:
          value.setDelayByEnvironmentalIssues(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case delayByWeather:
          value.setDelayByWeather(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case nextDataAvailable:
          value.setNextDataAvailable((DateTime) _nextDataAvailable.fromXml(stream, context));
          result = true;
          break;
      }
    }
    catch (IllegalArgumentException e) {
      // A non-null attribute means the tag was recognised and the exception came from reading its
      // value. It is rethrown so a bad value is not mistaken for an unknown tag and passed to the
      // superclass.
      if (attribute != null) {
        throw e;
      }
      // ignore it - it means the stream node name is not a xml tag for any of the above attributes
    }

    // Tags unknown here are offered to the superclass, which handles the inherited attributes.
    if (!result) {
      result = super.attributeFromXml(value, stream, context);
    }

    // If the superclass also declines, the element is rejected with its tag in the message rather
    // than silently skipped, so a misspelt tag stops the fromXml loop.
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AtfcmSituationYes");
    }
    // Reaching this line means result is true; the false case has already thrown above.
    return result;
  }
}
