package selveria.cfmu.flight.iem.marshaller.acc3;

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
import selveria.cfmu.flight.iem.acc3.ExemptionParameters;

import java.util.List;

/**
 * Marshaller class for {@link selveria.cfmu.flight.iem.acc3.ExemptionParameters}.
 *
 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller
 */
public class ExemptionParametersMarshaller extends ClassMarshaller {

  //---------------------------------------------------------------------------
  // Class fields

  public static final ExemptionParametersMarshaller instance =
    new ExemptionParametersMarshaller(ExemptionParameters.class, false, false);

  /**
   * These are set only by initialise(). Until it has run they are null, and every marshalling
   * method below fails with a NullPointerException.
   */
  public AttributeMarshaller<Attributes> _greenList;
  public AttributeMarshaller<Attributes> _airportExceptionList;
  public AttributeMarshaller<Attributes> _typeOfFlightExemptionList;
  public AttributeMarshaller<Attributes> _stsExemptionList;
  public AttributeMarshaller<Attributes> _aircraftOperatorExemptionList;

  //---------------------------------------------------------------------------
  // Enums

  /**
   * Enumeration holding the field names of the marshalled type.
   */
  public enum Attributes {
  /**
   * Constant names double as XML element names, both when writing with name() and when reading
   * with valueOf(). Renaming a constant breaks existing XML documents.
   */
  greenList,
  airportExceptionList,
  typeOfFlightExemptionList,
  stsExemptionList,
  aircraftOperatorExemptionList,
  }

  //---------------------------------------------------------------------------
  // Constructors

