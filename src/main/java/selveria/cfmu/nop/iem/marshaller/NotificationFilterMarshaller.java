/*
 * Base marshaller for notification filters, with no attributes of its own. Its empty marshall,
 * toXml and protected unmarshall let subclasses call super without any effect. The public
 * unmarshall and fromXml throw MarshallerException, because only the subclasses can create
 * instances.
 */
package selveria.cfmu.nop.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.NotificationFilter;

public class NotificationFilterMarshaller
  extends ClassMarshaller
{
  /**
   * Flags mark the type as abstract and not final.
   */
  public static final NotificationFilterMarshaller instance =
    new NotificationFilterMarshaller(NotificationFilter.class,
                                     true, false);

  protected NotificationFilterMarshaller(Class<?> type, 
                                         boolean isAbstract,
                                         boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  public void initialise()
  {
    super.initialise();
  }

  /**
   * Writes nothing, so a subclass's binary form starts directly with its own fields.
   */
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  {
  }

  public NotificationFilter unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
  }

  /**
   * Reads nothing, which matches the empty marshall above.
   */
  protected void unmarshall(NotificationFilter value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
  }

  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
  }

  public NotificationFilter fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
  }

  /**
   * End of the attribute chain: result is always false, so any node name that a subclass did not
   * claim ends here with an IllegalArgumentException.
   */
  protected boolean attributeFromXml(NotificationFilter value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    if(!result)
    {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() +
                                         " in class NotificationFilter");
    }
    return result;
  }
}
