/*
 * Converts AupQuery objects to and from a binary stream and XML by delegating to QueryMarshaller,
 * adding no fields of its own. The methods here supply the concrete AupQuery instance for the
 * inherited logic to fill. They also make an unrecognised XML child fail with AupQuery named in
 * the message.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.map.AupQuery;

public class AupQueryMarshaller extends QueryMarshaller
{
  
  public static final AupQueryMarshaller instance = new AupQueryMarshaller(AupQuery.class, false, false);
  
  /** XML ELEMENTS ENUMERATION. */
  public enum Attributes {
    labelled, legend;
  }
  
  protected AupQueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }
  
  public void initialise()
  {
    super.initialise();
  }
  
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    super.marshall(o, stream, context);
  }
  
  public AupQuery unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // A fresh AupQuery is filled by the protected overload, so reading follows the superclass's
    // write order exactly.
    AupQuery value = new AupQuery();
    unmarshall(value, stream, context);
    return value;
  }
  
  protected void unmarshall(AupQuery value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    super.unmarshall(value, stream, context);
  }
  
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    super.toXml(o, stream, context);
  }
  
  
  public AupQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    AupQuery value = new AupQuery();
    
    while (stream.hasMoreChildren())
    {
      // moveDown enters the child, and moveUp returns to the parent so the loop can test for the
      // next sibling.
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }
  
  protected boolean attributeFromXml(AupQuery value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    
    if (!result)
    {
      // result is always false at this point, so every element is offered to QueryMarshaller.
      result = super.attributeFromXml(value, stream, context);
    }
    if (!result)
    {
      // For example, an unknown child named foo gives "No attribute foo in class AupQuery" and
      // aborts fromXml.
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class "+ "AupQuery");
    }
    
    return result;
  }
  
   
}
