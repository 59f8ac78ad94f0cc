package selveria.cfmu.common.iem.marshaller;

/**
 * Carries a char without a presence flag; a class marshaller writes one for a field that can be unset.
 */
public final class CharTypeMarshaller extends TypeMarshaller
{
  public static final CharTypeMarshaller instance = new CharTypeMarshaller();

  private CharTypeMarshaller()
  {
  }

  @Override
  public Class<?> getValueClass()
  {
    return char.class;
  }

  public void marshallPrimitive(char value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    stream.writeChar(value);
  }

  public char unmarshallPrimitive(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    return stream.readChar();
  }

  /**
   * Writes the value as the text of the current node; asAttribute is ignored.
   */
  public void toXml(char value, boolean asAttribute, XmlMarshaller stream, XmlMarshallingContext context)
  {
    stream.setValue(String.valueOf(value));
  }

  public char fromXmlPrimitive(boolean asAttribute, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    return stream.getValue().charAt(0);
  }

  @Override
  public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    marshallPrimitive((Character) value, stream, context);
  }

  @Override
  public Object unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    return unmarshallPrimitive(stream, context);
  }

  @Override
  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
  {
    toXml((Character) value, false, stream, context);
  }

  @Override
  public Object fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    return fromXmlPrimitive(false, stream, context);
  }
}
