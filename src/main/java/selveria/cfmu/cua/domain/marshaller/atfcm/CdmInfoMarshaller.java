/*
 * Converts CdmInfo objects to and from two encodings: a positional binary stream and a tree of XML
 * child elements. initialise builds one AttributeMarshaller per field, and the conversion methods
 * dereference those fields, so initialise must run before any conversion. The binary path writes
 * the 21 fields in a fixed order with no names, so marshall and unmarshall must list them in
 * exactly the same order, with taxiTime preceded by a boolean presence flag. The XML path writes
 * one child element for each non-null field, named after the matching Attributes constant. fromXml
 * reads the children in any order and maps each element name back through Attributes.valueOf
 * inside attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.atfcm.ATVFlightStatusOutbound;
import selveria.cfmu.cua.domain.atfcm.CdmAircraftType;
import selveria.cfmu.cua.domain.atfcm.CdmInfo;
import selveria.cfmu.cua.domain.atfcm.CdmRegistrationMark;
import selveria.cfmu.cua.domain.atfcm.DepartureStatus;
import selveria.cfmu.cua.domain.atfcm.ReasonForDPICancellation;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

/**
 * Marshaller class for selveria.cfmu.cua.domain.atfcm.CdmInfo.
 */
public class CdmInfoMarshaller extends ClassMarshaller {

  /** The singleton instance. */
  public static final CdmInfoMarshaller instance = new CdmInfoMarshaller(CdmInfo.class, false, false);

  /** The class attributes. */
  public AttributeMarshaller<Attributes> _turnaroundTtot;
  public AttributeMarshaller<Attributes> _earliestTtot;
  public AttributeMarshaller<Attributes> _consolidatedTtot;
  public AttributeMarshaller<Attributes> _atcTtot;
  public AttributeMarshaller<Attributes> _taxiTime;
  public AttributeMarshaller<Attributes> _offBlockTimeDiscrepancy;
  public AttributeMarshaller<Attributes> _flightStatusOutbound;
  public AttributeMarshaller<Attributes> _departureProcedureId;
  public AttributeMarshaller<Attributes> _departureRunway;
  public AttributeMarshaller<Attributes> _departureTerminal;
  public AttributeMarshaller<Attributes> _departureApronStand;
  public AttributeMarshaller<Attributes> _aircraftTypeId;
  public AttributeMarshaller<Attributes> _aircraftTypeIata;
  public AttributeMarshaller<Attributes> _registrationMark;
  public AttributeMarshaller<Attributes> _departureStatus;
  public AttributeMarshaller<Attributes> _tobt;
  public AttributeMarshaller<Attributes> _tsat;
  public AttributeMarshaller<Attributes> _aircraftIdInbound;
  public AttributeMarshaller<Attributes> _ifplIdInbound;
  public AttributeMarshaller<Attributes> _registrationMarkInbound;
  public AttributeMarshaller<Attributes> _lastCancelReason;

  /**
   * The class attributes.
   */
  public enum Attributes {
    /**
     * The constant names are the XML element names: toXml writes name() and attributeFromXml
     * resolves names with valueOf, which is case-sensitive. Renaming a constant therefore changes
     * the XML format, and documents that use the old name then fail with "No attribute ...". The
     * binary format carries no names and is unaffected.
     */
    turnaroundTtot,
    earliestTtot,
    consolidatedTtot,
    atcTtot,
    taxiTime,
    offBlockTimeDiscrepancy,
    flightStatusOutbound,
    departureProcedureId,
    departureRunway,
    departureTerminal,
    departureApronStand,
    aircraftTypeId,
    aircraftTypeIata,
    registrationMark,
    departureStatus,
    tobt,
    tsat,
    aircraftIdInbound,
    ifplIdInbound,
    registrationMarkInbound,
    lastCancelReason
  }

