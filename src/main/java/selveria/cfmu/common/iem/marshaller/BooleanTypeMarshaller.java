/*
 * Carries booleans as one byte in binary, through the stream's writeBoolean and readBoolean, and
 * as the text true or false in XML. The primitive methods avoid boxing. The Object overrides unbox
 * and delegate to them, always with asAttribute false.
 */
package selveria.cfmu.common.iem.marshaller;

/**
 * Carries a boolean without a presence flag; a class marshaller writes one for a field that can be unset.
 */
public final class BooleanTypeMarshaller extends TypeMarshaller
{
  /**
   * Single shared instance; the private constructor prevents any other.
   */
  public static final BooleanTypeMarshaller instance = new BooleanTypeMarshaller();

  private BooleanTypeMarshaller()
  {
  }

  @Override
  public Class<?> getValueClass()
  {
    return boolean.class;
  }

  public void marshallPrimitive(boolean value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    stream.writeBoolean(value);
  }

  public boolean unmarshallPrimitive(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    return stream.readBoolean();
  }

  /**
   * Writes the value as the text of the current node; asAttribute is ignored.
   */
  public void toXml(boolean value, boolean asAttribute, XmlMarshaller stream, XmlMarshallingContext context)
  {
    stream.setValue(String.valueOf(value));
  }

  public boolean fromXmlPrimitive(boolean asAttribute, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    // Boolean.parseBoolean gives true only for true in any letter case, so any other text,
    // including null, reads as false.
    return Boolean.parseBoolean(stream.getValue());
  }

  @Override
  public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    // Unboxing a null value throws NullPointerException, since no presence flag is written here.
    marshallPrimitive((Boolean) value, stream, context);
  }

  @Override
  public Object unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    return unmarshallPrimitive(stream, context);
  }

  @Override
  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
  {
    toXml((Boolean) value, false, stream, context);
  }

  @Override
  public Object fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    return fromXmlPrimitive(false, stream, context);
  }
}
