/*
 * Converts an OtsDirectionUpdate, which holds one OtsDirection enum value, to and from binary and
 * XML. _value wraps OtsDirectionMarshaller's shared instance in an enum marshaller and is the
 * single route for the value in both formats. Reads create a new OtsDirectionUpdate and fill it,
 * matching XML child elements to the value attribute by name.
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
import selveria.cfmu.cua.domain.env.OtsDirection;
import selveria.cfmu.cua.domain.env.update.OtsDirectionUpdate;
import selveria.cfmu.cua.domain.marshaller.env.OtsDirectionMarshaller;

public class OtsDirectionUpdateMarshaller extends ClassMarshaller {
  public enum Attributes {
    value
  }
  /**
   * Flagged neither abstract nor final, so unmarshall and fromXml build instances here. initialise
   * must run first, since _value is assigned only there.
   */
  public static final OtsDirectionUpdateMarshaller instance = new OtsDirectionUpdateMarshaller(OtsDirectionUpdate.class, false, false);
   
  public AttributeMarshaller<Attributes> _value;
   
  protected OtsDirectionUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }
  
  public void initialise() {
    super.initialise();
    // Unlike the other update marshallers here, the enum marshaller receives the
    // OtsDirectionMarshaller instance itself rather than its getTypeMarshaller() result.
    _value = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<OtsDirection>(OtsDirectionMarshaller.instance));
  }
  
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    OtsDirectionUpdate value = OtsDirectionUpdate.class.cast(o);
    _value.marshall(value.getValue(), stream, context);
  }
  
  public OtsDirectionUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    OtsDirectionUpdate value = new OtsDirectionUpdate();
    unmarshall(value, stream, context);
    return value;
  }
  
  protected void unmarshall(OtsDirectionUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // The cast requires the enum marshaller to return an OtsDirection. Reading must follow the
    // same layout that marshall wrote.
    value.setValue((OtsDirection) _value.unmarshall(stream, context));
  }
  
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    OtsDirectionUpdate value = OtsDirectionUpdate.class.cast(o);
    // A null direction writes no element, so on reading setValue is never called for it.
    if (value.getValue() != null) {
      stream.startNode(Attributes.value.name());
      _value.toXml(value.getValue(), stream, context);
      stream.endNode();
    }
  }
  
  public OtsDirectionUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    OtsDirectionUpdate value = new OtsDirectionUpdate();
    
    // moveDown and moveUp bracket each child, so the cursor returns to the parent before the next
    // hasMoreChildren check.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    
    return value;
  }
  
  protected boolean attributeFromXml(OtsDirectionUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    
    Attributes attribute = null;
    try {
      // A name outside Attributes, for example "direction", makes valueOf throw while attribute is
      // still null. The catch drops that exception, and the check below throws "No attribute
      // direction in class OtsDirectionUpdate".
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
        case value:
          value.setValue((OtsDirection) _value.fromXml(stream, context));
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
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class OtsDirectionUpdate");
    }
    return result;
  }
}
