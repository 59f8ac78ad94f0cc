/*
 * Converts an IntUpdate, whose single int may be absent, to and from binary and XML. The binary
 * form is a presence flag written with BooleanTypeMarshaller, followed by the int only when the
 * flag is true. unmarshall reads the same two steps in the same order. The XML form uses
 * IntTypeMarshaller directly and writes an element only when a value is present.
 */
package selveria.cfmu.cua.domain.marshaller.env.update;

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
import selveria.cfmu.cua.domain.env.update.IntUpdate;

public class IntUpdateMarshaller extends ClassMarshaller {
  public enum Attributes {
    value
  }
  public static final IntUpdateMarshaller instance = new IntUpdateMarshaller(IntUpdate.class, false, false);
   
  public AttributeMarshaller<Attributes> _value;
   
  protected IntUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }
  
  public void initialise() {
    super.initialise();
    // Used only on the binary path; toXml and attributeFromXml call IntTypeMarshaller.instance
    // themselves.
    _value = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
  }
  
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    IntUpdate value = IntUpdate.class.cast(o);
    // Example: an absent value writes just false, while a value of 5 writes true and then 5. The
    // reader uses the flag to know whether an int follows.
    boolean notNull = !value.isValueNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull) {
      _value.marshall(value.getValue(), stream, context);
    }
  }
  
  public IntUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    IntUpdate value = new IntUpdate();
    unmarshall(value, stream, context);
    return value;
  }
  
  protected void unmarshall(IntUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // Reads the flag first. When it is false, nothing more is read and setValue is not called, so
    // the new object keeps whatever state its no-argument constructor left.
    boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull) {
      value.setValue(_value.unmarshallInt(stream, context));
    }
  }
  
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    IntUpdate value = IntUpdate.class.cast(o);
    if (!value.isValueNull()) {
      stream.startNode(Attributes.value.name());
      // The false flag passed here matches the one fromXmlPrimitive receives on reading, so both
      // directions must change together.
      IntTypeMarshaller.instance.toXml(value.getValue(), false, stream, context);
      stream.endNode();
    }
  }
  
  public IntUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    IntUpdate value = new IntUpdate();
    
    // Each child is handled between moveDown and moveUp. An unknown child name aborts the read
    // with IllegalArgumentException.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    
    return value;
  }
  
  protected boolean attributeFromXml(IntUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    
    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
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
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class IntUpdate");
    }
    return result;
  }
}
