package selveria.cfmu.common.iem.marshaller;

/**
 * Carries an int without a presence flag; a class marshaller writes one for a field that can be unset.
 */
public final class IntTypeMarshaller extends TypeMarshaller
{
  public static final IntTypeMarshaller instance = new IntTypeMarshaller();

  private IntTypeMarshaller()
  {
  }

  @Override
  public Class<?> getValueClass()
  {
    return int.class;
  }

  public void marshallPrimitive(int value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    stream.writeInt(value);
  }

  public int unmarshallPrimitive(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    return stream.readInt();
  }

  /**
   * Writes the value as the text of the current node; asAttribute is ignored.
   */
  public void toXml(int value, boolean asAttribute, XmlMarshaller stream, XmlMarshallingContext context)
  {
    stream.setValue(String.valueOf(value));
  }

  public int fromXmlPrimitive(boolean asAttribute, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    return Integer.parseInt(stream.getValue());
  }

  @Override
  public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    marshallPrimitive((Integer) value, stream, context);
  }

  @Override
  public Object unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    return unmarshallPrimitive(stream, context);
  }

  @Override
  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
  {
    toXml((Integer) value, false, stream, context);
  }

  @Override
  public Object fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    return fromXmlPrimitive(false, stream, context);
  }
}
