package selveria.cfmu.common.iem.marshaller;

/**
 * Carries a double without a presence flag; a class marshaller writes one for a field that can be unset.
 */
public final class DoubleTypeMarshaller extends TypeMarshaller
{
  public static final DoubleTypeMarshaller instance = new DoubleTypeMarshaller();

  private DoubleTypeMarshaller()
  {
  }

  @Override
  public Class<?> getValueClass()
  {
    return double.class;
  }

  public void marshallPrimitive(double value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    stream.writeDouble(value);
  }

  public double unmarshallPrimitive(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    return stream.readDouble();
  }

  /**
   * Writes the value as the text of the current node; asAttribute is ignored.
   */
  public void toXml(double value, boolean asAttribute, XmlMarshaller stream, XmlMarshallingContext context)
  {
    stream.setValue(String.valueOf(value));
  }

  public double fromXmlPrimitive(boolean asAttribute, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    return Double.parseDouble(stream.getValue());
  }

  @Override
  public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    marshallPrimitive((Double) value, stream, context);
  }

  @Override
  public Object unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    return unmarshallPrimitive(stream, context);
  }

  @Override
  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
  {
    toXml((Double) value, false, stream, context);
  }

  @Override
  public Object fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    return fromXmlPrimitive(false, stream, context);
  }
}
