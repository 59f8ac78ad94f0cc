/*
 * Converts OtherInformation objects to and from a binary stream and XML, using one
 * AttributeMarshaller for each of its thirteen attributes. All of those marshallers are built in
 * initialise, which must run on the shared instance first. marshall and unmarshall use a fixed
 * attribute order, and they must change together. replacementFlightPlanIndicator is the exception
 * to plain delegation: it is a primitive int with a separate null test, so in binary it is
 * preceded by a boolean presence flag, and in XML it goes straight through IntTypeMarshaller. XML
 * output skips absent attributes, and XML input dispatches each child element by name through
 * attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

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
import selveria.cfmu.cua.domain.flight.shared.AircraftPerformanceDataKind;
import selveria.cfmu.cua.domain.flight.shared.DistanceM;
import selveria.cfmu.cua.domain.flight.shared.OtherInformation;
import selveria.cfmu.cua.domain.flight.shared.ReclearanceInFlight;
import selveria.cfmu.cua.domain.flight.shared.RnavRnpEquipmentKind;
import selveria.cfmu.cua.domain.flight.shared.SpecialHandlingIndicators;

public class OtherInformationMarshaller extends ClassMarshaller {

  /**
   * Shared marshaller, passed to ClassMarshaller as neither abstract nor final; its attribute
   * marshallers stay null until initialise runs.
   */
  public static final OtherInformationMarshaller instance = new OtherInformationMarshaller(OtherInformation.class, false, false);

  protected OtherInformationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /**
   * These names are used as XML element names in toXml and attributeFromXml; renaming one changes
   * the XML that is written and accepted.
   */
  public enum Attributes {
    selCalCode, nameOfOperator, reasonForSpecialHandling, aircraftPerformanceData, communicationEquipment, datalinkCapabilities,
    navigationEquipment, otherSurveillanceEqpt, rnavRnpEqpt, replacementFlightPlanIndicator, runwayVisualRange, reclearanceInFlight,
    otherRemarks;
  }

  // Attribute marshallers:
  public AttributeMarshaller<Attributes> _selCalCode;
  public AttributeMarshaller<Attributes> _nameOfOperator;
  public AttributeMarshaller<Attributes> _reasonForSpecialHandling;
  public AttributeMarshaller<Attributes> _aircraftPerformanceData;
  public AttributeMarshaller<Attributes> _communicationEquipment;
  public AttributeMarshaller<Attributes> _datalinkCapabilities;
  public AttributeMarshaller<Attributes> _navigationEquipment;
  public AttributeMarshaller<Attributes> _otherSurveillanceEqpt;
  public AttributeMarshaller<Attributes> _rnavRnpEqpt;
  public AttributeMarshaller<Attributes> _replacementFlightPlanIndicator;
  public AttributeMarshaller<Attributes> _runwayVisualRange;
  public AttributeMarshaller<Attributes> _reclearanceInFlight;
  public AttributeMarshaller<Attributes> _otherRemarks;

  @Override
  public void initialise() {
    super.initialise();
    // The string attributes share StringTypeMarshaller.instance, while each enum, array and
    // nested-type attribute gets a freshly built wrapper around the right element marshaller.
    _selCalCode = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _nameOfOperator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _reasonForSpecialHandling = new AttributeMarshaller<Attributes>(SpecialHandlingIndicatorsMarshaller.instance.getTypeMarshaller());
    _aircraftPerformanceData = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(AircraftPerformanceDataKindMarshaller.instance));
    _communicationEquipment = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _datalinkCapabilities = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _navigationEquipment = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _otherSurveillanceEqpt = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    // Array of enums: ArrayTypeMarshaller wraps an EnumTypeMarshaller, so each element is handled
    // as an RnavRnpEquipmentKind constant.
    _rnavRnpEqpt = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(new EnumTypeMarshaller(RnavRnpEquipmentKindMarshaller.instance)));
    // Used only on the binary path; toXml and attributeFromXml call IntTypeMarshaller.instance
    // directly for this attribute.
    _replacementFlightPlanIndicator = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _runwayVisualRange = new AttributeMarshaller<Attributes>(DistanceMMarshaller.instance.getTypeMarshaller());
    _reclearanceInFlight = new AttributeMarshaller<Attributes>(ReclearanceInFlightMarshaller.instance.getTypeMarshaller());
    _otherRemarks = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
  }

  /**
   * Attributes are written in a fixed sequence that unmarshall mirrors call for call, with one
   * extra boolean before the replacement indicator. Inserting, removing or reordering a call here
   * without the same change in unmarshall shifts every later attribute on read.
   */
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    OtherInformation value = OtherInformation.class.cast(o);

    _selCalCode.marshall(value.getSelCalCode(), stream, context);
    _nameOfOperator.marshall(value.getNameOfOperator(), stream, context);
    _reasonForSpecialHandling.marshall(value.getReasonForSpecialHandling(), stream, context);
    _aircraftPerformanceData.marshall(value.getAircraftPerformanceData(), stream, context);
    _communicationEquipment.marshall(value.getCommunicationEquipment(), stream, context);
    _datalinkCapabilities.marshall(value.getDatalinkCapabilities(), stream, context);
    _navigationEquipment.marshall(value.getNavigationEquipment(), stream, context);
    _otherSurveillanceEqpt.marshall(value.getOtherSurveillanceEqpt(), stream, context);
    _rnavRnpEqpt.marshall(value.getRnavRnpEqpt(), stream, context);

    // The indicator is a primitive int, so its value alone cannot express absence. A boolean flag
    // therefore goes first: an absent indicator writes only false, while an indicator of 2 writes
    // true followed by 2.
    boolean notNull = !value.isReplacementFlightPlanIndicatorNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    // The int is written only after a true flag, so the reader must take the flag first to know
    // whether an int follows.
    if (notNull) {
      _replacementFlightPlanIndicator.marshall(value.getReplacementFlightPlanIndicator(), stream, context);
    }

    _runwayVisualRange.marshall(value.getRunwayVisualRange(), stream, context);
    _reclearanceInFlight.marshall(value.getReclearanceInFlight(), stream, context);
    _otherRemarks.marshall(value.getOtherRemarks(), stream, context);
  }

  @Override
  public OtherInformation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    OtherInformation value = new OtherInformation();

    unmarshall(value, stream, context);

    return value;
  }

  /**
   * Reads in the same order marshall writes, including the presence flag that sits between
   * rnavRnpEqpt and runwayVisualRange.
   */
  protected void unmarshall(OtherInformation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // Attributes
    value.setSelCalCode((java.lang.String) _selCalCode.unmarshall(stream, context));
    value.setNameOfOperator((java.lang.String) _nameOfOperator.unmarshall(stream, context));
    value.setReasonForSpecialHandling((SpecialHandlingIndicators) _reasonForSpecialHandling.unmarshall(stream, context));
    value.setAircraftPerformanceData((AircraftPerformanceDataKind) _aircraftPerformanceData.unmarshall(stream, context));
    value.setCommunicationEquipment((java.lang.String) _communicationEquipment.unmarshall(stream, context));
    value.setDatalinkCapabilities((java.lang.String) _datalinkCapabilities.unmarshall(stream, context));
    value.setNavigationEquipment((java.lang.String) _navigationEquipment.unmarshall(stream, context));
    value.setOtherSurveillanceEqpt((java.lang.String) _otherSurveillanceEqpt.unmarshall(stream, context));
    value.setRnavRnpEqpt((RnavRnpEquipmentKind[]) _rnavRnpEqpt.unmarshall(stream, context));

    // When the flag is false no setter is called, so the indicator keeps whatever state a new
    // OtherInformation starts with.
    boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull) {
      // unmarshallInt returns the primitive directly, so this attribute needs no cast from Object
      // like the others.
      value.setReplacementFlightPlanIndicator(_replacementFlightPlanIndicator.unmarshallInt(stream, context));
    }

    value.setRunwayVisualRange((DistanceM) _runwayVisualRange.unmarshall(stream, context));
    value.setReclearanceInFlight((ReclearanceInFlight) _reclearanceInFlight.unmarshall(stream, context));
    value.setOtherRemarks((java.lang.String[]) _otherRemarks.unmarshall(stream, context));
  }

  /**
   * Each attribute becomes a child element only when present. Objects are tested against null and
   * the indicator through isReplacementFlightPlanIndicatorNull. An empty but non-null array still
   * gets its element.
   */
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    OtherInformation value = OtherInformation.class.cast(o);

    if (value.getSelCalCode() != null) {
      stream.startNode(Attributes.selCalCode.name());
      _selCalCode.toXml(value.getSelCalCode(), stream, context);
      stream.endNode();
    }

    if (value.getNameOfOperator() != null) {
      stream.startNode(Attributes.nameOfOperator.name());
      _nameOfOperator.toXml(value.getNameOfOperator(), stream, context);
      stream.endNode();
    }

    if (value.getReasonForSpecialHandling() != null) {
      stream.startNode(Attributes.reasonForSpecialHandling.name());
      _reasonForSpecialHandling.toXml(value.getReasonForSpecialHandling(), stream, context);
      stream.endNode();
    }

    if (value.getAircraftPerformanceData() != null) {
      stream.startNode(Attributes.aircraftPerformanceData.name());
      _aircraftPerformanceData.toXml(value.getAircraftPerformanceData(), stream, context);
      stream.endNode();
    }

    if (value.getCommunicationEquipment() != null) {
      stream.startNode(Attributes.communicationEquipment.name());
      _communicationEquipment.toXml(value.getCommunicationEquipment(), stream, context);
      stream.endNode();
    }

    if (value.getDatalinkCapabilities() != null) {
      stream.startNode(Attributes.datalinkCapabilities.name());
      _datalinkCapabilities.toXml(value.getDatalinkCapabilities(), stream, context);
      stream.endNode();
    }

    if (value.getNavigationEquipment() != null) {
      stream.startNode(Attributes.navigationEquipment.name());
      _navigationEquipment.toXml(value.getNavigationEquipment(), stream, context);
      stream.endNode();
    }

    if (value.getOtherSurveillanceEqpt() != null) {
      stream.startNode(Attributes.otherSurveillanceEqpt.name());
      _otherSurveillanceEqpt.toXml(value.getOtherSurveillanceEqpt(), stream, context);
      stream.endNode();
    }

    if (value.getRnavRnpEqpt() != null) {
      stream.startNode(Attributes.rnavRnpEqpt.name());
      _rnavRnpEqpt.toXml(value.getRnavRnpEqpt(), stream, context);
      stream.endNode();
    }

    if (!value.isReplacementFlightPlanIndicatorNull()) {
      stream.startNode(Attributes.replacementFlightPlanIndicator.name());
      // Written by IntTypeMarshaller.instance rather than the attribute marshaller, with the same
      // false argument that attributeFromXml passes to fromXmlPrimitive; the two calls must stay
      // paired.
      IntTypeMarshaller.instance.toXml(value.getReplacementFlightPlanIndicator(), false, stream, context);
      stream.endNode();
    }

    if (value.getRunwayVisualRange() != null) {
      stream.startNode(Attributes.runwayVisualRange.name());
      _runwayVisualRange.toXml(value.getRunwayVisualRange(), stream, context);
      stream.endNode();
    }

    if (value.getReclearanceInFlight() != null) {
      stream.startNode(Attributes.reclearanceInFlight.name());
      _reclearanceInFlight.toXml(value.getReclearanceInFlight(), stream, context);
      stream.endNode();
    }

    if (value.getOtherRemarks() != null) {
      stream.startNode(Attributes.otherRemarks.name());
      _otherRemarks.toXml(value.getOtherRemarks(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public OtherInformation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    OtherInformation value = new OtherInformation();

    // moveDown and moveUp bracket each child so the cursor returns to the parent before the next
    // hasMoreChildren check. A name that appears twice calls its setter twice, so the last
    // occurrence wins.
    while (stream.hasMoreChildren()) {
      stream.moveDown();

      attributeFromXml(value, stream, context);

      stream.moveUp();
    }

    return value;
  }

  protected boolean attributeFromXml(OtherInformation value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // Returns true if attribute was handled
    boolean result = false;

    Attributes attribute = null;
    try {
      // An IllegalArgumentException from valueOf on an unknown name is swallowed and reported
      // below as an unknown attribute.
      attribute = Attributes.valueOf(stream.getNodeName());

      // Each case casts what the attribute marshaller returns to the field type. A mismatch raises
      // ClassCastException, which the catch below does not handle, so it always propagates.
      switch (attribute) {
        case selCalCode:
          value.setSelCalCode((java.lang.String) _selCalCode.fromXml(stream, context));
          result = true;
          break;

        case nameOfOperator:
          value.setNameOfOperator((java.lang.String) _nameOfOperator.fromXml(stream, context));
          result = true;
          break;

        case reasonForSpecialHandling:
          value.setReasonForSpecialHandling((SpecialHandlingIndicators) _reasonForSpecialHandling.fromXml(stream, context));
          result = true;
          break;

        case aircraftPerformanceData:
          value.setAircraftPerformanceData((AircraftPerformanceDataKind) _aircraftPerformanceData.fromXml(stream, context));
          result = true;
          break;

        case communicationEquipment:
          value.setCommunicationEquipment((java.lang.String) _communicationEquipment.fromXml(stream, context));
          result = true;
          break;

        case datalinkCapabilities:
          value.setDatalinkCapabilities((java.lang.String) _datalinkCapabilities.fromXml(stream, context));
          result = true;
          break;

        case navigationEquipment:
          value.setNavigationEquipment((java.lang.String) _navigationEquipment.fromXml(stream, context));
          result = true;
          break;

        case otherSurveillanceEqpt:
          value.setOtherSurveillanceEqpt((java.lang.String) _otherSurveillanceEqpt.fromXml(stream, context));
          result = true;
          break;

        case rnavRnpEqpt:
          value.setRnavRnpEqpt((RnavRnpEquipmentKind[]) _rnavRnpEqpt.fromXml(stream, context));
          result = true;
          break;

        case replacementFlightPlanIndicator:
          // Read through IntTypeMarshaller.instance to match the direct write in toXml, rather
          // than through _replacementFlightPlanIndicator.
          value.setReplacementFlightPlanIndicator(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case runwayVisualRange:
          value.setRunwayVisualRange((DistanceM) _runwayVisualRange.fromXml(stream, context));
          result = true;
          break;

        case reclearanceInFlight:
          value.setReclearanceInFlight((ReclearanceInFlight) _reclearanceInFlight.fromXml(stream, context));
          result = true;
          break;

        case otherRemarks:
          value.setOtherRemarks((java.lang.String[]) _otherRemarks.fromXml(stream, context));
          result = true;
          break;
      }
    }
    catch (IllegalArgumentException e) {
      // A non-null attribute means the element name was recognised, so this exception came from
      // reading that attribute's content and is rethrown as is.
      if (attribute != null) {
        throw e;
      }
    }

    // Reached only when the element name matches no constant. For example, a child named remarks
    // gives "No attribute remarks in class OtherInformation" and stops the whole fromXml read.
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class OtherInformation");
    }

    return result;
  }
}
