/*
 * Writes a string after the presence check and reads one back only when the flag says one follows.
 * In binary, null is carried by that flag alone, so an empty string and null stay distinct.
 */
package selveria.cfmu.common.iem.marshaller;

/**
 * Carries a String that may be null: a presence flag, then the UTF-8 string; in XML the node text.
 */
public class StringTypeMarshaller extends TypeMarshaller
{
  public static final StringTypeMarshaller instance = new StringTypeMarshaller();

  /**
   * Protected so that I18NStringTypeMarshaller can extend it and reuse every form unchanged.
   */
  protected StringTypeMarshaller()
  {
  }

  @Override
  public Class<?> getValueClass()
  {
    return String.class;
  }

  @Override
  public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    if (marshallPresence(value, stream))
    {
      stream.writeString((String) value);
    }
  }

  @Override
  public Object unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    return stream.readBoolean() ? stream.readString() : null;
  }

  @Override
  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
  {
    if (toXmlPresence(value, stream))
    {
      stream.setValue((String) value);
    }
  }

  @Override
  public Object fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    return fromXmlPresence(stream) ? stream.getValue() : null;
  }
}
