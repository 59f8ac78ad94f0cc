package selveria.cfmu.common.iem.marshaller;

/**
 * Carries a float without a presence flag; a class marshaller writes one for a field that can be unset.
 */
public final class FloatTypeMarshaller extends TypeMarshaller
{
  public static final FloatTypeMarshaller instance = new FloatTypeMarshaller();

  private FloatTypeMarshaller()
  {
  }

  @Override
  public Class<?> getValueClass()
  {
    return float.class;
  }

  public void marshallPrimitive(float value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    stream.writeFloat(value);
  }

  public float unmarshallPrimitive(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    return stream.readFloat();
  }

  /**
   * Writes the value as the text of the current node; asAttribute is ignored.
   */
  public void toXml(float value, boolean asAttribute, XmlMarshaller stream, XmlMarshallingContext context)
  {
    stream.setValue(String.valueOf(value));
  }

  public float fromXmlPrimitive(boolean asAttribute, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    return Float.parseFloat(stream.getValue());
  }

  @Override
  public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    marshallPrimitive((Float) value, stream, context);
  }

  @Override
  public Object unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    return unmarshallPrimitive(stream, context);
  }

  @Override
  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
  {
    toXml((Float) value, false, stream, context);
  }

  @Override
  public Object fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    return fromXmlPrimitive(false, stream, context);
  }
}
