/*
 * Converts RfpdId values, a creation time plus an identifier string, to and from binary and XML
 * through a single static instance. initialise must run first to create the two attribute
 * marshallers the other methods rely on. Binary conversion writes and reads creationTime and then
 * fpdId, with no names between them. XML uses one named child node per non-null field and maps
 * nodes back to fields by name.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.flight.rpl.RfpdId;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class RfpdIdMarshaller extends ClassMarshaller
{
  public enum Attributes
  {
    creationTime,
    fpdId,
  } 

  public static final RfpdIdMarshaller instance = new RfpdIdMarshaller(RfpdId.class, false, false);
  /**
   * Set only in initialise; until then both are null and any conversion method fails with
   * NullPointerException.
   */
  public AttributeMarshaller<Attributes> _creationTime;
  public AttributeMarshaller<Attributes> _fpdId;
  
  protected RfpdIdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise()
  {
    super.initialise();
    _creationTime = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
    _fpdId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
  }
        
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    RfpdId value = RfpdId.class.cast(o);
    // The field order is the binary format: unmarshall reads creationTime first and fpdId second,
    // so the two methods must change in step.
    _creationTime.marshall(value.getCreationTime(), stream, context);
    _fpdId.marshall(value.getFpdId(), stream, context);
  }
    
  @Override
  public RfpdId unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    RfpdId value = new RfpdId();
    unmarshall(value, stream, context);
    return value;
  }
  
  protected void unmarshall(RfpdId value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    value.setCreationTime((DateTime) _creationTime.unmarshall(stream, context));
    value.setFpdId((String) _fpdId.unmarshall(stream, context));
  }

  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    RfpdId value = RfpdId.class.cast(o);
    // Null fields are skipped rather than written as empty nodes, so a round trip through XML
    // restores only the fields that were set.
    if(value.getCreationTime() != null)
    {
      stream.startNode(Attributes.creationTime.name());    
      _creationTime.toXml(value.getCreationTime(), stream, context);
      stream.endNode();
    }
    if(value.getFpdId() != null)
    {
      stream.startNode(Attributes.fpdId.name());    
      _fpdId.toXml(value.getFpdId(), stream, context);
      stream.endNode();
    }
  }
    
  @Override
  public RfpdId fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    RfpdId value = new RfpdId();
    // Loops over every child of the current element and passes each to attributeFromXml. That
    // method throws on any node name other than creationTime or fpdId, so one unknown child aborts
    // the whole read.
    while (stream.hasMoreChildren()) 
    {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }
  
  protected boolean attributeFromXml(RfpdId value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  { 
    boolean result = false;
    Attributes attribute = null;
    try { 
      // valueOf rejects unknown names with IllegalArgumentException.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute) 
      {
        case creationTime: 
          value.setCreationTime((DateTime) _creationTime.fromXml(stream, context));
          result = true; 
          break;
        case fpdId: 
          value.setFpdId((String) _fpdId.fromXml(stream, context));
          result = true; 
          break;
      }
    }
    catch(IllegalArgumentException e) 
    {
      // A non-null attribute means valueOf succeeded and the exception came from reading the field
      // itself, so it is passed on as is.
      if (attribute != null)
      {
        throw e;
      }
      // Nothing to do if attribute does not exist
    }
 
    if(!result)
    {
      // For example, a child named fpdID, which differs only in case, matches no constant and ends
      // here with "No attribute fpdID in class RfpdId".
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RfpdId");
    }
 
    return result;
  }
}
