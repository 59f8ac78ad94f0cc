/*
 * Converts MCDMMessage objects to and from a binary stream and an XML tree. The seven attributes
 * get their marshallers in initialise, and the binary writer and reader walk them in one fixed
 * order with no field names in the stream. The two long attributes, messageId and submissionTime,
 * are handled apart from the strings. Whether they are empty is checked with isMessageIdNull and
 * isSubmissionTimeNull rather than a null test, and they travel as primitive longs. In XML each
 * present attribute becomes a child element named after its Attributes constant, and these are
 * read back by name in any order.
 */
package selveria.cfmu.mcdm.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.mcdm.iem.MCDMMessage;

@SuppressWarnings("unused")
public class MCDMMessageMarshaller extends ClassMarshaller {

  public static final MCDMMessageMarshaller instance = new MCDMMessageMarshaller(MCDMMessage.class, false, false);

  /**
   * The constant names are the XML element names, used by toXml through name() and by
   * attributeFromXml through valueOf. A rename changes the XML format.
   */
  public enum Attributes {
    messageId, topic, topicUUID, submitter, submitterANU, submissionTime, message;
  }

  public AttributeMarshaller<Attributes> _messageId;
  public AttributeMarshaller<Attributes> _topic;
  public AttributeMarshaller<Attributes> _topicUUID;
  public AttributeMarshaller<Attributes> _submitter;
  public AttributeMarshaller<Attributes> _submitterANU;
  public AttributeMarshaller<Attributes> _submissionTime;
  public AttributeMarshaller<Attributes> _message;

  protected MCDMMessageMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise() {
    super.initialise();

    this._messageId = new AttributeMarshaller<>(LongTypeMarshaller.instance);
    this._topic = new AttributeMarshaller<>(StringTypeMarshaller.instance);
    this._topicUUID = new AttributeMarshaller<>(StringTypeMarshaller.instance);
    this._submitter = new AttributeMarshaller<>(StringTypeMarshaller.instance);
    this._submitterANU = new AttributeMarshaller<>(StringTypeMarshaller.instance);
    this._submissionTime = new AttributeMarshaller<>(LongTypeMarshaller.instance);
    this._message = new AttributeMarshaller<>(StringTypeMarshaller.instance);
  }

  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    MCDMMessage value = MCDMMessage.class.cast(o);
    boolean notNull;

    // Each of the two long attributes is preceded by a boolean presence flag. Example: with no
    // messageId the stream gets false and nothing else for it; with messageId 42 it gets true
    // followed by the long 42. The string attributes carry no flag here and are handed as they
    // are, null included, to their AttributeMarshaller.
    notNull = !value.isMessageIdNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull) {
      this._messageId.marshall(value.getMessageId(), stream, context);
    }
    this._topic.marshall(value.getTopic(), stream, context);
    this._topicUUID.marshall(value.getTopicUUID(), stream, context);
    this._submitter.marshall(value.getSubmitter(), stream, context);
    this._submitterANU.marshall(value.getSubmitterANU(), stream, context);
    notNull = !value.isSubmissionTimeNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull) {
      this._submissionTime.marshall(value.getSubmissionTime(), stream, context);
    }
    this._message.marshall(value.getMessage(), stream, context);
  }

  @Override
  public MCDMMessage unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    MCDMMessage value = new MCDMMessage();

    unmarshall(value, stream, context);
    return value;
  }

  /**
   * Must mirror marshall step for step: each flag is read before its optional long. A false flag
   * leaves the setter uncalled, so the new MCDMMessage keeps its unset state. Reading a flag out
   * of place would misalign every field after it.
   */
  protected void unmarshall(MCDMMessage value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    boolean notNull;

    notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull) {
      value.setMessageId(this._messageId.unmarshallLong(stream, context));
    }
    value.setTopic((String) this._topic.unmarshall(stream, context));
    value.setTopicUUID((String) this._topicUUID.unmarshall(stream, context));
    value.setSubmitter((String) this._submitter.unmarshall(stream, context));
    value.setSubmitterANU((String) this._submitterANU.unmarshall(stream, context));
    notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull) {
      value.setSubmissionTime(this._submissionTime.unmarshallLong(stream, context));
    }
    value.setMessage((String) this._message.unmarshall(stream, context));
  }

  /**
   * Absent attributes write no element. The longs are skipped when their is...Null check is true,
   * and the strings are skipped when they are null.
   */
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    MCDMMessage value = MCDMMessage.class.cast(o);

    if (!value.isMessageIdNull()) {
      stream.startNode(Attributes.messageId.name());
      // The long goes through LongTypeMarshaller directly rather than _messageId. attributeFromXml
      // reads it back the same way with fromXmlPrimitive.
      LongTypeMarshaller.instance.toXml(value.getMessageId(), false, stream, context);
      stream.endNode();
    }
    if (value.getTopic() != null) {
      stream.startNode(Attributes.topic.name());
      this._topic.toXml(value.getTopic(), stream, context);
      stream.endNode();
    }
    if (value.getTopicUUID() != null) {
      stream.startNode(Attributes.topicUUID.name());
      this._topicUUID.toXml(value.getTopicUUID(), stream, context);
      stream.endNode();
    }
    if (value.getSubmitter() != null) {
      stream.startNode(Attributes.submitter.name());
      this._submitter.toXml(value.getSubmitter(), stream, context);
      stream.endNode();
    }
    if (value.getSubmitterANU() != null) {
      stream.startNode(Attributes.submitterANU.name());
      this._submitterANU.toXml(value.getSubmitterANU(), stream, context);
      stream.endNode();
    }
    if (!value.isSubmissionTimeNull()) {
      stream.startNode(Attributes.submissionTime.name());
      LongTypeMarshaller.instance.toXml(value.getSubmissionTime(), false, stream, context);
      stream.endNode();
    }
    if (value.getMessage() != null) {
      stream.startNode(Attributes.message.name());
      this._message.toXml(value.getMessage(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public MCDMMessage fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    MCDMMessage value = new MCDMMessage();

    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(MCDMMessage value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;

    // An unknown element name makes valueOf throw. It is caught here and reported below with the
    // element name. An IllegalArgumentException from a nested fromXml is passed on to the caller.
    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName());

      switch (attribute) {
        case messageId: {
          value.setMessageId(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        }
        case topic: {
          value.setTopic((String) this._topic.fromXml(stream, context));
          result = true;
          break;
        }
        case topicUUID: {
          value.setTopicUUID((String) this._topicUUID.fromXml(stream, context));
          result = true;
          break;
        }
        case submitter: {
          value.setSubmitter((String) this._submitter.fromXml(stream, context));
          result = true;
          break;
        }
        case submitterANU: {
          value.setSubmitterANU((String) this._submitterANU.fromXml(stream, context));
          result = true;
          break;
        }
        case submissionTime: {
          value.setSubmissionTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        }
        case message: {
          value.setMessage((String) this._message.fromXml(stream, context));
          result = true;
          break;
        }
      }
    } catch (IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
    }
    // Every constant has a case, so result is false only when valueOf rejected the node name. A
    // call that returns therefore always returns true.
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MCDMMessage");
    }
    return result;
  }
}
