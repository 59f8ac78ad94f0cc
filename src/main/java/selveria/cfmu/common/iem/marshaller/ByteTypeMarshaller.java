package selveria.cfmu.common.iem.marshaller;

/**
 * Carries a byte without a presence flag; a class marshaller writes one for a field that can be unset.
 */
public final class ByteTypeMarshaller extends TypeMarshaller
{
  public static final ByteTypeMarshaller instance = new ByteTypeMarshaller();

  private ByteTypeMarshaller()
  {
  }

  @Override
  public Class<?> getValueClass()
  {
    return byte.class;
  }

  public void marshallPrimitive(byte value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    stream.writeByte(value);
  }

  public byte unmarshallPrimitive(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    return stream.readByte();
  }

  /**
   * Writes the value as the text of the current node; asAttribute is ignored.
   */
  public void toXml(byte value, boolean asAttribute, XmlMarshaller stream, XmlMarshallingContext context)
  {
    stream.setValue(String.valueOf(value));
  }

  public byte fromXmlPrimitive(boolean asAttribute, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    return Byte.parseByte(stream.getValue());
  }

  @Override
  public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    marshallPrimitive((Byte) value, stream, context);
  }

  @Override
  public Object unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    return unmarshallPrimitive(stream, context);
  }

  @Override
  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
  {
    toXml((Byte) value, false, stream, context);
  }

  @Override
  public Object fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    return fromXmlPrimitive(false, stream, context);
  }
}
