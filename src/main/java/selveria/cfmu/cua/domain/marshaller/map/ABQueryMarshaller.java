/*
 * Converts ABQuery objects to and from a binary stream and XML, adding no fields of its own to the
 * superclass. The binary and XML element layouts come entirely from
 * EnvReferenceLocationQueryMarshaller. The methods here supply the concrete ABQuery instance for
 * the inherited logic to fill, and make an unrecognised XML element fail with ABQuery named in the
 * message.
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
import selveria.cfmu.cua.domain.map.ABQuery;

public class ABQueryMarshaller extends EnvReferenceLocationQueryMarshaller
{
  
  public static final ABQueryMarshaller instance = new ABQueryMarshaller(ABQuery.class, false, false);
  
  /** XML ELEMENTS ENUMERATION. */
  public enum Attributes {
    labelled, legend, bidPattern;
  }
  
  protected ABQueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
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
  
  public ABQuery unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // A new ABQuery is filled by the protected overload, so the fields are read in the same order
    // the superclass marshall writes them.
    ABQuery value = new ABQuery();
    unmarshall(value, stream, context);
    return value;
  }
  
  protected void unmarshall(ABQuery value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    super.unmarshall(value, stream, context);
  }
  
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    super.toXml(o, stream, context);
  }
  
  
  public ABQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    ABQuery value = new ABQuery();
    
    while (stream.hasMoreChildren())
    {
      // Each child element is entered, parsed, then left; moveUp returns to the parent so that
      // hasMoreChildren can test for the next sibling.
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }
  
  protected boolean attributeFromXml(ABQuery value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    
    if (!result)
    {
      result = super.attributeFromXml(value, stream, context);
    }
    if (!result)
    {
      // Reached when the superclass does not accept the element. For example, a child named foo
      // gives "No attribute foo in class ABQuery" and aborts the whole fromXml loop.
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class "+ "ABQuery");
    }
    
    return result;
  }
  
   
}
