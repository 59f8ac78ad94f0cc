/*
 * Converts TCOAuthorisation to and from a binary stream and an XML tree through one shared
 * instance. It has three attributes: id and aircraft registration as strings, and the list request
 * type as an enum handled by TCOListRequestTypeMarshaller. initialise must run first because it
 * creates the attribute marshallers. Binary data holds the three values in a fixed order, while
 * XML holds one named child per non-null value, which fromXml reads back in any order.
 */
package selveria.cfmu.flight.iem.marshaller.tco;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.flight.iem.tco.TCOAuthorisation;
import selveria.cfmu.flight.iem.tco.TCOListRequestType;

public class TCOAuthorisationMarshaller extends ClassMarshaller {
  /**
   * Shared instance; its attribute marshallers are null until initialise runs.
   */
  public static final TCOAuthorisationMarshaller instance = new TCOAuthorisationMarshaller(
      TCOAuthorisation.class, false, false);

  public AttributeMarshaller<Attributes> _id;
  public AttributeMarshaller<Attributes> _aircraftRegistration;
  public AttributeMarshaller<Attributes> _listRequestType;

  /**
   * These names are the XML element names written by toXml and the keys parsed by valueOf in
   * attributeFromXml.
   */
  public static enum Attributes {
    id, aircraftRegistration, listRequestType
  }

  protected TCOAuthorisationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise() {
    super.initialise();
    _id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _aircraftRegistration = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    // The request type goes through an enum wrapper around TCOListRequestTypeMarshaller, whose own
    // methods write an ordinal in binary and a constant name in XML.
    _listRequestType = new AttributeMarshaller<Attributes>(
                                                           new EnumTypeMarshaller(
                                                                                  TCOListRequestTypeMarshaller.instance));
  }

  /**
   * The binary layout is id, then registration, then request type. The protected unmarshall reads
   * in this same order, so the two methods must change together.
   */
  public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
    TCOAuthorisation value = TCOAuthorisation.class.cast(object);
    _id.marshall(value.getId(), stream, context);
    _aircraftRegistration.marshall(value.getAircraftRegistration(), stream, context);
    _listRequestType.marshall(value.getListRequestType(), stream, context);
  }

  @Override
  public TCOAuthorisation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    TCOAuthorisation value = new TCOAuthorisation();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(TCOAuthorisation value, BinaryUnmarshaller<?> stream,
      UnmarshallingContext context) {
    // String.class.cast lets null through but throws ClassCastException if the attribute
    // marshaller returns any other type.
    value.setId(String.class.cast(_id.unmarshall(stream, context)));
    value.setAircraftRegistration(String.class.cast(_aircraftRegistration.unmarshall(stream, context)));
    value.setListRequestType(TCOListRequestType.class.cast(_listRequestType.unmarshall(stream,
                                                                                                   context)));
  }

  public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
    TCOAuthorisation value = TCOAuthorisation.class.cast(object);
    // Null properties are left out of the XML entirely, so fromXml never calls their setters on
    // the new object.
    if (value.getId() != null) {
      stream.startNode(Attributes.id.name());
      _id.toXml(value.getId(), stream, context);
      stream.endNode();
    }
    if (value.getAircraftRegistration() != null) {
      stream.startNode(Attributes.aircraftRegistration.name());
      _aircraftRegistration.toXml(value.getAircraftRegistration(), stream, context);
      stream.endNode();
    }
    if (value.getListRequestType() != null) {
      stream.startNode(Attributes.listRequestType.name());
      _listRequestType.toXml(value.getListRequestType(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public TCOAuthorisation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    TCOAuthorisation value = new TCOAuthorisation();
    // moveDown and moveUp are paired around each child so the cursor returns to the parent before
    // the next check.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(TCOAuthorisation value, XmlUnmarshaller stream,
      XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // An unknown element name makes valueOf throw while attribute is still null. That exception
      // is dropped and replaced by the "No attribute" message below, while a failure inside a
      // known attribute is rethrown as it is. Example: a child named tail ends with "No attribute
      // tail in class TCOAuthorisation".
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
        case id:
          value.setId(String.class.cast(_id.fromXml(stream, context)));
          result = true;
          break;
        case aircraftRegistration:
          value.setAircraftRegistration(String.class.cast(_aircraftRegistration.fromXml(stream, context)));
          result = true;
          break;
        case listRequestType:
          value.setListRequestType(TCOListRequestType.class.cast(_listRequestType.fromXml(stream,
                                                                                                      context)));
          result = true;
          break;
      }
    }
    catch (IllegalArgumentException e) {
      if (attribute != null) { throw e; }
    }
    if (!result) { throw new IllegalArgumentException("No attribute " + stream.getNodeName()
        + " in class TCOAuthorisation"); }
    return result;
  }
}
