/*
 * Converts RfpdHistoryInfo records between objects, a binary stream and an XML tree, using one
 * shared static instance. initialise creates an attribute marshaller for each of the four fields:
 * strings for event type, operator and detail, and the DateTime type marshaller for creation time.
 * It must run before use. marshall and unmarshall move the fields in one fixed order with no names
 * between them. toXml emits a named child node for each non-null field, and fromXml walks the
 * children and hands each one to attributeFromXml, which picks the field by node name.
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
import selveria.cfmu.cua.domain.flight.rpl.RfpdHistoryInfo;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class RfpdHistoryInfoMarshaller extends ClassMarshaller
{
  public enum Attributes
  {
    eventType,
    creationTime,
    operator,
    detail,
  } 

  public static final RfpdHistoryInfoMarshaller instance = new RfpdHistoryInfoMarshaller(RfpdHistoryInfo.class, false, false);
  public AttributeMarshaller<Attributes> _eventType;
  public AttributeMarshaller<Attributes> _creationTime;
  public AttributeMarshaller<Attributes> _operator;
  public AttributeMarshaller<Attributes> _detail;
  
  protected RfpdHistoryInfoMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise()
  {
    super.initialise();
    _eventType = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    // Reuses the type marshaller from DateTimeMarshaller's shared instance, so dates here are
    // encoded the same way as wherever else that instance is used.
    _creationTime = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
    _operator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _detail = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
  }
        
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    RfpdHistoryInfo value = RfpdHistoryInfo.class.cast(o);
    // The order is eventType, creationTime, operator, detail. unmarshall reads by position in the
    // same order, so adding or moving a field means changing both methods together.
    _eventType.marshall(value.getEventType(), stream, context);
    _creationTime.marshall(value.getCreationTime(), stream, context);
    _operator.marshall(value.getOperator(), stream, context);
    _detail.marshall(value.getDetail(), stream, context);
  }
    
  @Override
  public RfpdHistoryInfo unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    RfpdHistoryInfo value = new RfpdHistoryInfo();
    // The public overload only creates the object. The protected overload does the reading, so it
    // can also fill an instance that a caller passes in.
    unmarshall(value, stream, context);
    return value;
  }
  
  protected void unmarshall(RfpdHistoryInfo value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    value.setEventType((String) _eventType.unmarshall(stream, context));
    value.setCreationTime((DateTime) _creationTime.unmarshall(stream, context));
    value.setOperator((String) _operator.unmarshall(stream, context));
    value.setDetail((String) _detail.unmarshall(stream, context));
  }

  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    RfpdHistoryInfo value = RfpdHistoryInfo.class.cast(o);
    // Each field is written only when non-null. An all-null record therefore yields an element
    // with no children, and fromXml then leaves every field at its default.
    if(value.getEventType() != null)
    {
      stream.startNode(Attributes.eventType.name());    
      _eventType.toXml(value.getEventType(), stream, context);
      stream.endNode();
    }
    if(value.getCreationTime() != null)
    {
      stream.startNode(Attributes.creationTime.name());    
      _creationTime.toXml(value.getCreationTime(), stream, context);
      stream.endNode();
    }
    if(value.getOperator() != null)
    {
      stream.startNode(Attributes.operator.name());    
      _operator.toXml(value.getOperator(), stream, context);
      stream.endNode();
    }
    if(value.getDetail() != null)
    {
      stream.startNode(Attributes.detail.name());    
      _detail.toXml(value.getDetail(), stream, context);
      stream.endNode();
    }
  }
    
  @Override
  public RfpdHistoryInfo fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    RfpdHistoryInfo value = new RfpdHistoryInfo();
    while (stream.hasMoreChildren()) 
    {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }
  
  protected boolean attributeFromXml(RfpdHistoryInfo value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  { 
    boolean result = false;
    Attributes attribute = null;
    try { 
      // For a name such as creationTime, valueOf returns the matching constant, and the switch
      // calls that field's fromXml on the current node and casts the result to DateTime.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute) 
      {
        case eventType: 
          value.setEventType((String) _eventType.fromXml(stream, context));
          result = true; 
          break;
        case creationTime: 
          value.setCreationTime((DateTime) _creationTime.fromXml(stream, context));
          result = true; 
          break;
        case operator: 
          value.setOperator((String) _operator.fromXml(stream, context));
          result = true; 
          break;
        case detail: 
          value.setDetail((String) _detail.fromXml(stream, context));
          result = true; 
          break;
      }
    }
    catch(IllegalArgumentException e) 
    {
      // attribute is still null only when valueOf failed, meaning the node name matched no field;
      // that case falls through to the clearer message below. An IllegalArgumentException thrown
      // by a field's own fromXml arrives with attribute non-null and is rethrown unchanged.
      if (attribute != null)
      {
        throw e;
      }
      // Nothing to do if attribute does not exist
    }
 
    if(!result)
    {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RfpdHistoryInfo");
    }
 
    return result;
  }
}
