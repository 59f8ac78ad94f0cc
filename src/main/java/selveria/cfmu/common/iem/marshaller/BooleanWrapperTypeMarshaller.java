package selveria.cfmu.common.iem.marshaller;

/**
 * Carries a Boolean that may be null: a presence flag, then the value as BooleanTypeMarshaller writes it.
 */
public final class BooleanWrapperTypeMarshaller extends TypeMarshaller
{
  public static final BooleanWrapperTypeMarshaller instance = new BooleanWrapperTypeMarshaller();

  private BooleanWrapperTypeMarshaller()
  {
  }

  @Override
  public Class<?> getValueClass()
  {
    return Boolean.class;
  }

  @Override
  public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    if (marshallPresence(value, stream))
    {
      BooleanTypeMarshaller.instance.marshall(value, stream, context);
    }
  }

  @Override
  public Object unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    return stream.readBoolean() ? BooleanTypeMarshaller.instance.unmarshall(stream, context) : null;
  }

  @Override
  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
  {
    if (toXmlPresence(value, stream))
    {
      BooleanTypeMarshaller.instance.toXml(value, stream, context);
    }
  }

  @Override
  public Object fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    return fromXmlPresence(stream) ? BooleanTypeMarshaller.instance.fromXml(stream, context) : null;
  }
}
