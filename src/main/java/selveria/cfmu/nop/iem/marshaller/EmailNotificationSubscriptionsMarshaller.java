package selveria.cfmu.nop.iem.marshaller;

import selveria.cfmu.common.iem.LastUpdate;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.LastUpdateMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.SetTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.EmailNotificationSubscriptions;

import java.util.Set;

/**
 * <p>Marshaller for Java type <tt>selveria.cfmu.nop.iem.EmailNotificationSubscriptions</tt>.</p>
 * 
 * <p>Provides binary and xml serialisation and de-serialisation of instances of <tt>selveria.cfmu.nop.iem.EmailNotificationSubscriptions</tt>.</p>
 * 
 */
public class EmailNotificationSubscriptionsMarshaller extends ClassMarshaller
{
  /** Marshaller singleton. */
  public static final EmailNotificationSubscriptionsMarshaller instance = new EmailNotificationSubscriptionsMarshaller(EmailNotificationSubscriptions.class,false,false);
 
  /** XML attributes */
  public static enum Attributes {
    /**
     * Each constant name is also the XML element name used by toXml and attributeFromXml, so
     * renaming a constant changes the XML format.
     */
    userEmailAddress,
    subscriptions,
    lastUpdate
  };
  
  /** Marshaller for attribute <tt>userEmailAddress</tt>. */
  public AttributeMarshaller<Attributes> _userEmailAddress;
  /** Marshaller for attribute <tt>subscriptions</tt>. */
  public AttributeMarshaller<Attributes> _subscriptions;
  /** Marshaller for attribute <tt>lastUpdate</tt>. */
  public AttributeMarshaller<Attributes> _lastUpdate;
  
  /**
   * Create a marshaller for a Java type.
   * 
   * @param type Java type.
   * @param isAbstract is Java type abstract, to separate from concrete subclass for serialisation.
   * @param isFinal is Java type final, to separate from superclass when possible for serialisation.
   */
  @SuppressWarnings("unchecked")
  protected EmailNotificationSubscriptionsMarshaller(Class<?> type,boolean isAbstract,boolean isFinal) {
    super((Class)type,isAbstract,isFinal);
  }
  
