/*
 * Converts an Elevation holding one optional int to and from binary and XML. Binary form is a
 * presence flag from the shared BooleanTypeMarshaller, followed by the int only when the flag is
 * true. XML form is a single value child node, left out when the value is null. initialise creates
 * _value and must run before binary conversion, while the XML paths call
 * IntTypeMarshaller.instance directly.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Elevation;

public class ElevationMarshaller extends ClassMarshaller {

  /**
   * The lone constant is the XML child node name, resolved back with valueOf when reading.
   */
  public enum Attributes {
    value;
  }

  public static final ElevationMarshaller instance = new ElevationMarshaller(Elevation.class, false, false);

  public AttributeMarshaller<Attributes> _value;

  protected ElevationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  public void initialise() {
    super.initialise();
    _value = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
  }

  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    Elevation value = Elevation.class.cast(o);
    // For example, a null value writes only false, while a value of 1500 writes true and then
    // 1500. unmarshall reads the flag first, so the two must stay in step.
    boolean notNull = !value.isValueNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull) {
      _value.marshall(value.getValue(), stream, context);
    }
  }

  public Elevation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    Elevation value = new Elevation();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(Elevation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    // When the flag is false, setValue is never called and the value stays as the no-argument
    // constructor left it.
    if (notNull) {
      value.setValue(_value.unmarshallInt(stream, context));
    }
  }

  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    Elevation value = Elevation.class.cast(o);
    if (!value.isValueNull()) {
      stream.startNode(ElevationMarshaller.Attributes.value.name());
      // The same false argument is passed to fromXmlPrimitive when this node is read back.
      IntTypeMarshaller.instance.toXml(value.getValue(), false, stream, context);
      stream.endNode();
    }
  }

  public Elevation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    Elevation value = new Elevation();
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(Elevation value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    ElevationMarshaller.Attributes attribute = null;
    try {
      // An unknown name such as height fails in valueOf while attribute is null, so the catch lets
      // the "No attribute height in class Elevation" message below be thrown. An
      // IllegalArgumentException raised by fromXmlPrimitive after the name matched is rethrown as
      // is.
      attribute = ElevationMarshaller.Attributes.valueOf(stream.getNodeName());
      switch(attribute) {
        case value:
          value.setValue(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        default:
          break;
      }
    } catch (IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
    }
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Elevation");
    }
    return result;
  }
}
