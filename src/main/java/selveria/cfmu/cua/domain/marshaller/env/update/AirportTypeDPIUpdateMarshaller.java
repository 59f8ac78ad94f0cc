/*
 * Converts an AirportTypeDPIUpdate, holding a single AirportTypeDPI value, between its object
 * form, a binary stream and XML. initialise builds the one attribute marshaller around an
 * EnumTypeMarshaller for AirportTypeDPIMarshaller.instance, and it must be called before
 * marshalling in either format. The binary form is just that value; the XML form is one optional
 * child element named value.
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
import selveria.cfmu.cua.domain.env.AirportTypeDPI;
import selveria.cfmu.cua.domain.env.update.AirportTypeDPIUpdate;
import selveria.cfmu.cua.domain.marshaller.env.AirportTypeDPIMarshaller;

public class AirportTypeDPIUpdateMarshaller extends ClassMarshaller {
  public static final AirportTypeDPIUpdateMarshaller instance = new AirportTypeDPIUpdateMarshaller(
      AirportTypeDPIUpdate.class, false, false);

  public enum Attributes {
    value
  };

  public AttributeMarshaller<Attributes> _value;

  protected AirportTypeDPIUpdateMarshaller(Class<?> aType, boolean isAbstract, boolean isFinal) {
    super(aType, isAbstract, isFinal);
  }

  public void initialise() {
    super.initialise();

    // The enum marshaller is built fresh here each time initialise runs, around the shared
    // AirportTypeDPIMarshaller instance.
    _value = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<AirportTypeDPI>(AirportTypeDPIMarshaller.instance));
  }

  /**
   * No superclass data is written, so the stream holds only the value, matching the single read in
   * unmarshall.
   */
  public void marshall(Object arg, BinaryMarshaller<?> stream, MarshallingContext context) {
    AirportTypeDPIUpdate value = AirportTypeDPIUpdate.class.cast(arg);

    _value.marshall(value.getValue(), stream, context);
  }

  public AirportTypeDPIUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    AirportTypeDPIUpdate value = new AirportTypeDPIUpdate();

    unmarshall(value, stream, context);

    return value;
  }

  protected void unmarshall(AirportTypeDPIUpdate value, BinaryUnmarshaller<?> stream,
      UnmarshallingContext context) {

    value.setValue((AirportTypeDPI) _value.unmarshall(stream, context));
  }

  public void toXml(Object arg, XmlMarshaller stream, XmlMarshallingContext context) {
    AirportTypeDPIUpdate value = AirportTypeDPIUpdate.class.cast(arg);

    // Skipping a null value means an empty update produces a parent element with no children,
    // which fromXml turns back into a new AirportTypeDPIUpdate with no setter called.
    if (value.getValue() != null) {
      stream.startNode(Attributes.value.name());
      _value.toXml(value.getValue(), stream, context);
      stream.endNode();
    }
  }

  public AirportTypeDPIUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    AirportTypeDPIUpdate value = new AirportTypeDPIUpdate();

    // moveDown and moveUp bracket every child so attributeFromXml always sees exactly one element
    // at a time.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }

    return value;
  }

  protected boolean attributeFromXml(AirportTypeDPIUpdate value, XmlUnmarshaller stream,
      XmlUnmarshallingContext context) {
    boolean result = false;

    Attributes attribute = null;
    // Example: a child named value is decoded and stored, returning true. A child named other
    // makes valueOf throw; with attribute still null that exception is dropped, and the check
    // below throws "No attribute other in class AirportTypeDPIUpdate". There is no superclass
    // fallback.
    try {
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
      case value:
        value.setValue((AirportTypeDPI) _value.fromXml(stream, context));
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
          + " in class AirportTypeDPIUpdate");
    }

    return result;
  }

}
