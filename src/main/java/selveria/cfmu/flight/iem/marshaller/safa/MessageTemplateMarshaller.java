package selveria.cfmu.flight.iem.marshaller.safa;

import selveria.cfmu.common.iem.LastUpdate;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LastUpdateMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.flight.iem.safa.MessageTemplate;
import selveria.cfmu.flight.iem.safa.MessageTemplateType;

/**
 * Binary and XML mapping for MessageTemplate with the attributes type, lastUpdate and texts. The
 * binary form carries no field tags, so the order used in marshall and unmarshall is itself the
 * format.
 */
public class MessageTemplateMarshaller extends ClassMarshaller {

  /** The marshaller instance. */
  public final static MessageTemplateMarshaller instance = new MessageTemplateMarshaller(MessageTemplate.class, false, false);

  /**
   * Attribute names.
   */
  public enum Attributes {
    /**
     * These constant names are written as the XML element names and matched when reading, so
     * renaming one changes the XML format and makes older documents fail to read.
     */
    type,
    lastUpdate,
    texts
  }

  /** Marshaller for the attribute type. */
  public AttributeMarshaller<MessageTemplateMarshaller.Attributes> _type;

  /** Marshaller for the attribute lastUpdate. */
  public AttributeMarshaller<MessageTemplateMarshaller.Attributes> _lastUpdate;

  /** Marshaller for the attribute texts. */
  public AttributeMarshaller<MessageTemplateMarshaller.Attributes> _texts;

  /**
   * Constructor.
   * 
   * @param type the class that can be handled by the marshaller.
   * @param isAbstract is the class HAS-A instead of IS-A, attributes should
   *          inherit from the parent marshaller instead of being serialised
   *          again.
   * @param isFinal if true then the resolved version on the result of
   *          getChildMarshaller will return this class, otherwise searches for
   *          parents that are not HAS-A.
   */
  protected MessageTemplateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /**
   * Initialise the marshaller and create the attribute marshallers.
   * 
   * @see selveria.cfmu.common.iem.marshaller.Marshaller#initialise()
   */
  public void initialise() {
    // The attribute marshallers are only created here. Until initialise has run, the three fields
    // are null, and any marshall or toXml call fails with a NullPointerException.
    super.initialise();
    this._type = new AttributeMarshaller<MessageTemplateMarshaller.Attributes>(
        new EnumTypeMarshaller(MessageTemplateTypeMarshaller.instance));
    this._lastUpdate = new AttributeMarshaller<MessageTemplateMarshaller.Attributes>(
        LastUpdateMarshaller.instance.getTypeMarshaller());
    this._texts = new AttributeMarshaller<MessageTemplateMarshaller.Attributes>(
        new ArrayTypeMarshaller(StringTypeMarshaller.instance));
  }

  /**
   * Marshall an object.
   * 
   * @param o the object to be marshalled.
   * @param stream the binary stream to use.
   * @param context the marshalling context in use.
   * 
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller,
   *      selveria.cfmu.common.iem.marshaller.MarshallingContext)
   */
  public void marshall(Object o, BinaryMarshaller<?> stream,
      MarshallingContext context) {
    // Class.cast throws ClassCastException for any other type. A null o passes the cast and then
    // fails at the first getter.
    MessageTemplate value = MessageTemplate.class.cast(o);
    // The write order type, lastUpdate, texts must match the read order in the protected
    // unmarshall. Adding, removing or swapping a field changes the binary layout for both sides.
    this._type.marshall(value.getType(), stream, context);
    this._lastUpdate.marshall(value.getLastUpdate(), stream, context);
    this._texts.marshall(value.getTexts(), stream, context);
  }

  /**
   * Unmarshall an object. Unmarshalling requires the ordering to be the same in
   * the stream from which the marshalled version is read.
   * 
   * @param stream the binary stream to use.
   * @param context the unmarshalling context to use.
   * 
   * @return the object that was unmarshalled.
   * 
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller,
   *      selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
   */
  public MessageTemplate unmarshall(BinaryUnmarshaller<?> stream,
      UnmarshallingContext context) {
    // Builds a fresh instance and delegates to the overload that fills an existing one.
    MessageTemplate value = new MessageTemplate();
    this.unmarshall(value, stream, context);
    return value;
  }

