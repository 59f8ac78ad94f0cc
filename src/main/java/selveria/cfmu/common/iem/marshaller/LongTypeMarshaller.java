package selveria.cfmu.common.iem.marshaller;

/**
 * Carries a long without a presence flag; a class marshaller writes one for a field that can be unset.
 */
public final class LongTypeMarshaller extends TypeMarshaller
{
  public static final LongTypeMarshaller instance = new LongTypeMarshaller();

  private LongTypeMarshaller()
  {
  }

  @Override
  public Class<?> getValueClass()
  {
    return long.class;
  }

  public void marshallPrimitive(long value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    stream.writeLong(value);
  }

  public long unmarshallPrimitive(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    return stream.readLong();
  }

  /**
   * Writes the value as the text of the current node; asAttribute is ignored.
   */
  public void toXml(long value, boolean asAttribute, XmlMarshaller stream, XmlMarshallingContext context)
  {
    stream.setValue(String.valueOf(value));
  }

  public long fromXmlPrimitive(boolean asAttribute, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    return Long.parseLong(stream.getValue());
  }

  @Override
  public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    marshallPrimitive((Long) value, stream, context);
  }

  @Override
  public Object unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    return unmarshallPrimitive(stream, context);
  }

  @Override
  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
  {
    toXml((Long) value, false, stream, context);
  }

  @Override
  public Object fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    return fromXmlPrimitive(false, stream, context);
  }
}
