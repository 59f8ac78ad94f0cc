/*
 * Converts OplogMsg objects, which carry a single string message, to and from a binary stream and
 * an XML tree. initialise sets up one string AttributeMarshaller, which the binary methods call
 * directly and the XML methods call inside a child element named msg. fromXml visits every child
 * element and passes it to attributeFromXml, which accepts only that name. initialise must run
 * before any conversion, since the attribute field is null until then.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.OplogMsg;

public class OplogMsgMarshaller
    extends ClassMarshaller {
  /**
   * Shared singleton, registered as neither abstract nor final; the constructor is protected so a
   * subclass can build its own.
   */
  public static final OplogMsgMarshaller instance = new OplogMsgMarshaller(
      OplogMsg.class, false, false);
  public AttributeMarshaller<Attributes> _msg;

  protected OplogMsgMarshaller(Class<?> type, boolean isAbstract,
                               boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /**
   * The message field is created after the superclass set-up; marshall, unmarshall, toXml and
   * attributeFromXml all dereference it.
   */
  public void initialise() {
    super.initialise();
    _msg = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
  }

  public void marshall(Object objectValue, BinaryMarshaller<?> stream,
                       MarshallingContext context) {
    OplogMsg value = OplogMsg.class.cast(objectValue);
    _msg.marshall(value.getMsg(), stream, context);
  }

  public OplogMsg unmarshall(BinaryUnmarshaller<?> stream,
                             UnmarshallingContext context) {
    // A new instance is filled by the protected overload, which a subclass may also call on its
    // own instance.
    OplogMsg value = new OplogMsg();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(OplogMsg value, BinaryUnmarshaller<?> stream,
                            UnmarshallingContext context) {
    value.setMsg((String)_msg.unmarshall(stream, context));
  }

  public enum Attributes {
    msg
  }

  public void toXml(Object objectValue, XmlMarshaller stream,
                    XmlMarshallingContext context) {
    OplogMsg value = OplogMsg.class.cast(objectValue);
    // A null message writes no element, so reading that XML back leaves the message at the no-arg
    // constructor's value.
    if (value.getMsg() != null) {
      stream.startNode(Attributes.msg.name());
      _msg.toXml(value.getMsg(), stream, context);
      stream.endNode();
    }
  }

  public OplogMsg fromXml(XmlUnmarshaller stream,
                          XmlUnmarshallingContext context) {
    OplogMsg value = new OplogMsg();
    // If the element holds several msg children, each one overwrites the last, so the final one
    // wins.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(OplogMsg value, XmlUnmarshaller stream,
                                     XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // Only an element named msg is accepted. Any other name leads to the error below. An
      // IllegalArgumentException from the string fromXml is passed on to the caller.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
        case msg:
          value.setMsg((String)_msg.fromXml(stream, context));
          result = true;
          break;
      }
    } catch (IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
    }
    // The name matched no constant, or the constant has no case; the method returns true or
    // throws, never false.
    if (!result) {
      throw new IllegalArgumentException(
          "No attribute " + stream.getNodeName() + " in class OplogMsg");
    }
    return result;
  }
}