  /** Initialisation. */
  public void initialise() {
    // The superclass is set up first. The attribute marshallers are created here rather than in
    // the constructor, so the underscore fields stay null until initialise has run.
    super.initialise();
    _userEmailAddress = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance /* java.lang.String */);
    // Set elements are handled by the type marshaller taken from
    // NotificationSubscriptionMarshaller.instance.
    _subscriptions = new AttributeMarshaller<Attributes>(new SetTypeMarshaller(NotificationSubscriptionMarshaller.instance.getTypeMarshaller())/* java.util.Set<NotificationSubscription> */);
    _lastUpdate = new AttributeMarshaller<Attributes>(LastUpdateMarshaller.instance.getTypeMarshaller() /* selveria.cfmu.common.iem.LastUpdate */);
  }
  
  /**
   * Marshall a Java object to binary format.
   * 
   * @param o object to marshall.
   * @param stream stream to write to.
   * @param context marshalling context.
   */
  public void marshall(Object o,BinaryMarshaller<?> stream, MarshallingContext context)
  {
    // Class.cast throws ClassCastException for any other type. A null o passes the cast and then
    // fails with NullPointerException on the first getter.
    EmailNotificationSubscriptions value = EmailNotificationSubscriptions.class.cast(o);
  
    // The binary form carries no field names. Fields are written in this fixed order and
    // unmarshall reads them back in the same order, so both lists must change together, and any
    // change makes previously written data unreadable.
    _userEmailAddress.marshall(value.getUserEmailAddress(),stream,context);
    _subscriptions.marshall(value.getSubscriptions(),stream,context);
    _lastUpdate.marshall(value.getLastUpdate(),stream,context);
  }

  /**
   * Unmarshall a Java object from binary format.
   * 
   * @param stream stream to read from.
   * @param context unmarshalling context.
   * @return the created object.
   */
  public EmailNotificationSubscriptions unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    EmailNotificationSubscriptions value = new EmailNotificationSubscriptions();
    unmarshall(value,stream,context);
    return value;
  }

  /**
   * Unmarshall a Java object from binary format.
   * 
   * @param value object to populate.
   * @param stream stream to read from.
   * @param context unmarshalling context.
   */
  protected void unmarshall(EmailNotificationSubscriptions value,BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // The read order must match marshall exactly: userEmailAddress, subscriptions, lastUpdate.
    value.setUserEmailAddress((java.lang.String)_userEmailAddress.unmarshall(stream,context));
    value.setSubscriptions((Set)_subscriptions.unmarshall(stream,context));
    value.setLastUpdate((LastUpdate)_lastUpdate.unmarshall(stream,context));
  }
  
  /**
   * Marshall a Java object to XML format.
   * 
   * @param o object to marshall.
   * @param stream stream to write to.
   * @param context marshalling context.
   */
  public void toXml(Object o,XmlMarshaller stream, XmlMarshallingContext context)
  {
    EmailNotificationSubscriptions value = EmailNotificationSubscriptions.class.cast(o);
  
    // Null fields are left out of the XML entirely. On reading, an absent element leaves that
    // field as a fresh EmailNotificationSubscriptions has it.
    if (value.getUserEmailAddress() != null)
    {
      stream.startNode(Attributes.userEmailAddress.name());
      _userEmailAddress.toXml(value.getUserEmailAddress(),stream,context);
      stream.endNode();
    }
    if (value.getSubscriptions() != null)
    {
      stream.startNode(Attributes.subscriptions.name());
      _subscriptions.toXml(value.getSubscriptions(),stream,context);
      stream.endNode();
    }
    if (value.getLastUpdate() != null)
    {
      stream.startNode(Attributes.lastUpdate.name());
      _lastUpdate.toXml(value.getLastUpdate(),stream,context);
      stream.endNode();
    }
  }

  /**
   * Unmarshall a Java object from XML format.
   * 
   * @param stream stream to read from.
   * @param context unmarshalling context.
   * @return the created object.
   */
  public EmailNotificationSubscriptions fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    EmailNotificationSubscriptions value = new EmailNotificationSubscriptions();
  
    // Children may come in any order because each is dispatched by name, and a repeated element
    // overwrites the earlier value. Each moveDown is paired with moveUp so the stream ends back at
    // the parent level.
    while (stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value,stream,context);
      stream.moveUp();
    }

    return value;
  }
  
  /**
   * Unmarshall a Java object from XML format into an existing object.
   * 
   * @param value object to populate.
   * @param stream stream to read from.
   * @param context unmarshalling context.
   * @return true if the stream was found and consumed.
   */
  protected boolean attributeFromXml(EmailNotificationSubscriptions value,XmlUnmarshaller stream,XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try 
    {
      // valueOf throws IllegalArgumentException for a name not in Attributes, and the catch below
      // turns that into result false.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute)
      {
      case userEmailAddress:
        {
          value.setUserEmailAddress((java.lang.String)_userEmailAddress.fromXml(stream,context));
          result = true;
          break;
        }
      case subscriptions:
        {
          value.setSubscriptions((Set)_subscriptions.fromXml(stream,context));
          result = true;
          break;
        }
      case lastUpdate:
        {
          value.setLastUpdate((LastUpdate)_lastUpdate.fromXml(stream,context));
          result = true;
          break;
        }
      }
    }
    catch (IllegalArgumentException e)
    {
      if (attribute != null)
      {
        throw e;
      }
      // Unknown attribute
    }
    
    // An IllegalArgumentException from the name lookup leaves result false and ends up here; one
    // thrown by a field's own fromXml is passed on to the caller. The method therefore never
    // returns false; it either returns true or throws.
    if (!result)
    {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class EmailNotificationSubscriptions");
    }
    return result;
  }

}
