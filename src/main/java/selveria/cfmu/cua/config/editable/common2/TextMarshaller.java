/*
 * Converts Text objects, holding one string value, to and from a binary stream and XML;
 * SummaryAreaMarshaller builds its none, single and plural fields on this class's type marshaller.
 * Nothing is inherited beyond ClassMarshaller, and no method here besides initialise calls a
 * superclass step, so the binary form is the string alone and the XML form is at most one value
 * element. XML input accepts only that name and rejects any other.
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

public class TextMarshaller extends ClassMarshaller {
  public static enum Attributes {
    value;
  }

  /**
   * Shared instance, also reached through getTypeMarshaller by other marshallers; _value is null
   * until initialise runs.
   */
  public static final TextMarshaller instance = new TextMarshaller(Text.class,false,false);

  public AttributeMarshaller<Attributes> _value;

  protected TextMarshaller(Class<?> type,boolean isAbstract,boolean isFinal) {
    super(type,isAbstract,isFinal);
  }
  /* (non-Javadoc)
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
   */
  @Override
  public void initialise() {
    super.initialise();
    // The string type marshaller encodes the single field.
    _value = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance); 
  }
  /* (non-Javadoc)
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
   */
  @Override
  public void marshall(Object o,BinaryMarshaller<?> stream,MarshallingContext context) {
    Text value = Text.class.cast(o);
    // The encoded string is the whole binary record, so unmarshall reads one string and nothing
    // else.
    _value.marshall(value.getValue(),stream,context);
  }
  /* (non-Javadoc)
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
   */
  @Override
  public Text unmarshall(BinaryUnmarshaller<?> stream,UnmarshallingContext context) {
    // A fresh Text is filled through the protected overload, which the compiler picks because
    // value is statically a Text.
    Text value = new Text();
    unmarshall(value,stream,context);
    return value;
  }
  /* (non-Javadoc)
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
   */
  protected void unmarshall(Text value,BinaryUnmarshaller<?> stream,UnmarshallingContext context) {
    value.setValue((String)_value.unmarshall(stream,context));
  }
  /* (non-Javadoc)
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
   */
  @Override
  public void toXml(Object o,XmlMarshaller stream,XmlMarshallingContext context) {
    Text value = Text.class.cast(o);
    // A null value is skipped entirely, so it comes back as an unset field rather than as an empty
    // string.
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
  public Text fromXml(XmlUnmarshaller stream,XmlUnmarshallingContext context) {
    Text value = new Text();
    // A Text with no child elements ends up with its value never set.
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
  protected boolean attributeFromXml(Text value,XmlUnmarshaller stream,XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
      // The label is the enum constant value; the value used in the branch below is the method's
      // Text parameter.
      case value:
        value.setValue((String)_value.fromXml(stream,context));
        result = true;
        break;
      default:
      }
    }
    catch (IllegalArgumentException e) {
      // attribute is non-null only if valueOf succeeded, so a rethrow here comes from decoding the
      // element's content; an unknown name falls through to the error below.
      if (attribute != null) {
        throw e;
      }
      /* do nothing */
    }
    if (!result) {
      // For an element named foo the message reads "No attribute foo in class Text".
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Text");
    }
    return result;
  }
}
