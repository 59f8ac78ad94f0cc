/*
 * Converts ExemptionParameters to and from a binary stream and an XML tree, one field at a time,
 * through a single shared instance. initialise must run before any other method, because it
 * creates one list marshaller per attribute: four over strings and two over enum values (flight
 * types and STS abbreviations). In binary form all six lists are written in a fixed order, and
 * unmarshall reads them back in that same order. In XML form each non-null list becomes one child
 * element named after its Attributes constant, and fromXml accepts those children in any order.
 */
package selveria.cfmu.flight.iem.marshaller.tco;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.marshaller.flight.shared.FlightTypeMarshaller;
import selveria.cfmu.cua.domain.marshaller.flight.shared.IcaoStsAbbrMarshaller;
import selveria.cfmu.flight.iem.tco.ExemptionParameters;

import java.util.List;

public class ExemptionParametersMarshaller extends ClassMarshaller {
  /**
   * Shared instance; its attribute marshallers are null until initialise has been called on it.
   */
  public static final ExemptionParametersMarshaller instance = new ExemptionParametersMarshaller(
      ExemptionParameters.class, false, false);

  /**
   * Each of these six fields handles one attribute and is assigned only in initialise, so it stays
   * null before that call.
   */
  public AttributeMarshaller<Attributes> _greenList;
  public AttributeMarshaller<Attributes> _exemptedRegistrationPrefixes;
  public AttributeMarshaller<Attributes> _typeOfFlightExemptionList;
  public AttributeMarshaller<Attributes> _stsExemptionList;
  public AttributeMarshaller<Attributes> _aircraftTypeExemptionList;
  public AttributeMarshaller<Attributes> _airportExceptionList;

  /**
   * The constant names are the XML element names written by toXml and are parsed back by
   * Attributes.valueOf in attributeFromXml, so renaming a constant changes the XML format in both
   * directions.
   */
  public static enum Attributes {
    greenList, 
    exemptedRegistrationPrefixes, 
    typeOfFlightExemptionList, 
    stsExemptionList, 
    aircraftTypeExemptionList, 
    airportExceptionList
  }