  /**
   * Called once by the static instance field with both flags false; the flags go unchanged to
   * ClassMarshaller.
   */
  protected CdmInfoMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise() {
    // The parent's initialisation runs first. Each field then gets a marshaller chosen by its
    // value type: TimeHHMM fields reuse TimeHHMMMarshaller's type marshaller, enum fields wrap
    // their enum's class marshaller in an EnumTypeMarshaller, plain strings use
    // StringTypeMarshaller, and taxiTime uses IntTypeMarshaller.
    super.initialise();
    _turnaroundTtot = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
    _earliestTtot = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
    _consolidatedTtot = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
    _atcTtot = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
    // _taxiTime is used only on the binary path; toXml and attributeFromXml call
    // IntTypeMarshaller.instance directly for this field.
    _taxiTime = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _offBlockTimeDiscrepancy = new AttributeMarshaller<Attributes>(
      new EnumTypeMarshaller<StatusYesNo>(StatusYesNoMarshaller.instance));
    _flightStatusOutbound = new AttributeMarshaller<Attributes>(
      new EnumTypeMarshaller<ATVFlightStatusOutbound>(ATVFlightStatusOutboundMarshaller.instance));
    _departureProcedureId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _departureRunway = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _departureTerminal = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _departureApronStand = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    // Aircraft type and registration mark are domain types with their own class marshallers, so
    // their type marshallers come from those instances, whereas aircraftTypeIata and
    // registrationMarkInbound are stored as plain strings.
    _aircraftTypeId = new AttributeMarshaller<Attributes>(CdmAircraftTypeMarshaller.instance.getTypeMarshaller());
    _aircraftTypeIata = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _registrationMark = new AttributeMarshaller<Attributes>(CdmRegistrationMarkMarshaller.instance.getTypeMarshaller());
    _departureStatus = new AttributeMarshaller<Attributes>(
      new EnumTypeMarshaller<DepartureStatus>(DepartureStatusMarshaller.instance));
    _tobt = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
    _tsat = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
    _aircraftIdInbound = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _ifplIdInbound = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _registrationMarkInbound = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _lastCancelReason = new AttributeMarshaller<Attributes>(
      new EnumTypeMarshaller<ReasonForDPICancellation>(ReasonForDPICancellationMarshaller.instance));
  }

  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    // Throws ClassCastException if o is not a CdmInfo; a null o passes the cast and then fails at
    // the first getter with a NullPointerException.
    final CdmInfo value = CdmInfo.class.cast(o);
    // The order of the lines below is the wire format: unmarshall reads the same values back in
    // the same sequence. Adding, removing or reordering a line here needs the identical change
    // there, or every later field is read from the wrong bytes.
    _turnaroundTtot.marshall(value.getTurnaroundTtot(), stream, context);
    _earliestTtot.marshall(value.getEarliestTtot(), stream, context);
    _consolidatedTtot.marshall(value.getConsolidatedTtot(), stream, context);
    _atcTtot.marshall(value.getAtcTtot(), stream, context);
    // taxiTime is written as a boolean flag, followed by the int only when a value is present.
    // Example: a null taxi time writes just false; a taxi time of 12 writes true and then 12.
    boolean notNull = !value.isTaxiTimeNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull) {
      _taxiTime.marshall(value.getTaxiTime(), stream, context);
    }
    // The remaining values are passed to their AttributeMarshaller exactly as the getters return
    // them, nulls included, so how a null is encoded is left to AttributeMarshaller on both sides.
    _offBlockTimeDiscrepancy.marshall(value.getOffBlockTimeDiscrepancy(), stream, context);
    _flightStatusOutbound.marshall(value.getFlightStatusOutbound(), stream, context);
    _departureProcedureId.marshall(value.getDepartureProcedureId(), stream, context);
    _departureRunway.marshall(value.getDepartureRunway(), stream, context);
    _departureTerminal.marshall(value.getDepartureTerminal(), stream, context);
    _departureApronStand.marshall(value.getDepartureApronStand(), stream, context);
    _aircraftTypeId.marshall(value.getAircraftTypeId(), stream, context);
    _aircraftTypeIata.marshall(value.getAircraftTypeIata(), stream, context);
    _registrationMark.marshall(value.getRegistrationMark(), stream, context);
    _departureStatus.marshall(value.getDepartureStatus(), stream, context);
    _tobt.marshall(value.getTobt(), stream, context);
    _tsat.marshall(value.getTsat(), stream, context);
    _aircraftIdInbound.marshall(value.getAircraftIdInbound(), stream, context);
    _ifplIdInbound.marshall(value.getIfplIdInbound(), stream, context);
    _registrationMarkInbound.marshall(value.getRegistrationMarkInbound(), stream, context);
    // lastCancelReason is the final value in the binary layout; a field appended after it must
    // also be read after setLastCancelReason in unmarshall.
    _lastCancelReason.marshall(value.getLastCancelReason(), stream, context);
  }

  @Override
  public CdmInfo unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // Creates a fresh CdmInfo and delegates to the protected overload, which fills it from the
    // stream.
    final CdmInfo value = new CdmInfo();
    unmarshall(value, stream, context);
    return value;
  }

  /**
   * Reads the values that marshall wrote, in the same order, and stores each one through its
   * setter. Each cast matches the setter's parameter type, so a stream written in a different
   * field order yields wrong values or fails a cast.
   */
  protected void unmarshall(CdmInfo value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    value.setTurnaroundTtot((selveria.cfmu.cua.domain.TimeHHMM) _turnaroundTtot.unmarshall(stream, context));
    value.setEarliestTtot((selveria.cfmu.cua.domain.TimeHHMM) _earliestTtot.unmarshall(stream, context));
    value.setConsolidatedTtot((selveria.cfmu.cua.domain.TimeHHMM) _consolidatedTtot.unmarshall(stream, context));
    value.setAtcTtot((selveria.cfmu.cua.domain.TimeHHMM) _atcTtot.unmarshall(stream, context));
    // Reads the presence flag written by marshall. When the flag is false no int follows, and
    // setTaxiTime is not called, so the new CdmInfo keeps whatever taxi-time state its constructor
    // gives it.
    boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull) {
      value.setTaxiTime(_taxiTime.unmarshallInt(stream, context));
    }
    value.setOffBlockTimeDiscrepancy(
      (selveria.cfmu.cua.domain.atfcm.StatusYesNo) _offBlockTimeDiscrepancy.unmarshall(stream, context));
    value.setFlightStatusOutbound(
      (selveria.cfmu.cua.domain.atfcm.ATVFlightStatusOutbound) _flightStatusOutbound.unmarshall(stream, context));
    value.setDepartureProcedureId((String) _departureProcedureId.unmarshall(stream, context));
    value.setDepartureRunway((String) _departureRunway.unmarshall(stream, context));
    value.setDepartureTerminal((String) _departureTerminal.unmarshall(stream, context));
    value.setDepartureApronStand((String) _departureApronStand.unmarshall(stream, context));
    value.setAircraftTypeId((selveria.cfmu.cua.domain.atfcm.CdmAircraftType) _aircraftTypeId.unmarshall(stream,
      context));
    value.setAircraftTypeIata((String) _aircraftTypeIata.unmarshall(stream, context));
    value.setRegistrationMark((selveria.cfmu.cua.domain.atfcm.CdmRegistrationMark) _registrationMark.unmarshall(
        stream, context));
    value.setDepartureStatus(
      (selveria.cfmu.cua.domain.atfcm.DepartureStatus) _departureStatus.unmarshall(stream, context));
    value.setTobt((selveria.cfmu.cua.domain.TimeHHMM) _tobt.unmarshall(stream, context));
    value.setTsat((selveria.cfmu.cua.domain.TimeHHMM) _tsat.unmarshall(stream, context));
    value.setAircraftIdInbound((String) _aircraftIdInbound.unmarshall(stream, context));
    value.setIfplIdInbound((String) _ifplIdInbound.unmarshall(stream, context));
    value.setRegistrationMarkInbound((String) _registrationMarkInbound.unmarshall(stream, context));
    value.setLastCancelReason(
      (selveria.cfmu.cua.domain.atfcm.ReasonForDPICancellation) _lastCancelReason.unmarshall(stream, context));
  }

  /**
   * Null fields produce no element at all, so when the XML is read back they keep the defaults of
   * a new CdmInfo.
   */
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    final CdmInfo value = CdmInfo.class.cast(o);
    // Each getter is called twice, once for the null test and once for the write. Every startNode
    // must be paired with its endNode, or later elements nest inside the wrong parent.
    if (value.getTurnaroundTtot() != null) {
      stream.startNode(Attributes.turnaroundTtot.name());
      _turnaroundTtot.toXml(value.getTurnaroundTtot(), stream, context);
      stream.endNode();
    }
    if (value.getEarliestTtot() != null) {
      stream.startNode(Attributes.earliestTtot.name());
      _earliestTtot.toXml(value.getEarliestTtot(), stream, context);
      stream.endNode();
    }
    if (value.getConsolidatedTtot() != null) {
      stream.startNode(Attributes.consolidatedTtot.name());
      _consolidatedTtot.toXml(value.getConsolidatedTtot(), stream, context);
      stream.endNode();
    }
    if (value.getAtcTtot() != null) {
      stream.startNode(Attributes.atcTtot.name());
      _atcTtot.toXml(value.getAtcTtot(), stream, context);
      stream.endNode();
    }
    // taxiTime uses isTaxiTimeNull instead of a null check. It writes through
    // IntTypeMarshaller.instance with false as the second argument, the same argument that
    // attributeFromXml passes to fromXmlPrimitive when reading it back.
    if (!value.isTaxiTimeNull()) {
      stream.startNode(Attributes.taxiTime.name());
      IntTypeMarshaller.instance.toXml(value.getTaxiTime(), false, stream, context);
      stream.endNode();
    }
    if (value.getOffBlockTimeDiscrepancy() != null) {
      stream.startNode(Attributes.offBlockTimeDiscrepancy.name());
      _offBlockTimeDiscrepancy.toXml(value.getOffBlockTimeDiscrepancy(), stream, context);
      stream.endNode();
    }
    if (value.getFlightStatusOutbound() != null) {
      stream.startNode(Attributes.flightStatusOutbound.name());
      _flightStatusOutbound.toXml(value.getFlightStatusOutbound(), stream, context);
      stream.endNode();
    }
    if (value.getDepartureProcedureId() != null) {
      stream.startNode(Attributes.departureProcedureId.name());
      _departureProcedureId.toXml(value.getDepartureProcedureId(), stream, context);
      stream.endNode();
    }
    if (value.getDepartureRunway() != null) {
      stream.startNode(Attributes.departureRunway.name());
      _departureRunway.toXml(value.getDepartureRunway(), stream, context);
      stream.endNode();
    }
    if (value.getDepartureTerminal() != null) {
      stream.startNode(Attributes.departureTerminal.name());
      _departureTerminal.toXml(value.getDepartureTerminal(), stream, context);
      stream.endNode();
    }
    if (value.getDepartureApronStand() != null) {
      stream.startNode(Attributes.departureApronStand.name());
      _departureApronStand.toXml(value.getDepartureApronStand(), stream, context);
      stream.endNode();
    }
    if (value.getAircraftTypeId() != null) {
      stream.startNode(Attributes.aircraftTypeId.name());
      _aircraftTypeId.toXml(value.getAircraftTypeId(), stream, context);
      stream.endNode();
    }
    if (value.getAircraftTypeIata() != null) {
      stream.startNode(Attributes.aircraftTypeIata.name());
      _aircraftTypeIata.toXml(value.getAircraftTypeIata(), stream, context);
      stream.endNode();
    }
    if (value.getRegistrationMark() != null) {
      stream.startNode(Attributes.registrationMark.name());
      _registrationMark.toXml(value.getRegistrationMark(), stream, context);
      stream.endNode();
    }
    if (value.getDepartureStatus() != null) {
      stream.startNode(Attributes.departureStatus.name());
      _departureStatus.toXml(value.getDepartureStatus(), stream, context);
      stream.endNode();
    }
    if (value.getTobt() != null) {
      stream.startNode(Attributes.tobt.name());
      _tobt.toXml(value.getTobt(), stream, context);
      stream.endNode();
    }
    if (value.getTsat() != null) {
      stream.startNode(Attributes.tsat.name());
      _tsat.toXml(value.getTsat(), stream, context);
      stream.endNode();
    }
    if (value.getAircraftIdInbound() != null) {
      stream.startNode(Attributes.aircraftIdInbound.name());
      _aircraftIdInbound.toXml(value.getAircraftIdInbound(), stream, context);
      stream.endNode();
    }
    if (value.getIfplIdInbound() != null) {
      stream.startNode(Attributes.ifplIdInbound.name());
      _ifplIdInbound.toXml(value.getIfplIdInbound(), stream, context);
      stream.endNode();
    }
    if (value.getRegistrationMarkInbound() != null) {
      stream.startNode(Attributes.registrationMarkInbound.name());
      _registrationMarkInbound.toXml(value.getRegistrationMarkInbound(), stream, context);
      stream.endNode();
    }
    if (value.getLastCancelReason() != null) {
      stream.startNode(Attributes.lastCancelReason.name());
      _lastCancelReason.toXml(value.getLastCancelReason(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public CdmInfo fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    final CdmInfo value = new CdmInfo();
    // Each child element is entered with moveDown and left with a matching moveUp, so the loop
    // visits the children in document order. Because each child is dispatched by name, element
    // order does not matter. A name that appears twice is applied twice, and the later value
    // replaces the earlier one.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      // The boolean result is ignored: attributeFromXml either returns true or throws, so one
      // unknown element aborts the whole parse with an exception.
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  /**
   * Parse an attribute from XML.
   *
   * @param value the object
   * @param stream the stream.
   * @param context the context.
   * @return true if the attribute was parsed.
   */
  protected boolean attributeFromXml(CdmInfo value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // valueOf matches the element name exactly against the constant names. Example: <tsat>
      // resolves to Attributes.tsat and is stored with setTsat. <TSAT> or <foo> makes valueOf
      // throw IllegalArgumentException while attribute is still null.
      attribute = Attributes.valueOf(stream.getNodeName());
      // Each constant has its own case, which parses the element's content with that field's
      // marshaller, stores the result through the setter and sets result to true.
      switch (attribute) {
      case turnaroundTtot:
        value.setTurnaroundTtot((selveria.cfmu.cua.domain.TimeHHMM) _turnaroundTtot.fromXml(stream, context));
        result = true;
        break;
      case earliestTtot:
        value.setEarliestTtot((selveria.cfmu.cua.domain.TimeHHMM) _earliestTtot.fromXml(stream, context));
        result = true;
        break;
      case consolidatedTtot:
        value.setConsolidatedTtot((selveria.cfmu.cua.domain.TimeHHMM) _consolidatedTtot.fromXml(stream, context));
        result = true;
        break;
      case atcTtot:
        value.setAtcTtot((selveria.cfmu.cua.domain.TimeHHMM) _atcTtot.fromXml(stream, context));
        result = true;
        break;
      // Read with IntTypeMarshaller.fromXmlPrimitive rather than _taxiTime, mirroring the write in
      // toXml; this case is the only XML path that sets taxiTime.
      case taxiTime:
        value.setTaxiTime(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
        result = true;
        break;
      case offBlockTimeDiscrepancy:
        value
          .setOffBlockTimeDiscrepancy(
              (selveria.cfmu.cua.domain.atfcm.StatusYesNo) _offBlockTimeDiscrepancy.fromXml(stream, context));
        result = true;
        break;
      case flightStatusOutbound:
        value.setFlightStatusOutbound(
          (selveria.cfmu.cua.domain.atfcm.ATVFlightStatusOutbound) _flightStatusOutbound.fromXml(stream, context));
        result = true;
        break;
      case departureProcedureId:
        value.setDepartureProcedureId((String) _departureProcedureId.fromXml(stream, context));
        result = true;
        break;
      case departureRunway:
        value.setDepartureRunway((String) _departureRunway.fromXml(stream, context));
        result = true;
        break;
      case departureTerminal:
        value.setDepartureTerminal((String) _departureTerminal.fromXml(stream, context));
        result = true;
        break;
      case departureApronStand:
        value.setDepartureApronStand((String) _departureApronStand.fromXml(stream, context));
        result = true;
        break;
      case aircraftTypeId:
        value
          .setAircraftTypeId(
              (selveria.cfmu.cua.domain.atfcm.CdmAircraftType) _aircraftTypeId.fromXml(stream, context));
        result = true;
        break;
      case aircraftTypeIata:
        value.setAircraftTypeIata((String) _aircraftTypeIata.fromXml(stream, context));
        result = true;
        break;
      case registrationMark:
        value
          .setRegistrationMark((selveria.cfmu.cua.domain.atfcm.CdmRegistrationMark) _registrationMark
            .fromXml(stream, context));
        result = true;
        break;
      case departureStatus:
        value.setDepartureStatus(
          (selveria.cfmu.cua.domain.atfcm.DepartureStatus) _departureStatus.fromXml(stream, context));
        result = true;
        break;
      case tobt:
        value.setTobt((selveria.cfmu.cua.domain.TimeHHMM) _tobt.fromXml(stream, context));
        result = true;
        break;
      case tsat:
        value.setTsat((selveria.cfmu.cua.domain.TimeHHMM) _tsat.fromXml(stream, context));
        result = true;
        break;
      case aircraftIdInbound:
        value.setAircraftIdInbound((String) _aircraftIdInbound.fromXml(stream, context));
        result = true;
        break;
      case ifplIdInbound:
        value.setIfplIdInbound((String) _ifplIdInbound.fromXml(stream, context));
        result = true;
        break;
      case registrationMarkInbound:
        value.setRegistrationMarkInbound((String) _registrationMarkInbound.fromXml(stream, context));
        result = true;
        break;
      case lastCancelReason:
        value
          .setLastCancelReason(
              (selveria.cfmu.cua.domain.atfcm.ReasonForDPICancellation) _lastCancelReason.fromXml(stream, context));
        result = true;
        break;
      default:
        break;
      }
    } catch (IllegalArgumentException iae) {
      // A non-null attribute means the name was valid and the exception came from parsing the
      // element's content, so it is rethrown unchanged. Only a failed name lookup is swallowed
      // here.
      if (attribute != null) {
        throw iae;
      }
      // unknown node name, reported below
    }
    // Every known name sets result to true. Reaching here with false means the element name
    // matched no constant. That case is reported as a missing attribute, and this method never
    // returns false.
    if (!result) {
      // The message reads the current element name again, so it reports the name exactly as it
      // appeared, for example "No attribute foo in class CdmInfo".
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CdmInfo");
    }
    return result;
  }

}
