/*
 * Writes CheckReply objects to binary and XML streams and reads them back. Each of its ten fields
 * is delegated to an AttributeMarshaller created in initialise(), which must run before any
 * marshalling. The binary form is a fixed sequence of fields, and every optional boolean is
 * preceded by a presence flag, so unmarshall must read in exactly the order marshall writes. The
 * XML form emits a child node only for fields that are present, named after the Attributes
 * constant. fromXml walks the children and dispatches each one by name.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.CheckReply;
import selveria.cfmu.cua.domain.flight.ifps.MessageError;
import selveria.cfmu.cua.domain.flight.ifps.MessageSummary;
import selveria.cfmu.cua.domain.flight.ifps.ProcessingQuestion;

/**
 * Marshaller for type CheckReply.
 */
public class CheckReplyMarshaller extends ClassMarshaller {
  public static final CheckReplyMarshaller instance = new CheckReplyMarshaller(CheckReply.class, false, false);
  /**
   * These constant names are also the XML node names, and their order matches the field order
   * written to the binary stream.
   */
  public enum Attributes {
    finished,
    errors,
    question,
    fpdKey,
    msgText,
    isPlottable,
    info,
    suspendable,
    ackForOriginator,
    hasAo4dProfile,
  };

  /**
   * The protected constructor lets subclasses pass their own type and abstract and final flags;
   * the shared instance uses CheckReply with both flags false.
   */
  protected CheckReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }
  @Override
  public void initialise() {
    // The other marshallers' shared instances must already exist when this runs, because their
    // getTypeMarshaller() results are captured here.
    super.initialise();
    _finished = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
    // errors is an array, so the element marshaller from MessageErrorMarshaller is wrapped in an
    // ArrayTypeMarshaller.
    _errors = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(MessageErrorMarshaller.instance.getTypeMarshaller()));
    // question and info reuse the type marshallers of their own class marshallers, so nested
    // objects are written in those classes' formats.
    _question = new AttributeMarshaller<Attributes>(ProcessingQuestionMarshaller.instance.getTypeMarshaller());
    _fpdKey = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _msgText = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _isPlottable = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
    _info = new AttributeMarshaller<Attributes>(MessageSummaryMarshaller.instance.getTypeMarshaller());
    _suspendable = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
    _ackForOriginator = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
    _hasAo4dProfile = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
  }
  @Override
  public void marshall(final Object o, BinaryMarshaller<?> stream,
                       MarshallingContext context) {
    final CheckReply value = CheckReply.class.cast(o);
    // finished is an optional boolean, so a presence flag comes before it. When it is unset only
    // the false flag is written, and the reader leaves finished untouched.
    boolean notNull = !value.isFinishedNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull) {
      _finished.marshall(value.getFinished(), stream, context);
    }
    // errors, question, fpdKey and msgText get no presence flag of their own; null handling for
    // them is left to their AttributeMarshaller.
    _errors.marshall(value.getErrors(), stream, context);
    _question.marshall(value.getQuestion(), stream, context);
    _fpdKey.marshall(value.getFpdKey(), stream, context);
    _msgText.marshall(value.getMsgText(), stream, context);
    // The same flag-then-value pattern repeats for isPlottable, suspendable, ackForOriginator and
    // hasAo4dProfile. An object with all four unset writes four false flags and no values for
    // them.
    boolean notNull1 = !value.isIsPlottableNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull1, stream, context);
    if (notNull1) {
      _isPlottable.marshall(value.getIsPlottable(), stream, context);
    }
    _info.marshall(value.getInfo(), stream, context);
    boolean notNull2 = !value.isSuspendableNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull2, stream, context);
    if (notNull2) {
      _suspendable.marshall(value.getSuspendable(), stream, context);
    }
    // ackForOriginator and hasAo4dProfile come after info and suspendable in the stream. Inserting
    // a new field anywhere in this sequence shifts the positions that older readers expect.
    boolean notNull3 = !value.isAckForOriginatorNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull3, stream, context);
    if (notNull3) {
      _ackForOriginator.marshall(value.getAckForOriginator(), stream, context);
    }
    boolean notNull4 = !value.isHasAo4dProfileNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull4, stream, context);
    if (notNull4) {
      _hasAo4dProfile.marshall(value.getHasAo4dProfile(), stream, context);
    }
  }
  @Override
  public CheckReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    final CheckReply value = new CheckReply();
    unmarshall(value, stream, context);
    return value;
  }
  protected void unmarshall(CheckReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // Each read mirrors a write in marshall, in the same order. Reading a presence flag in the
    // wrong place would shift every following field.
    boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull) {
      value.setFinished(_finished.unmarshallBoolean(stream, context));
    }
    // The array marshaller returns an Object, which is cast back to MessageError[] before it is
    // stored.
    value.setErrors((MessageError[]) (MessageError[]) _errors.unmarshall(stream, context));
    value.setQuestion((ProcessingQuestion) _question.unmarshall(stream, context));
    value.setFpdKey((String) _fpdKey.unmarshall(stream, context));
    value.setMsgText((String) _msgText.unmarshall(stream, context));
    // A false flag skips the value, so unset booleans keep the state set by the CheckReply
    // constructor.
    boolean notNull1 = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull1) {
      value.setIsPlottable(_isPlottable.unmarshallBoolean(stream, context));
    }
    value.setInfo((MessageSummary) _info.unmarshall(stream, context));
    boolean notNull2 = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull2) {
      value.setSuspendable(_suspendable.unmarshallBoolean(stream, context));
    }
    boolean notNull3 = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull3) {
      value.setAckForOriginator(_ackForOriginator.unmarshallBoolean(stream, context));
    }
    boolean notNull4 = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull4) {
      value.setHasAo4dProfile(_hasAo4dProfile.unmarshallBoolean(stream, context));
    }
  }
  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    final CheckReply value = CheckReply.class.cast(o);
    // The boolean fields use the same isXxxNull checks as the binary form, so an unset boolean
    // produces no XML node at all.
    if (!value.isFinishedNull()) {
      stream.startNode(Attributes.finished.name());
      BooleanTypeMarshaller.instance.toXml(value.getFinished(), false, stream, context);
      stream.endNode();
    }
    // Object-valued fields produce a node only when non-null; a null errors array is left out
    // rather than written as an empty node.
    if (value.getErrors() != null) {
      stream.startNode(Attributes.errors.name());
      _errors.toXml(value.getErrors(), stream, context);
      stream.endNode();
    }
    if (value.getQuestion() != null) {
      stream.startNode(Attributes.question.name());
      _question.toXml(value.getQuestion(), stream, context);
      stream.endNode();
    }
    if (value.getFpdKey() != null) {
      stream.startNode(Attributes.fpdKey.name());
      _fpdKey.toXml(value.getFpdKey(), stream, context);
      stream.endNode();
    }
    if (value.getMsgText() != null) {
      stream.startNode(Attributes.msgText.name());
      _msgText.toXml(value.getMsgText(), stream, context);
      stream.endNode();
    }
    // isPlottable is written straight through BooleanTypeMarshaller, matching the fromXmlPrimitive
    // call that reads it back.
    if (!value.isIsPlottableNull()) {
      stream.startNode(Attributes.isPlottable.name());
      BooleanTypeMarshaller.instance.toXml(value.getIsPlottable(), false, stream, context);
      stream.endNode();
    }
    if (value.getInfo() != null) {
      stream.startNode(Attributes.info.name());
      _info.toXml(value.getInfo(), stream, context);
      stream.endNode();
    }
    if (!value.isSuspendableNull()) {
      stream.startNode(Attributes.suspendable.name());
      BooleanTypeMarshaller.instance.toXml(value.getSuspendable(), false, stream, context);
      stream.endNode();
    }
    if (!value.isAckForOriginatorNull()) {
      stream.startNode(Attributes.ackForOriginator.name());
      BooleanTypeMarshaller.instance.toXml(value.getAckForOriginator(), false, stream, context);
      stream.endNode();
    }
    if (!value.isHasAo4dProfileNull()) {
      stream.startNode(Attributes.hasAo4dProfile.name());
      BooleanTypeMarshaller.instance.toXml(value.getHasAo4dProfile(), false, stream, context);
      stream.endNode();
    }
  }
  @Override
  public CheckReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    final CheckReply value = new CheckReply();
    // Children may come in any order and may repeat; a repeated node simply overwrites the field
    // set earlier.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }
  protected boolean attributeFromXml(CheckReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // valueOf throws for an unknown node name while attribute is still null, so the catch below
      // swallows that exception and the result check reports the name. An exception thrown while
      // parsing a known field's value is rethrown.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
      case finished:
        value.setFinished(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
        result = true;
        break;
      case errors:
        value.setErrors((MessageError[]) (MessageError[]) _errors.fromXml(stream, context));
        result = true;
        break;
      case question:
        value.setQuestion((ProcessingQuestion) _question.fromXml(stream, context));
        result = true;
        break;
      case fpdKey:
        value.setFpdKey((String) _fpdKey.fromXml(stream, context));
        result = true;
        break;
      case msgText:
        value.setMsgText((String) _msgText.fromXml(stream, context));
        result = true;
        break;
      case isPlottable:
        value.setIsPlottable(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
        result = true;
        break;
      case info:
        value.setInfo((MessageSummary) _info.fromXml(stream, context));
        result = true;
        break;
      case suspendable:
        value.setSuspendable(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
        result = true;
        break;
      case ackForOriginator:
        value.setAckForOriginator(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
        result = true;
        break;
      case hasAo4dProfile:
        value.setHasAo4dProfile(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
        result = true;
        break;
      // Every constant has its own case, so this branch is not reached for any current constant.
      default:
        break;
      }
    } catch (IllegalArgumentException iae) {
      if (attribute != null) {
        throw iae;
      }
    }
    // result is false only for an unrecognised node name. For example, a child named foo produces
    // "No attribute foo in class CheckReply".
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CheckReply");
    }
    return result;
  }

  /**
   * These are public and stay null until initialise() assigns them; each one handles the field of
   * the same name.
   */
  public AttributeMarshaller<Attributes> _finished;
  public AttributeMarshaller<Attributes> _errors;
  public AttributeMarshaller<Attributes> _question;
  public AttributeMarshaller<Attributes> _fpdKey;
  public AttributeMarshaller<Attributes> _msgText;
  public AttributeMarshaller<Attributes> _isPlottable;
  public AttributeMarshaller<Attributes> _info;
  public AttributeMarshaller<Attributes> _suspendable;
  public AttributeMarshaller<Attributes> _ackForOriginator;
  public AttributeMarshaller<Attributes> _hasAo4dProfile;
}