  protected ExemptionParametersMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise() {
    super.initialise();
    _greenList = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(StringTypeMarshaller.instance));
    _exemptedRegistrationPrefixes = new AttributeMarshaller<Attributes>(
                                                                        new ListTypeMarshaller(StringTypeMarshaller.instance));
    // Flight types are handled by an enum marshaller inside the list marshaller, so each element
    // goes through FlightTypeMarshaller instead of the string marshaller.
    _typeOfFlightExemptionList = new AttributeMarshaller<Attributes>(
                                                                     new ListTypeMarshaller(
                                                                                            new EnumTypeMarshaller(
                                                                                                                   FlightTypeMarshaller.instance)));
    _stsExemptionList = new AttributeMarshaller<Attributes>(
                                                            new ListTypeMarshaller(
                                                                                   new EnumTypeMarshaller(
                                                                                                          IcaoStsAbbrMarshaller.instance)));
    _aircraftTypeExemptionList = new AttributeMarshaller<Attributes>(
                                                                     new ListTypeMarshaller(StringTypeMarshaller.instance));
    _airportExceptionList = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(StringTypeMarshaller.instance));
  }

  /**
   * These six calls fix the binary layout: green list, registration prefixes, flight types, STS
   * list, aircraft types, airports. The protected unmarshall reads in the same order, so both
   * methods must change together or data already written can no longer be read.
   */
  public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
    // cast throws ClassCastException when object is not an ExemptionParameters; a null object
    // passes the cast and then fails on the first getter.
    ExemptionParameters value = ExemptionParameters.class.cast(object);
    _greenList.marshall(value.getGreenList(), stream, context);
    _exemptedRegistrationPrefixes.marshall(value.getExemptedRegistrationPrefixes(), stream, context);
    _typeOfFlightExemptionList.marshall(value.getTypeOfFlightExemptionList(), stream, context);
    _stsExemptionList.marshall(value.getStsExemptionList(), stream, context);
    _aircraftTypeExemptionList.marshall(value.getAircraftTypeExemptionList(), stream, context);
    _airportExceptionList.marshall(value.getAirportExceptionList(), stream, context);
  }

  @Override
  public ExemptionParameters unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // A new object is created here and filled by the protected overload, which holds the reading
    // of the six attributes and works on any instance it is given.
    ExemptionParameters value = new ExemptionParameters();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(ExemptionParameters value, BinaryUnmarshaller<?> stream,
      UnmarshallingContext context) {
    // Reads must follow the exact order used in marshall. The raw List casts accept whatever list
    // the attribute marshaller returns, so element types are not checked at this point.
    value.setGreenList((List) _greenList.unmarshall(stream, context));
    value.setExemptedRegistrationPrefixes((List) _exemptedRegistrationPrefixes.unmarshall(
                                                                                          stream, context));
    value.setTypeOfFlightExemptionList((List) _typeOfFlightExemptionList.unmarshall(stream,
                                                                                    context));
    value.setStsExemptionList((List) _stsExemptionList.unmarshall(stream, context));
    value.setAircraftTypeExemptionList((List) _aircraftTypeExemptionList.unmarshall(stream,
                                                                                    context));
    value.setAirportExceptionList((List) _airportExceptionList.unmarshall(stream, context));
  }

  public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
    ExemptionParameters value = ExemptionParameters.class.cast(object);
    // A null list produces no element, so after fromXml that property keeps the value a new
    // ExemptionParameters starts with. A non-null empty list still produces its element.
    if (value.getGreenList() != null) {
      stream.startNode(Attributes.greenList.name());
      _greenList.toXml(value.getGreenList(), stream, context);
      stream.endNode();
    }
    if (value.getExemptedRegistrationPrefixes() != null) {
      stream.startNode(Attributes.exemptedRegistrationPrefixes.name());
      _exemptedRegistrationPrefixes.toXml(value.getExemptedRegistrationPrefixes(), stream, context);
      stream.endNode();
    }
    if (value.getTypeOfFlightExemptionList() != null) {
      stream.startNode(Attributes.typeOfFlightExemptionList.name());
      _typeOfFlightExemptionList.toXml(value.getTypeOfFlightExemptionList(), stream, context);
      stream.endNode();
    }
    if (value.getStsExemptionList() != null) {
      stream.startNode(Attributes.stsExemptionList.name());
      _stsExemptionList.toXml(value.getStsExemptionList(), stream, context);
      stream.endNode();
    }
    if (value.getAircraftTypeExemptionList() != null) {
      stream.startNode(Attributes.aircraftTypeExemptionList.name());
      _aircraftTypeExemptionList.toXml(value.getAircraftTypeExemptionList(), stream, context);
      stream.endNode();
    }
    if (value.getAirportExceptionList() != null) {
      stream.startNode(Attributes.airportExceptionList.name());
      _airportExceptionList.toXml(value.getAirportExceptionList(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public ExemptionParameters fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    ExemptionParameters value = new ExemptionParameters();
    // Each child is entered with moveDown and left with moveUp, so the cursor is back at the
    // parent before the next hasMoreChildren check. Children may arrive in any order, and a
    // repeated name calls the same setter again.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(ExemptionParameters value, XmlUnmarshaller stream,
      XmlUnmarshallingContext context) {
    // Example: for a child named redList, valueOf throws while attribute is still null. The
    // exception is swallowed, result stays false, and the method throws "No attribute redList in
    // class ExemptionParameters" instead.
    boolean result = false;
    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
        case greenList:
          value.setGreenList((List) _greenList.fromXml(stream, context));
          result = true;
          break;
        case exemptedRegistrationPrefixes:
          value.setExemptedRegistrationPrefixes((List) _exemptedRegistrationPrefixes.fromXml(
                                                                                              stream,
                                                                                              context));
          result = true;
          break;
        case typeOfFlightExemptionList:
          value.setTypeOfFlightExemptionList((List)
                                             _typeOfFlightExemptionList.fromXml(stream,
                                                                                context));
          result = true;
          break;
        case stsExemptionList:
          value.setStsExemptionList((List) _stsExemptionList.fromXml(stream, context));
          result = true;
          break;
        case aircraftTypeExemptionList:
          value.setAircraftTypeExemptionList((List) _aircraftTypeExemptionList.fromXml(stream,
                                                                                      context));
          result = true;
          break;
        case airportExceptionList:
          value.setAirportExceptionList((List) _airportExceptionList.fromXml(stream, context));
          result = true;
          break;
      }
    }
    catch (IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
    }
    if (!result) { throw new IllegalArgumentException("No attribute " + stream.getNodeName()
        + " in class ExemptionParameters"); }
    // Any path that reaches this line has result true, because false always ends in the exception
    // above.
    return result;
  }
}