  /**
   * Deserialise the object from the binary stream.
   * 
   * @param value the object to update.
   * @param stream the binary stream to use.
   * @param context the marshalling context in use.
   */
  protected void unmarshall(MessageTemplate value,
      BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // Reads the fields in exactly the order marshall writes them.
    value.setType((MessageTemplateType) this._type.unmarshall(stream, context));
    value.setLastUpdate((LastUpdate) this._lastUpdate.unmarshall(stream, context));
    value.setTexts((String[]) this._texts.unmarshall(stream, context));
  }

  /**
   * Serialise an object.
   * 
   * @param o the object to be serialised.
   * @param stream the XML stream to use.
   * @param context the marshalling context in use.
   * 
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller,
   *      selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
   */
  public void toXml(Object o, XmlMarshaller stream,
      XmlMarshallingContext context) {
    MessageTemplate value = MessageTemplate.class.cast(o);
    // A null attribute writes no element. Reading that XML back leaves the matching setter
    // uncalled, so the field keeps whatever the MessageTemplate constructor gives it.
    if (value.getType() != null) {
      stream.startNode(MessageTemplateMarshaller.Attributes.type.name());
      this._type.toXml(value.getType(), stream, context);
      stream.endNode();
    }
    if (value.getLastUpdate() != null) {
      stream.startNode(MessageTemplateMarshaller.Attributes.lastUpdate.name());
      this._lastUpdate.toXml(value.getLastUpdate(), stream, context);
      stream.endNode();
    }
    if (value.getTexts() != null) {
      stream.startNode(MessageTemplateMarshaller.Attributes.texts.name());
      this._texts.toXml(value.getTexts(), stream, context);
      stream.endNode();
    }
  }

  /**
   * Deserialize an object from XML.
   * 
   * @param stream the stream to use.
   * @param context the unmarshaller context.
   * 
   * @return the object.
   * 
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller,
   *      selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
   */
  public MessageTemplate fromXml(XmlUnmarshaller stream,
      XmlUnmarshallingContext context) {
    MessageTemplate result = new MessageTemplate();
    // Children may come in any order. A repeated element calls its setter again, and the last one
    // wins. Each child is entered with moveDown and left with moveUp; an unknown child throws out
    // of the loop before moveUp.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      this.attributeFromXml(result, stream, context);
      stream.moveUp();
    }
    return result;
  }

  /**
   * Attempt to extract an attribute.
   * 
   * @param value the object to update.
   * @param stream the stream to read from.
   * @param context the unmarshalling context.
   * 
   * @return true if an attribute was extracted.
   */
  protected boolean attributeFromXml(MessageTemplate value, XmlUnmarshaller stream,
      XmlUnmarshallingContext context) {
    boolean result = false;
    MessageTemplateMarshaller.Attributes attribute = null;
    try {
      // An element name with no matching constant makes valueOf throw IllegalArgumentException,
      // which is caught below.
      attribute = MessageTemplateMarshaller.Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
        case type:
          value.setType((MessageTemplateType) this._type.fromXml(stream, context));
          result = true;
          break;
        case lastUpdate:
          value.setLastUpdate((LastUpdate) this._lastUpdate.fromXml(stream, context));
          result = true;
          break;
        case texts:
          value.setTexts((String[]) this._texts.fromXml(stream, context));
          result = true;
          break;
        // Only reached for a constant added to Attributes without its own case; it is then
        // reported as unknown.
        default:
          result = false;
      }
    } catch (IllegalArgumentException t) {
      if (attribute != null) {
        throw t;
      }
      result = false;
    }
    // The method never returns false: it either returns true or throws.
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MessageTemplate");
    }
    return result;
  }
}
