/*
 * Converts an AirblockStatusUpdate, which carries a single AirblockStatus value, to and from a
 * binary stream and XML. The value goes through an EnumTypeMarshaller built around
 * AirblockStatusMarshaller.instance and created in initialise, so initialise must run before any
 * other call. A null value is left out of XML output, and when that XML is read back the setter is
 * not called.
 */
package selveria.cfmu.cua.domain.marshaller.env.update;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.AirblockStatus;
import selveria.cfmu.cua.domain.env.update.AirblockStatusUpdate;
import selveria.cfmu.cua.domain.marshaller.env.AirblockStatusMarshaller;

public class AirblockStatusUpdateMarshaller extends ClassMarshaller {
  public static final AirblockStatusUpdateMarshaller instance = new AirblockStatusUpdateMarshaller(
      AirblockStatusUpdate.class, false, false);

  public enum Attributes {
    value
  };

  public AttributeMarshaller<Attributes> _value;

  protected AirblockStatusUpdateMarshaller(Class<?> aType, boolean isAbstract, boolean isFinal) {
    super(aType, isAbstract, isFinal);
  }

  public void initialise() {
    super.initialise();

    // A new EnumTypeMarshaller is created on each initialise call, wrapping the shared
    // AirblockStatusMarshaller instance.
    _value = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<AirblockStatus>(
        AirblockStatusMarshaller.instance));
  }

  /**
   * Writes only the single value, with nothing from a superclass before it; unmarshall reads
   * exactly that one item back.
   */
  public void marshall(Object arg, BinaryMarshaller<?> stream, MarshallingContext context) {
    AirblockStatusUpdate value = AirblockStatusUpdate.class.cast(arg);

    _value.marshall(value.getValue(), stream, context);
  }

  public AirblockStatusUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    AirblockStatusUpdate value = new AirblockStatusUpdate();

    unmarshall(value, stream, context);

    return value;
  }

  protected void unmarshall(AirblockStatusUpdate value, BinaryUnmarshaller<?> stream,
      UnmarshallingContext context) {

    value.setValue((AirblockStatus) _value.unmarshall(stream, context));
  }

  public void toXml(Object arg, XmlMarshaller stream, XmlMarshallingContext context) {
    AirblockStatusUpdate value = AirblockStatusUpdate.class.cast(arg);

    if (value.getValue() != null) {
      stream.startNode(Attributes.value.name());
      _value.toXml(value.getValue(), stream, context);
      stream.endNode();
    }
  }

  public AirblockStatusUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    AirblockStatusUpdate value = new AirblockStatusUpdate();

    // Each child element is handed to attributeFromXml between moveDown and moveUp, so the cursor
    // is back on the parent before the next check.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }

    return value;
  }

  protected boolean attributeFromXml(AirblockStatusUpdate value, XmlUnmarshaller stream,
      XmlUnmarshallingContext context) {
    boolean result = false;

    Attributes attribute = null;
    // Only an element named value is accepted. For any other name valueOf fails, the exception is
    // swallowed because attribute is still null, and the method then throws "No attribute"
    // followed by the name; an error while reading a matched value is rethrown.
    try {
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
      case value:
        value.setValue((AirblockStatus) _value.fromXml(stream, context));
        result = true;
        break;
      }
    } catch (IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
      // Ignored
    }

    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName()
          + " in class AirblockStatusUpdate");
    }

    return result;
  }

}
