/*
 * Converts NotificationSubscription objects to and from a binary stream and an XML tree, one
 * attribute at a time: topic, subtopic, notification schedules and filter. initialise builds one
 * attribute marshaller per field, and the binary, XML and parsing methods all go through those
 * four fields. The binary writer and reader walk the attributes in one fixed order, so the stream
 * carries no names. The XML side names each child element after an Attributes constant and looks
 * that name up again on read.
 */
package selveria.cfmu.nop.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanWrapperTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MapTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.NOPLogEventTopic;
import selveria.cfmu.nop.iem.NotificationFilter;
import selveria.cfmu.nop.iem.NotificationSubscription;

import java.util.Map;

public class NotificationSubscriptionMarshaller extends ClassMarshaller {

  public static final NotificationSubscriptionMarshaller instance = new NotificationSubscriptionMarshaller(NotificationSubscription.class, false, false);

  /**
   * These four fields are assigned only in initialise, so they hold null until it has run.
   */
  public AttributeMarshaller<Attributes> _topic;
  public AttributeMarshaller<Attributes> _subtopic;
  public AttributeMarshaller<Attributes> _notificationSchedules;
  public AttributeMarshaller<Attributes> _filter;

  /**
   * Constant names are the XML element names, and valueOf maps an element name back to its
   * constant.
   */
  public static enum Attributes {
    topic,
    subtopic,
    notificationSchedules,
    filter
  }

  protected NotificationSubscriptionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise() {
    super.initialise();
    _topic = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(NOPLogEventTopicMarshaller.instance));
    _subtopic = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    // Notification schedules are a map whose keys go through the schedule enum marshaller and
    // whose values go through the Boolean wrapper marshaller.
    _notificationSchedules = new AttributeMarshaller<Attributes>(new MapTypeMarshaller(new EnumTypeMarshaller(NotificationScheduleMarshaller.instance), BooleanWrapperTypeMarshaller.instance));
    _filter = new AttributeMarshaller<Attributes>(NotificationFilterMarshaller.instance.getTypeMarshaller());
  }

  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    NotificationSubscription value = NotificationSubscription.class.cast(o);
    // No tags are written, so this order must match the read order in unmarshall; changing one
    // without the other makes streams load into the wrong fields.
    _topic.marshall(value.getTopic(), stream, context);
    _subtopic.marshall(value.getSubtopic(), stream, context);
    _notificationSchedules.marshall(value.getNotificationSchedules(), stream, context);
    _filter.marshall(value.getFilter(), stream, context);
  }

  @Override
  public NotificationSubscription unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // The protected overload fills an instance that already exists; the event marshallers in this
    // document split the work the same way so that they can call their parent's overload on their
    // own type.
    NotificationSubscription value = new NotificationSubscription();
    this.unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(NotificationSubscription value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    value.setTopic((selveria.cfmu.nop.iem.NOPLogEventTopic) _topic.unmarshall(stream, context));
    value.setSubtopic((String) _subtopic.unmarshall(stream, context));
    value.setNotificationSchedules((Map) _notificationSchedules.unmarshall(stream, context));
    value.setFilter((NotificationFilter) _filter.unmarshall(stream, context));
  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    NotificationSubscription value = NotificationSubscription.class.cast(o);
    // A null attribute produces no element, so on read the new object's field keeps its default.
    if (value.getTopic() != null) {
      stream.startNode(Attributes.topic.name());
      _topic.toXml(value.getTopic(), stream, context);
      stream.endNode();
    }
    if (value.getSubtopic() != null) {
      stream.startNode(Attributes.subtopic.name());
      _subtopic.toXml(value.getSubtopic(), stream, context);
      stream.endNode();
    }
    if (value.getNotificationSchedules() != null) {
      stream.startNode(Attributes.notificationSchedules.name());
      _notificationSchedules.toXml(value.getNotificationSchedules(), stream, context);
      stream.endNode();
    }
    if (value.getFilter() != null) {
      stream.startNode(Attributes.filter.name());
      _filter.toXml(value.getFilter(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public NotificationSubscription fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    NotificationSubscription value = new NotificationSubscription();
    // Each child is handled between moveDown and moveUp, which puts the cursor back on this node
    // before the next hasMoreChildren check. Elements may come in any order, and a repeated
    // element calls its setter again.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      this.attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(NotificationSubscription value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Object attribute = null;
    try {
      // valueOf throws IllegalArgumentException for a name that is not a constant, and attribute
      // stays null.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch ((Attributes) attribute) {
        case topic:
          value.setTopic((selveria.cfmu.nop.iem.NOPLogEventTopic) _topic.fromXml(stream, context));
          result = true;
          break;
        case subtopic:
          value.setSubtopic((String) _subtopic.fromXml(stream, context));
          result = true;
          break;
        case notificationSchedules:
          value.setNotificationSchedules((Map) _notificationSchedules.fromXml(stream, context));
          result = true;
          break;
        case filter:
          value.setFilter((NotificationFilter) _filter.fromXml(stream, context));
          result = true;
          break;
      }
    }
    catch (IllegalArgumentException e) {
      // The null test separates the two sources: a failed name lookup is swallowed and reported
      // below with the element name, while an IllegalArgumentException raised by an attribute's
      // own fromXml after the lookup succeeded is rethrown unchanged.
      if (attribute != null) {
        throw e;
      }
    }
    // For example, an element named colour fails the lookup, result stays false, and this throws
    // "No attribute colour in class NotificationSubscription"; there is no parent handler to try
    // here.
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NotificationSubscription");
    }
    return result;
  }
}
