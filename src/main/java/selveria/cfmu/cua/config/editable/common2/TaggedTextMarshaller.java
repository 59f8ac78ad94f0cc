/*
 * Converts TaggedText objects, which carry a single string value, to and from a binary stream and
 * XML. It extends ClassMarshaller directly, and marshall, unmarshall, toXml, fromXml and
 * attributeFromXml make no superclass call, so both formats hold only the value string. XML
 * reading loops over the child elements and accepts one name, value; any other name is an error.
 * initialise must run first, since it creates the attribute marshaller that every other method
 * uses.
 */
package selveria.cfmu.cua.config.editable.common2;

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

public class TaggedTextMarshaller extends ClassMarshaller {
  public static enum Attributes {
    value;
  }

  /**
   * Shared instance; its _value field stays null until initialise has run.
   */
  public static final TaggedTextMarshaller instance = new TaggedTextMarshaller(TaggedText.class,false,false);

  public AttributeMarshaller<Attributes> _value;

  protected TaggedTextMarshaller(Class<?> type,boolean isAbstract,boolean isFinal) {
    super(type,isAbstract,isFinal);
  }
  /* (non-Javadoc)
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
   */
  @Override
  public void initialise() {
    super.initialise();
    // The value is handled by the plain string type marshaller.
    _value = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance); 
  }
  /* (non-Javadoc)
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
   */
  @Override
  public void marshall(Object o,BinaryMarshaller<?> stream,MarshallingContext context) {
    TaggedText value = TaggedText.class.cast(o);
    // The binary form is just the encoded string, with nothing written before or after it.
    _value.marshall(value.getValue(),stream,context);
  }
  /* (non-Javadoc)
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
   */
  @Override
  public TaggedText unmarshall(BinaryUnmarshaller<?> stream,UnmarshallingContext context) {
    TaggedText value = new TaggedText();
    unmarshall(value,stream,context);
    return value;
  }
  /* (non-Javadoc)
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
   */
  protected void unmarshall(TaggedText value,BinaryUnmarshaller<?> stream,UnmarshallingContext context) {
    // Reads exactly what marshall wrote; the cast to String follows from the string type
    // marshaller behind _value.
    value.setValue((String)_value.unmarshall(stream,context));
  }
  /* (non-Javadoc)
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
   */
  @Override
  public void toXml(Object o,XmlMarshaller stream,XmlMarshallingContext context) {
    TaggedText value = TaggedText.class.cast(o);
    // With a null value nothing is written, so reading this output back gives a TaggedText whose
    // value was never set.
    if (value.getValue() != null) {
      stream.startNode(Attributes.value.name());
      _value.toXml(value.getValue(),stream,context);
      stream.endNode();
    }
  }
  /* (non-Javadoc)
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
   */
  @Override
  public TaggedText fromXml(XmlUnmarshaller stream,XmlUnmarshallingContext context) {
    TaggedText value = new TaggedText();
    // Each child element goes to attributeFromXml; an element with no children yields a TaggedText
    // with no value set.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value,stream,context);
      stream.moveUp();
    }
    return value;
  }
  /* (non-Javadoc)
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#attributeFromXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
   */
  protected boolean attributeFromXml(TaggedText value,XmlUnmarshaller stream,XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
      // This label names the enum constant, while value inside the branch is the TaggedText
      // parameter; case labels of an enum switch are resolved against the constants, so the two
      // names do not clash.
      case value:
        value.setValue((String)_value.fromXml(stream,context));
        result = true;
        break;
      default:
      }
    }
    catch (IllegalArgumentException e) {
      // With no superclass to fall back on, an unknown name is swallowed here only to be rejected
      // just below with a clearer message, while a failure inside _value.fromXml leaves attribute
      // set and is rethrown unchanged.
      if (attribute != null) {
        throw e;
      }
      /* do nothing */
    }
    if (!result) {
      // For an element named foo the message reads "No attribute foo in class TaggedText".
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TaggedText");
    }
    return result;
  }
}
