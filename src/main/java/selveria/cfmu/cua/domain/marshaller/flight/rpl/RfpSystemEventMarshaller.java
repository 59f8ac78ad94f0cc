/*
 * Converts RfpSystemEvent objects to and from a binary stream and an XML tree, one field at a
 * time, through a single shared static instance. initialise builds an attribute marshaller for
 * each field: a string-array marshaller for the event description, and RfpdKeyMarshaller's type
 * marshaller for the key. It must therefore run before any conversion. Binary output and input
 * walk the fields in the same fixed order. XML writes only non-null fields, each as a named child
 * node, and reads the children back by name in any order.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.flight.rpl.RfpSystemEvent;
import selveria.cfmu.cua.domain.flight.rpl.RfpdKey;

public class RfpSystemEventMarshaller extends ClassMarshaller
{
  public enum Attributes
  {
    eventDescription,
    rfpdKey,
  } 

  public static final RfpSystemEventMarshaller instance = new RfpSystemEventMarshaller(RfpSystemEvent.class, false, false);
  /**
   * Both attribute marshallers stay null until initialise runs, so calling marshall, unmarshall,
   * toXml or fromXml before that throws NullPointerException.
   */
  public AttributeMarshaller<Attributes> _eventDescription;
  public AttributeMarshaller<Attributes> _rfpdKey;
  
  protected RfpSystemEventMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise()
  {
    super.initialise();
    // Wraps the string marshaller in an array marshaller, so the description travels as a String[]
    // and is cast back to that type on read.
    _eventDescription = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
    _rfpdKey = new AttributeMarshaller<Attributes>(RfpdKeyMarshaller.instance.getTypeMarshaller());
  }
        
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    RfpSystemEvent value = RfpSystemEvent.class.cast(o);
    // The description is written first and the key second. The binary form carries no field names,
    // so unmarshall must read in exactly this order or the values shift.
    _eventDescription.marshall(value.getEventDescription(), stream, context);
    _rfpdKey.marshall(value.getRfpdKey(), stream, context);
  }
    
  @Override
  public RfpSystemEvent unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    RfpSystemEvent value = new RfpSystemEvent();
    unmarshall(value, stream, context);
    return value;
  }
  
  protected void unmarshall(RfpSystemEvent value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    value.setEventDescription((String[]) _eventDescription.unmarshall(stream, context));
    value.setRfpdKey((RfpdKey) _rfpdKey.unmarshall(stream, context));
  }

  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    RfpSystemEvent value = RfpSystemEvent.class.cast(o);
    // A null field produces no node at all, so after fromXml it keeps whatever value a new
    // RfpSystemEvent starts with.
    if(value.getEventDescription() != null)
    {
      stream.startNode(Attributes.eventDescription.name());    
      _eventDescription.toXml(value.getEventDescription(), stream, context);
      stream.endNode();
    }
    if(value.getRfpdKey() != null)
    {
      stream.startNode(Attributes.rfpdKey.name());    
      _rfpdKey.toXml(value.getRfpdKey(), stream, context);
      stream.endNode();
    }
  }
    
  @Override
  public RfpSystemEvent fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    RfpSystemEvent value = new RfpSystemEvent();
    // Each child is entered with moveDown and left with moveUp, which keeps the cursor on this
    // element between children. A repeated child name simply calls the setter again with the later
    // value.
    while (stream.hasMoreChildren()) 
    {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }
  
  protected boolean attributeFromXml(RfpSystemEvent value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  { 
    boolean result = false;
    Attributes attribute = null;
    try { 
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute) 
      {
        case eventDescription: 
          value.setEventDescription((String[]) _eventDescription.fromXml(stream, context));
          result = true; 
          break;
        case rfpdKey: 
          value.setRfpdKey((RfpdKey) _rfpdKey.fromXml(stream, context));
          result = true; 
          break;
      }
    }
    catch(IllegalArgumentException e) 
    {
      if (attribute != null)
      {
        throw e;
      }
      // Nothing to do if attribute does not exist
    }
 
    if(!result)
    {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RfpSystemEvent");
    }
 
    return result;
  }
}
