/*
 * Converts an ExtSpecialDayTimeTableArrayUpdate, a holder for an array of ExtSpecialDayTimeTable
 * values, to and from binary and XML. _value is built in initialise and wraps the element
 * marshaller in an array marshaller, which does the per-element work in both directions. Reading
 * creates a fresh object and fills it, either through the protected unmarshall or through
 * attributeFromXml once per XML child element.
 */
package selveria.cfmu.cua.domain.marshaller.env.update;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.ExtSpecialDayTimeTable;
import selveria.cfmu.cua.domain.env.update.ExtSpecialDayTimeTableArrayUpdate;
import selveria.cfmu.cua.domain.marshaller.ExtSpecialDayTimeTableMarshaller;

public class ExtSpecialDayTimeTableArrayUpdateMarshaller extends ClassMarshaller {
  public enum Attributes {
    value
  }
  /**
   * Flagged concrete, so the public unmarshall and fromXml create instances. initialise must be
   * called before any other method, because _value is assigned only there.
   */
  public static final ExtSpecialDayTimeTableArrayUpdateMarshaller instance = new ExtSpecialDayTimeTableArrayUpdateMarshaller(ExtSpecialDayTimeTableArrayUpdate.class, false, false);
   
  public AttributeMarshaller<Attributes> _value;
   
  protected ExtSpecialDayTimeTableArrayUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }
  
  public void initialise() {
    super.initialise();
    // Each element goes through the type marshaller obtained from
    // ExtSpecialDayTimeTableMarshaller's shared instance.
    _value = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<ExtSpecialDayTimeTable>(ExtSpecialDayTimeTableMarshaller.instance.getTypeMarshaller()));
  }
  
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    ExtSpecialDayTimeTableArrayUpdate value = ExtSpecialDayTimeTableArrayUpdate.class.cast(o);
    _value.marshall(value.getValue(), stream, context);
  }
  
  public ExtSpecialDayTimeTableArrayUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    ExtSpecialDayTimeTableArrayUpdate value = new ExtSpecialDayTimeTableArrayUpdate();
    unmarshall(value, stream, context);
    return value;
  }
  
  protected void unmarshall(ExtSpecialDayTimeTableArrayUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // The cast requires the array marshaller to return an ExtSpecialDayTimeTable[]; any other
    // array type fails with ClassCastException.
    value.setValue((ExtSpecialDayTimeTable[]) _value.unmarshall(stream, context));
  }
  
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    ExtSpecialDayTimeTableArrayUpdate value = ExtSpecialDayTimeTableArrayUpdate.class.cast(o);
    // A null array produces no element. On reading, setValue is then not called, and the field
    // keeps whatever the no-argument constructor left.
    if (value.getValue() != null) {
      stream.startNode(Attributes.value.name());
      _value.toXml(value.getValue(), stream, context);
      stream.endNode();
    }
  }
  
  public ExtSpecialDayTimeTableArrayUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    ExtSpecialDayTimeTableArrayUpdate value = new ExtSpecialDayTimeTableArrayUpdate();
    
    // Each child is visited between moveDown and moveUp, so the cursor is back on the parent
    // before hasMoreChildren is asked again. With two value children, the second setValue
    // overwrites the first. A single unknown child aborts the whole read with
    // IllegalArgumentException.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    
    return value;
  }
  
  protected boolean attributeFromXml(ExtSpecialDayTimeTableArrayUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    
    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
        case value:
          value.setValue((ExtSpecialDayTimeTable[]) _value.fromXml(stream, context));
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
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ExtSpecialDayTimeTableArrayUpdate");
    }
    return result;
  }
}
