package selveria.cfmu.common.iem.marshaller;

/**
 * Carries a Long that may be null: a presence flag, then the value as LongTypeMarshaller writes it.
 */
public final class LongWrapperTypeMarshaller extends TypeMarshaller
{
  public static final LongWrapperTypeMarshaller instance = new LongWrapperTypeMarshaller();

  private LongWrapperTypeMarshaller()
  {
  }

  @Override
  public Class<?> getValueClass()
  {
    return Long.class;
  }

  @Override
  public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    if (marshallPresence(value, stream))
    {
      LongTypeMarshaller.instance.marshall(value, stream, context);
    }
  }

  @Override
  public Object unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    return stream.readBoolean() ? LongTypeMarshaller.instance.unmarshall(stream, context) : null;
  }

  @Override
  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
  {
    if (toXmlPresence(value, stream))
    {
      LongTypeMarshaller.instance.toXml(value, stream, context);
    }
  }

  @Override
  public Object fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    return fromXmlPresence(stream) ? LongTypeMarshaller.instance.fromXml(stream, context) : null;
  }
}