  /**
   * Creates a new marshaller for the specified class.
   *
   * @param clazz
   *          the class to marshall.
   * @param isAbstract
   *          indicates whether the class to marshall is abstract.
   * @param isFinal
   *          indicates whether the class to marshall is final.
   */
  protected ExemptionParametersMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal) {
    super(clazz, isAbstract, isFinal);
  }

  /**
   * Initialises the attribute marshallers.
   */
  @Override
  public void initialise() {
    // The superclass is initialised before the five list marshallers are built.
    super.initialise();

        // Each list field gets its own ListTypeMarshaller. greenList, airportExceptionList and
        // aircraftOperatorExemptionList hold plain strings.
        _greenList = new AttributeMarshaller<Attributes>(
          new ListTypeMarshaller(
            StringTypeMarshaller.instance));
        _airportExceptionList = new AttributeMarshaller<Attributes>(
          new ListTypeMarshaller(
            StringTypeMarshaller.instance));
        // These two lists hold enum values, converted by an EnumTypeMarshaller wrapped around
        // FlightTypeMarshaller and IcaoStsAbbrMarshaller respectively.
        _typeOfFlightExemptionList = new AttributeMarshaller<Attributes>(
          new ListTypeMarshaller(
            new EnumTypeMarshaller(FlightTypeMarshaller.instance)));
        _stsExemptionList = new AttributeMarshaller<Attributes>(
          new ListTypeMarshaller(
            new EnumTypeMarshaller(IcaoStsAbbrMarshaller.instance)));
        _aircraftOperatorExemptionList = new AttributeMarshaller<Attributes>(
          new ListTypeMarshaller(
            StringTypeMarshaller.instance));
  }

  //---------------------------------------------------------------------------
  // Binary marshalling methods

  /**
   * Marshalls the specified object to the specified stream.
   *
   * @param o
   *          the object to marshall
   * @param stream
   *          binary output stream.
   * @param context
   *          marshalling context.
   */
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    // An argument that is not an ExemptionParameters throws ClassCastException here. A null
    // argument passes the cast and fails at the first getter.
    ExemptionParameters value =
      ExemptionParameters.class.cast(o);

    // The five lists are told apart only by position in the binary form. This order must match
    // unmarshall, and changing it makes existing data unreadable.
    _greenList.marshall(value.getGreenList(), stream, context);
    _airportExceptionList.marshall(value.getAirportExceptionList(), stream, context);
    _typeOfFlightExemptionList.marshall(value.getTypeOfFlightExemptionList(), stream, context);
    _stsExemptionList.marshall(value.getStsExemptionList(), stream, context);
    _aircraftOperatorExemptionList.marshall(value.getAircraftOperatorExemptionList(), stream, context);
  }

  /**
   * Unmarshalls an object from the specified stream.
   *
   * @param stream
   *          binary input stream.
   * @param context
   *          unmarshalling context.
   * @return the unmarshalled object.
   */
  @Override
  public ExemptionParameters unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    ExemptionParameters value = new ExemptionParameters();

    // The protected overload fills an existing instance, so this method only has to supply a new
    // one.
    unmarshall(value, stream, context);
    return value;
  }

  /**
   * Unmarshalls the specified object from the specified stream.
   *
   * @param value
   *          the object to unmarshall
   * @param stream
   *          binary input stream.
   * @param context
   *          unmarshalling context.
   */
  protected void unmarshall(ExemptionParameters value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

    // The casts are unchecked, so element types are not verified here. A list holding the wrong
    // elements fails only when its entries are used. Reads follow the write order in marshall.
    value.setGreenList((List<String>) _greenList.unmarshall(stream, context));
    value.setAirportExceptionList((List<String>) _airportExceptionList.unmarshall(stream, context));
    value.setTypeOfFlightExemptionList((List) _typeOfFlightExemptionList.unmarshall(stream, context));
    value.setStsExemptionList((List) _stsExemptionList.unmarshall(stream, context));
    value.setAircraftOperatorExemptionList((List<String>) _aircraftOperatorExemptionList.unmarshall(stream, context));
  }

  //---------------------------------------------------------------------------
  // XML marshalling methods

  /**
   * Marshalls the specified object to the specified stream.
   *
   * @param o
   *          the object to marshall
   * @param stream
   *          XML output stream.
   * @param context
   *          marshalling context.
   */
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    ExemptionParameters value =
      ExemptionParameters.class.cast(o);

    // Only a null list is skipped. An empty but non-null list still gets its element, so on output
    // the XML distinguishes null from empty.
    if (value.getGreenList() != null) {
      stream.startNode(Attributes.greenList.name());
      _greenList.toXml(value.getGreenList(), stream, context);
      stream.endNode();
    }
    if (value.getAirportExceptionList() != null) {
      stream.startNode(Attributes.airportExceptionList.name());
      _airportExceptionList.toXml(value.getAirportExceptionList(), stream, context);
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
    if (value.getAircraftOperatorExemptionList() != null) {
      stream.startNode(Attributes.aircraftOperatorExemptionList.name());
      _aircraftOperatorExemptionList.toXml(value.getAircraftOperatorExemptionList(), stream, context);
      stream.endNode();
    }
  }

  /**
   * Unmarshalls an object from the specified XML stream.
   *
   * @param stream
   *          XML input stream.
   * @param context
   *          unmarshalling context.
   * @return the unmarshalled object.
   */
  @Override
  public ExemptionParameters fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    ExemptionParameters value = new ExemptionParameters();

    // Children may come in any order and are dispatched by name. A repeated element replaces the
    // earlier list, and a missing element leaves its field untouched.
    while (stream.hasMoreChildren()) {
      // moveDown and moveUp must pair so that hasMoreChildren is asked at the parent level again.
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  /**
   * Called when an ExemptionParameters attribute is to be unmarshalled
   * from the specified XML stream.
   *
   * @param value
   *          the value to be unmarshalled
   * @param stream
   *          XML input stream.
   * @param context
   *          unmarshalling context.
   * @return <code>true</code> if an attribute was unmarshalled.
   */
  protected boolean attributeFromXml(ExemptionParameters value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;

    Attributes attribute = null;
    try {
      // valueOf throws IllegalArgumentException for a name that is not a constant of Attributes.
      // It is caught so the failure can be rethrown below with the node name.
      attribute = Attributes.valueOf(stream.getNodeName());

      switch (attribute) {

      case greenList:
        value.setGreenList((List<String>) _greenList.fromXml(stream, context));
        result = true;
        break;

      case airportExceptionList:
        value.setAirportExceptionList((List<String>) _airportExceptionList.fromXml(stream, context));
        result = true;
        break;

      case typeOfFlightExemptionList:
        value.setTypeOfFlightExemptionList((List) _typeOfFlightExemptionList.fromXml(stream, context));
        result = true;
        break;

      case stsExemptionList:
        value.setStsExemptionList((List) _stsExemptionList.fromXml(stream, context));
        result = true;
        break;

      case aircraftOperatorExemptionList:
        value.setAircraftOperatorExemptionList((List<String>) _aircraftOperatorExemptionList.fromXml(stream, context));
        result = true;
        break;

      // This is unreachable while every constant has a case. A constant added without a case falls
      // through to here and ends in the exception below.
      default:
        break;
      }
    } catch (IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
      // Unknown node name; reported below.
    }

    // Any child that is not a field aborts the whole object, so this method never returns false.
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ExemptionParameters");
    }
    return result;
  }
}
