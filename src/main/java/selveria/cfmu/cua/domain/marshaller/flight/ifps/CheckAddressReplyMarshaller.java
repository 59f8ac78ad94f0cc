/*
 * Writes CheckAddressReply objects to binary and XML streams and rebuilds them from those streams.
 * Each of the three fields is handed to its own AttributeMarshaller, and initialise() creates
 * those marshallers, so it must run before any marshalling. The binary form is positional:
 * successful, behind a presence flag, then message, then color, and the binary unmarshall must
 * read in exactly that order. The XML form writes one child node for each field that is present,
 * and reading dispatches each child by its node name.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.CheckAddressReply;
import selveria.cfmu.cua.domain.flight.ifps.Color;

/**
 * Marshaller for type CheckAddressReply.
 */
public class CheckAddressReplyMarshaller extends ClassMarshaller {
  public static final CheckAddressReplyMarshaller instance = new CheckAddressReplyMarshaller(CheckAddressReply.class, false, false);
  /**
   * The constant names double as the XML child node names, so renaming a constant changes the XML
   * format.
   */
  public enum Attributes {
    successful,
    message,
    color,
  };

  /**
   * The type and the abstract and final flags go to ClassMarshaller; the shared instance passes
   * false for both flags.
   */
  protected CheckAddressReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }
  @Override
  public void initialise() {
    super.initialise();
    _successful = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
    _message = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    // Color values go through an EnumTypeMarshaller wrapped around the shared ColorMarshaller,
    // which writes the ordinal in binary and the name in XML.
    _color = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ColorMarshaller.instance));
  }
  @Override
  public void marshall(final Object o, BinaryMarshaller<?> stream,
                       MarshallingContext context) {
    final CheckAddressReply value = CheckAddressReply.class.cast(o);
    // successful can be unset independently of its boolean value, so a presence flag is written
    // first. An unset field writes only false, and the reader then never calls setSuccessful.
    boolean notNull = !value.isSuccessfulNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull) {
      _successful.marshall(value.getSuccessful(), stream, context);
    }
    // message and color get no presence flag here; any null handling for them is left to their
    // AttributeMarshaller.
    _message.marshall(value.getMessage(), stream, context);
    _color.marshall(value.getColor(), stream, context);
  }
  @Override
  public CheckAddressReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    final CheckAddressReply value = new CheckAddressReply();
    unmarshall(value, stream, context);
    return value;
  }
  /**
   * Filling a caller-supplied object lets subclass marshallers reuse this step. The reads must
   * mirror marshall's write order exactly, or every later field is misread.
   */
  protected void unmarshall(CheckAddressReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull) {
      value.setSuccessful(_successful.unmarshallBoolean(stream, context));
    }
    value.setMessage((String) _message.unmarshall(stream, context));
    value.setColor((Color) _color.unmarshall(stream, context));
  }
  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    final CheckAddressReply value = CheckAddressReply.class.cast(o);
    if (!value.isSuccessfulNull()) {
      stream.startNode(Attributes.successful.name());
      // The boolean is written straight through BooleanTypeMarshaller, the same way fromXml reads
      // it back with fromXmlPrimitive.
      BooleanTypeMarshaller.instance.toXml(value.getSuccessful(), false, stream, context);
      stream.endNode();
    }
    if (value.getMessage() != null) {
      stream.startNode(Attributes.message.name());
      _message.toXml(value.getMessage(), stream, context);
      stream.endNode();
    }
    if (value.getColor() != null) {
      stream.startNode(Attributes.color.name());
      _color.toXml(value.getColor(), stream, context);
      stream.endNode();
    }
  }
  @Override
  public CheckAddressReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    final CheckAddressReply value = new CheckAddressReply();
    // Fields whose child node is absent keep the values set by the CheckAddressReply constructor.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }
  protected boolean attributeFromXml(CheckAddressReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // An unknown node name makes valueOf throw while attribute is still null, so the catch
      // swallows it and the check below reports the name. An IllegalArgumentException raised while
      // parsing a known field's value is rethrown unchanged.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
      case successful:
        value.setSuccessful(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
        result = true;
        break;
      case message:
        value.setMessage((String) _message.fromXml(stream, context));
        result = true;
        break;
      case color:
        value.setColor((Color) _color.fromXml(stream, context));
        result = true;
        break;
      default:
        break;
      }
    } catch (IllegalArgumentException iae) {
      if (attribute != null) {
        throw iae;
      }
    }
    // Every constant has a case, so result stays false only for an unrecognised node name, such as
    // a child named foo.
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CheckAddressReply");
    }
    return result;
  }

  /**
   * These are public and mutable, and they stay null until initialise() runs.
   */
  public AttributeMarshaller<Attributes> _successful;
  public AttributeMarshaller<Attributes> _message;
  public AttributeMarshaller<Attributes> _color;
}
