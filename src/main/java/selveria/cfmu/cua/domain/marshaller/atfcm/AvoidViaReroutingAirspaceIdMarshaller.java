/*
 * Converts an AvoidViaReroutingAirspaceId to and from two forms: a binary stream and an XML tree.
 * The object has two attributes, an airspace id string and an AvoidReroutingAirspaceKind enum.
 * Each attribute gets its own AttributeMarshaller, which does the per-value work. The binary form
 * writes the attributes in a fixed order with no tags. The XML form writes one named child element
 * per non-null attribute and reads the children back by name, in any order.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.AvoidReroutingAirspaceKind;
import selveria.cfmu.cua.domain.atfcm.AvoidViaReroutingAirspaceId;

public class AvoidViaReroutingAirspaceIdMarshaller extends ClassMarshaller {

  /**
   * Constant names double as XML element names: toXml writes them with name() and attributeFromXml
   * matches them with valueOf. Renaming a constant therefore changes the XML format.
   */
  public enum Attributes {
    airspaceId,
    avoidReroutingAirspaceKind
  }

  /**
   * Shared instance built when the class loads, with isAbstract and isFinal both false. Its
   * attribute marshallers stay null until initialise runs.
   */
  public final static AvoidViaReroutingAirspaceIdMarshaller instance = new AvoidViaReroutingAirspaceIdMarshaller(AvoidViaReroutingAirspaceId.class, false, false);

  public AttributeMarshaller<Attributes> _airspaceId;
  public AttributeMarshaller<Attributes> _avoidReroutingAirspaceKind;

  protected AvoidViaReroutingAirspaceIdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise() {
    super.initialise();
    _airspaceId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _avoidReroutingAirspaceKind = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<AvoidReroutingAirspaceKind>(AvoidReroutingAirspaceKindMarshaller.instance));

  }

  /**
   * Writes the id and then the kind with no separators or names. A stream can only be read back by
   * a reader that consumes them in this same order.
   */
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    AvoidViaReroutingAirspaceId value = AvoidViaReroutingAirspaceId.class.cast(o);
    _airspaceId.marshall(value.getAirspaceId(), stream, context);
    _avoidReroutingAirspaceKind.marshall(value.getAvoidReroutingAirspaceKind(), stream, context);
  }

  @Override
  public AvoidViaReroutingAirspaceId unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    AvoidViaReroutingAirspaceId value = new AvoidViaReroutingAirspaceId();
    unmarshall(value, stream, context);
    return value;
  }

  /**
   * Reads in exactly the order marshall wrote. Swapping these two lines would hand the kind's
   * bytes to the string marshaller.
   */
  protected void unmarshall(AvoidViaReroutingAirspaceId value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    value.setAirspaceId((String) _airspaceId.unmarshall(stream, context));
    value.setAvoidReroutingAirspaceKind((AvoidReroutingAirspaceKind) _avoidReroutingAirspaceKind.unmarshall(stream, context));
  }

  /**
   * A null attribute produces no element at all, so fromXml later leaves it at whatever a freshly
   * constructed instance holds.
   */
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    AvoidViaReroutingAirspaceId value = AvoidViaReroutingAirspaceId.class.cast(o);
    if (value.getAirspaceId() != null) {
      stream.startNode(Attributes.airspaceId.name());
      _airspaceId.toXml(value.getAirspaceId(), stream, context);
      stream.endNode();
    }
    if (value.getAvoidReroutingAirspaceKind() != null) {
      stream.startNode(Attributes.avoidReroutingAirspaceKind.name());
      _avoidReroutingAirspaceKind.toXml(value.getAvoidReroutingAirspaceKind(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public AvoidViaReroutingAirspaceId fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // Instantiate the class
    AvoidViaReroutingAirspaceId value = new AvoidViaReroutingAirspaceId();
    // Each child element is handled on its own and in document order. moveUp returns to the parent
    // before the next hasMoreChildren check.
    while ( stream.hasMoreChildren() ) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  /**
   * Returns true whenever it returns; an unmatched element name ends in an exception instead of
   * false.
   */
  protected boolean attributeFromXml(AvoidViaReroutingAirspaceId value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName());
      switch ( attribute ) {
        case airspaceId:
          value.setAirspaceId((String) _airspaceId.fromXml(stream, context));
          result = true;
          break;
        case avoidReroutingAirspaceKind:
          value.setAvoidReroutingAirspaceKind((AvoidReroutingAirspaceKind) _avoidReroutingAirspaceKind.fromXml(stream, context));
          result = true;
          break;
        default: // Nothing to do
      }
    }
    catch (IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
      // Do nothing, will be caught hereafter
    }
    if ( !result ) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AvoidViaReroutingAirspaceId");
    }
    return result;
  }

}
