/*
 * Converts an IntArrayUpdate, which holds an int array, to and from binary and XML. _value wraps
 * IntTypeMarshaller in an array marshaller and handles the elements in both directions. initialise
 * must run before use, since it alone assigns _value. Reads build a new IntArrayUpdate and fill it
 * from the stream, with XML children matched by name through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.env.update;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.IntArrayUpdate;

public class IntArrayUpdateMarshaller extends ClassMarshaller {
  public enum Attributes {
    value
  }
  public static final IntArrayUpdateMarshaller instance = new IntArrayUpdateMarshaller(IntArrayUpdate.class, false, false);
   
  public AttributeMarshaller<Attributes> _value;
   
  protected IntArrayUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }
  
  public void initialise() {
    super.initialise();
    // The casts in unmarshall and attributeFromXml require this array marshaller to yield a
    // primitive int[] rather than an Integer[]. An Integer[] would fail with ClassCastException.
    _value = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<Integer>(IntTypeMarshaller.instance));
  }
  
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    IntArrayUpdate value = IntArrayUpdate.class.cast(o);
    // The array is handed over as is, with no separate presence flag, unlike IntUpdateMarshaller's
    // single int.
    _value.marshall(value.getValue(), stream, context);
  }
  
  public IntArrayUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    IntArrayUpdate value = new IntArrayUpdate();
    unmarshall(value, stream, context);
    return value;
  }
  
  protected void unmarshall(IntArrayUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    value.setValue((int[]) _value.unmarshall(stream, context));
  }
  
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    IntArrayUpdate value = IntArrayUpdate.class.cast(o);
    // A null array writes no element. fromXml then leaves the new object's value as the
    // constructor set it.
    if (value.getValue() != null) {
      stream.startNode(Attributes.value.name());
      _value.toXml(value.getValue(), stream, context);
      stream.endNode();
    }
  }
  
  public IntArrayUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    IntArrayUpdate value = new IntArrayUpdate();
    
    // moveDown and moveUp must pair for every child, or the next hasMoreChildren would look at the
    // wrong level.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    
    return value;
  }
  
  protected boolean attributeFromXml(IntArrayUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    
    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
        case value:
          value.setValue((int[]) _value.fromXml(stream, context));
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
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class IntArrayUpdate");
    }
    return result;
  }
}
