/*
 * Converts AZQuery objects to and from a binary stream and XML with no fields beyond those of
 * EnvReferenceLocationQueryMarshaller. Binary and XML layouts come wholly from the superclass. The
 * methods here create the AZQuery instance that the inherited logic fills, and make an
 * unrecognised XML child fail with AZQuery named in the message.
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
import selveria.cfmu.cua.domain.map.AZQuery;

public class AZQueryMarshaller extends EnvReferenceLocationQueryMarshaller
{
  
  public static final AZQueryMarshaller instance = new AZQueryMarshaller(AZQuery.class, false, false);
  
  /** XML ELEMENTS ENUMERATION. */
  public enum Attributes {
    labelled, legend, bidPattern;
  }
  
  protected AZQueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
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
  
  public AZQuery unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // The protected overload fills this new object, so fields are read in the order the superclass
    // marshall wrote them.
    AZQuery value = new AZQuery();
    unmarshall(value, stream, context);
    return value;
  }
  
  protected void unmarshall(AZQuery value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    super.unmarshall(value, stream, context);
  }
  
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    super.toXml(o, stream, context);
  }
  
  
  public AZQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    AZQuery value = new AZQuery();
    
    while (stream.hasMoreChildren())
    {
      // Each child is entered, parsed and left; without moveUp the next hasMoreChildren call would
      // look inside the child instead of at its siblings.
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }
  
  protected boolean attributeFromXml(AZQuery value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    
    if (!result)
    {
      result = super.attributeFromXml(value, stream, context);
    }
    if (!result)
    {
      // For example, a child named foo that the superclass rejects gives "No attribute foo in
      // class AZQuery" and stops the parse.
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class "+ "AZQuery");
    }
    
    return result;
  }
  
   
}
