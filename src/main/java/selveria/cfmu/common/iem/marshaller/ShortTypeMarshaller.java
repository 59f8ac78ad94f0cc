package selveria.cfmu.common.iem.marshaller;

/**
 * Carries a short without a presence flag; a class marshaller writes one for a field that can be unset.
 */
public final class ShortTypeMarshaller extends TypeMarshaller
{
  public static final ShortTypeMarshaller instance = new ShortTypeMarshaller();

  private ShortTypeMarshaller()
  {
  }

  @Override
  public Class<?> getValueClass()
  {
    return short.class;
  }

  public void marshallPrimitive(short value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    stream.writeShort(value);
  }

  public short unmarshallPrimitive(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    return stream.readShort();
  }

  /**
   * Writes the value as the text of the current node; asAttribute is ignored.
   */
  public void toXml(short value, boolean asAttribute, XmlMarshaller stream, XmlMarshallingContext context)
  {
    stream.setValue(String.valueOf(value));
  }

  public short fromXmlPrimitive(boolean asAttribute, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    return Short.parseShort(stream.getValue());
  }

  @Override
  public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    marshallPrimitive((Short) value, stream, context);
  }

  @Override
  public Object unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    return unmarshallPrimitive(stream, context);
  }

  @Override
  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
  {
    toXml((Short) value, false, stream, context);
  }

  @Override
  public Object fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    return fromXmlPrimitive(false, stream, context);
  }
}
