package selveria.cfmu.cua.domain.marshaller.env;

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
import selveria.cfmu.cua.domain.env.BooleanStatus;

/**
 * Marshaller for interface BooleanStatus implementation default {@link BooleanStatus}
 */
public class BooleanStatusMarshaller extends ClassMarshaller {

  /**
   * the instance
   */
  public static final BooleanStatusMarshaller instance = new BooleanStatusMarshaller(BooleanStatus.class,
                                                                             false, false);
  /**
   * Marshalled attributes enumeration
   */
  public enum Attributes {
    /** status */
    status,
    /** description */
    description
  }
  /**
   * Marshaler for attribute
   */
  public AttributeMarshaller<Attributes> _status;
  /**
   * Marshaler for attribute
   */
  public AttributeMarshaller<Attributes> _description;

  /**
   * @param type the class to be handled
   * @param isAbstract true if marshaling of subclass
   * @param isFinal set to true if not marshaled as interface
   */
  protected BooleanStatusMarshaller(
          final Class<?> type,
          final boolean isAbstract, final boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /**
   * Setup attributes marshaller
   */
  @Override
  public void initialise() {
    // The parent is set up first. The attribute marshallers are assigned only here, so the binary
    // and XML methods that use them fail with a null field if initialise has not run.
    super.initialise();
     _status = new AttributeMarshaller<Attributes>(
       BooleanTypeMarshaller.instance);
     _description = new AttributeMarshaller<Attributes>(
       StringTypeMarshaller.instance);
  }

  /**
   * Marshall instance into stream using provided context
   *
   * @param o instance to be marshalled
   * @param stream into which instance is marshalled
   * @param context to be used to marshalled object graph
   */
  public void marshall(final Object o,
                       final BinaryMarshaller<?> stream,
                       final MarshallingContext context) {
    BooleanStatus value = BooleanStatus.class.cast(o);
    // Binary layout is a presence flag, then the status only when the flag is true, then the
    // description. unmarshall must read in exactly this order.
    boolean notNull = !value.isStatusNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull) {
      _status.marshall(value.getStatus(), stream, context);
    }
    // The description is written whether or not the status was, so it is always the last item of
    // the record.
    _description.marshall(value.getDescription(), stream, context);
  }

  /**
   * Unmarshall object from stream using provided context
   *
   * @param stream from which object is unmarshalled
   * @param context to unmarshalling object graph
   * @return object unmarshalled from stream
   */
  @Override
  public BooleanStatus unmarshall(final BinaryUnmarshaller<?> stream,
                                        final UnmarshallingContext context) {
    BooleanStatus value = new BooleanStatus();
    unmarshall(value, stream, context);
    return value;
  }

  /**
   * Unmarshall instance attributes from stream
   *
   * @param value instance to be updated
   * @param stream from which object is unmarshalled
   * @param context to unmarshalling object graph
   */
  protected void unmarshall(final BooleanStatus value,
                            final BinaryUnmarshaller<?> stream,
                            final UnmarshallingContext context) {
    // Mirrors marshall: the flag decides whether a status value follows in the stream.
    boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull) {
      // With a false flag the setter is skipped, so the status keeps whatever a new BooleanStatus
      // starts with.
      value.setStatus(_status.unmarshallBoolean(stream, context));
    }
    // Read unconditionally because marshall always writes the description.
    value.setDescription((String)_description.unmarshall(stream, context));
  }

  /**
   * Dump instance to XML string
   *
   * @param o instance to be dumped
   * @param stream into which string is added
   * @param context to be used to dump object graph
   */
  public void toXml(final Object o,
                    final XmlMarshaller stream,
                    final XmlMarshallingContext context) {
    BooleanStatus value = BooleanStatus.class.cast(o);
    // A null status or null description produces no node at all. fromXml then leaves that field as
    // the new instance has it.
    if (!value.isStatusNull()) {
      stream.startNode(Attributes.status.name());
      BooleanTypeMarshaller.instance.toXml(value.getStatus(), false, stream, context);
      stream.endNode();
    }
    if (value.getDescription() != null) {
      stream.startNode(Attributes.description.name());
      _description.toXml(value.getDescription(), stream, context);
      stream.endNode();
    }
  }

  /**
   * Build object from XML string
   *
   * @param stream from which object is built
   * @param context to unmarshalling object graph
   * @return object unmarshalled from stream
   */
  @Override
  public BooleanStatus fromXml(final XmlUnmarshaller stream,
                                    final XmlUnmarshallingContext context) {
    BooleanStatus value = new BooleanStatus();
    // Children are matched by node name, so their order in the XML does not matter. A repeated
    // node overwrites the earlier value.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  /**
   * Set instance attribute value from XML string
   *
   * @param value instance to be updated
   * @param stream from which attribute value is obtained
   * @param context to be used to build object graph
   * @return true if attribute is handled by marshaller
   */
  protected boolean attributeFromXml(
          final BooleanStatus value,
          final XmlUnmarshaller stream,
          final XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // valueOf throws IllegalArgumentException for a name that is not an Attributes constant. It
      // is caught so the error below can report the node name.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
        case status:
          value.setStatus(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        case description:
          value.setDescription((String)_description.fromXml(stream, context));
          result = true;
          break;
        default:
          break;
      }
    } catch (IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
      // not an Attributes enum value
    }
    // Any unrecognised node aborts the whole build, so whenever this method returns, it returns
    // true.
    if (!result) {
      // Problem should not happen unless stream does not match that dumped
      throw new IllegalArgumentException(
              "No attribute " + stream.getNodeName() + " in class BooleanStatus");
    }
    return result;
  }

}
