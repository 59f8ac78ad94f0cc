/*
 * Converts NET_EVENT notification filters, which hold a set of accepted event type names and a set
 * of accepted event bodies, to and from binary and XML. The base filter marshaller adds nothing,
 * so the binary form is just the two sets in order: first the names, then the events. initialise
 * must run before use, because it builds the set marshallers, the first over strings and the
 * second over the NET_EVENT event body type marshaller. XML reading sends each child node to a
 * handler by its name, and names it does not know go to the base class, which rejects them.
 */
package selveria.cfmu.nop.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.SetTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.NotificationFilter_NET_EVENT;

import java.util.Set;

public class NotificationFilter_NET_EVENTMarshaller
  extends NotificationFilterMarshaller
{
  /**
   * Flags mark the type as concrete and not final, so a subclass marshaller can extend it.
   */
  public static final NotificationFilter_NET_EVENTMarshaller instance =
    new NotificationFilter_NET_EVENTMarshaller(NotificationFilter_NET_EVENT.class,
                                               false, false);
  /**
   * Node names for the two sets, matched by valueOf in attributeFromXml.
   */
  public enum Attributes
  {
    acceptedEventTypeNames,
    acceptedEvents,
  }

  protected NotificationFilter_NET_EVENTMarshaller(Class<?> type, 
                                                   boolean isAbstract,
                                                   boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }
  public AttributeMarshaller<Attributes> _acceptedEventTypeNames;
  public AttributeMarshaller<Attributes> _acceptedEvents;

  /**
   * The second set marshaller takes its element marshaller from the NET_EVENT body marshaller
   * singleton, so that singleton must exist by now.
   */
  public void initialise()
  {
    super.initialise();
    this._acceptedEventTypeNames =
      new AttributeMarshaller<Attributes>(new SetTypeMarshaller(StringTypeMarshaller.instance));
    this._acceptedEvents =
      new AttributeMarshaller<Attributes>(new SetTypeMarshaller(NOPLogEventBody_NET_EVENTMarshaller.instance.getTypeMarshaller()));
  }

  /**
   * Writes the names set before the events set; the protected unmarshall reads them in the same
   * order.
   */
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    super.marshall(o, stream, context);
    NotificationFilter_NET_EVENT value = NotificationFilter_NET_EVENT.class.cast(o);
    this._acceptedEventTypeNames.marshall(value.getAcceptedEventTypeNames(), stream, context);
    this._acceptedEvents.marshall(value.getAcceptedEvents(), stream, context);
  }

  public NotificationFilter_NET_EVENT unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    NotificationFilter_NET_EVENT value = new NotificationFilter_NET_EVENT();
    this.unmarshall(value, stream, context);
    return value;
  }

  /**
   * The unmarshalled values are cast to the raw Set type, because the attribute marshaller returns
   * Object.
   */
  protected void unmarshall(NotificationFilter_NET_EVENT value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    super.unmarshall(value, stream, context);
    value.setAcceptedEventTypeNames((Set) this._acceptedEventTypeNames.unmarshall(stream,
                                                                            context));
    value.setAcceptedEvents((Set) this._acceptedEvents.unmarshall(stream,
                                                            context));
  }

  /**
   * Each set is written as a child node only when it is non-null; a null set leaves no node
   * behind.
   */
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    super.toXml(o, stream, context);
    NotificationFilter_NET_EVENT value = NotificationFilter_NET_EVENT.class.cast(o);
    if(value.getAcceptedEventTypeNames() != null)
    {
      stream.startNode(Attributes.acceptedEventTypeNames.name());
      this._acceptedEventTypeNames.toXml(value.getAcceptedEventTypeNames(),
                                         stream,
                                         context);
      stream.endNode();
    }
    if(value.getAcceptedEvents() != null)
    {
      stream.startNode(Attributes.acceptedEvents.name());
      this._acceptedEvents.toXml(value.getAcceptedEvents(),
                                 stream,
                                 context);
      stream.endNode();
    }
  }

  /**
   * Each child node is handled between moveDown and moveUp; an unknown name throws and ends the
   * parse.
   */
  public NotificationFilter_NET_EVENT fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    NotificationFilter_NET_EVENT value = new NotificationFilter_NET_EVENT();
    while(stream.hasMoreChildren())
    {
      stream.moveDown();
      this.attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  /**
   * Returns true or throws. For example, "acceptedEvents" sets the events set and returns true;
   * "other" fails valueOf with attribute still null, the base class throws "No attribute other in
   * class NotificationFilter", and the last throw here is never reached.
   */
  protected boolean attributeFromXml(NotificationFilter_NET_EVENT value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute)
      {
        case acceptedEventTypeNames:
          value.setAcceptedEventTypeNames((Set) this._acceptedEventTypeNames.fromXml(stream, context));
          result = true;
          break;
        case acceptedEvents:
          value.setAcceptedEvents((Set) this._acceptedEvents.fromXml(stream, context));
          result = true;
          break;
      }
    }
    catch(IllegalArgumentException _iae)
    {
      if (attribute != null)
      {
        throw _iae;
      }
      // nothing to do
    }
    if(!result)
    {
      result = super.attributeFromXml(value, stream, context);
    }
    if(!result)
    {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() +
                                         " in class NotificationFilter_NET_EVENT");
    }
    return result;
  }
}
