package selveria.cfmu.flight.iem.marshaller.acc3;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.flight.iem.acc3.ACCAccreditation;

/**
 * Marshaller class for {@link selveria.cfmu.flight.iem.acc3.ACCAccreditation}.
 *
 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller
 */
public class ACCAccreditationMarshaller extends ClassMarshaller {

  //---------------------------------------------------------------------------
  // Class fields

  public static final ACCAccreditationMarshaller instance =
    new ACCAccreditationMarshaller(ACCAccreditation.class, false, false);

  /**
   * These are set only by initialise(). Until it has run they are null, and every marshalling
   * method below fails with a NullPointerException.
   */
  public AttributeMarshaller<Attributes> _id;
  public AttributeMarshaller<Attributes> _aircraftOperatorId;
  public AttributeMarshaller<Attributes> _aerodromeId;

  //---------------------------------------------------------------------------
  // Enums

  /**
   * Enumeration holding the field names of the marshalled type.
   */
  public enum Attributes {
  /**
   * Constant names double as XML element names: they are written with name() and looked up with
   * valueOf(). Renaming a constant changes the XML format and stops older documents from being
   * read.
   */
  id,
  aircraftOperatorId,
  aerodromeId,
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
  protected ACCAccreditationMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal) {
    super(clazz, isAbstract, isFinal);
  }

  /**
   * Initialises the attribute marshallers.
   */
  @Override
  public void initialise() {
    // The superclass is initialised before the attribute marshallers are built.
    super.initialise();

    _id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _aircraftOperatorId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _aerodromeId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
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
    // An argument that is not an ACCAccreditation throws ClassCastException here. A null argument
    // passes the cast and fails at the first getter.
    ACCAccreditation value =
      ACCAccreditation.class.cast(o);

    // The binary form carries no field names, so the three strings are told apart only by
    // position. This order must match unmarshall, and changing it makes existing data unreadable.
    _id.marshall(value.getId(), stream, context);
    _aircraftOperatorId.marshall(value.getAircraftOperatorId(), stream, context);
    _aerodromeId.marshall(value.getAerodromeId(), stream, context);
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
  public ACCAccreditation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    ACCAccreditation value = new ACCAccreditation();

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
  protected void unmarshall(ACCAccreditation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

    // Fields are read in exactly the order marshall writes them: id, aircraftOperatorId,
    // aerodromeId.
    value.setId((String) _id.unmarshall(stream, context));
    value.setAircraftOperatorId((String) _aircraftOperatorId.unmarshall(stream, context));
    value.setAerodromeId((String) _aerodromeId.unmarshall(stream, context));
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
    ACCAccreditation value =
      ACCAccreditation.class.cast(o);

    // A null field produces no element at all. fromXml then leaves that field as a freshly
    // constructed ACCAccreditation holds it.
    if (value.getId() != null) {
      stream.startNode(Attributes.id.name());
      _id.toXml(value.getId(), stream, context);
      stream.endNode();
    }
    if (value.getAircraftOperatorId() != null) {
      stream.startNode(Attributes.aircraftOperatorId.name());
      _aircraftOperatorId.toXml(value.getAircraftOperatorId(), stream, context);
      stream.endNode();
    }
    if (value.getAerodromeId() != null) {
      stream.startNode(Attributes.aerodromeId.name());
      _aerodromeId.toXml(value.getAerodromeId(), stream, context);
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
  public ACCAccreditation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    ACCAccreditation value = new ACCAccreditation();

    // Children may come in any order, and each one is dispatched by name. A repeated element calls
    // its setter again, so the last one wins. A missing element leaves its field untouched.
    while (stream.hasMoreChildren()) {
      // moveDown and moveUp must pair so that hasMoreChildren is asked at the parent level again.
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  /**
   * Called when an ACCAccreditation attribute is to be unmarshalled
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
  protected boolean attributeFromXml(ACCAccreditation value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;

    Attributes attribute = null;
    try {
      // valueOf throws IllegalArgumentException for a name that is not a constant of Attributes.
      // It is caught so the failure can be rethrown below with the node name.
      attribute = Attributes.valueOf(stream.getNodeName());

      switch (attribute) {

      case id:
        value.setId((String) _id.fromXml(stream, context));
        result = true;
        break;

      case aircraftOperatorId:
        value.setAircraftOperatorId((String) _aircraftOperatorId.fromXml(stream, context));
        result = true;
        break;

      case aerodromeId:
        value.setAerodromeId((String) _aerodromeId.fromXml(stream, context));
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
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ACCAccreditation");
    }
    return result;
  }
}
