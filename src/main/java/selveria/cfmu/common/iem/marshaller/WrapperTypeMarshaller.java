/*
 * Lets a nullable boxed value travel through both streams by putting a presence marker in front of
 * the primitive encoding. Subclasses supply the primitive marshaller and the boxed class. Reading
 * mirrors writing: the binary flag or the XML null attribute decides whether the primitive
 * marshaller is called at all.
 */
package selveria.cfmu.common.iem.marshaller;

/**
 * Carries a boxed primitive that may be null: a presence flag, then the value as its primitive
 * marshaller writes it.
 */
abstract class WrapperTypeMarshaller extends TypeMarshaller
{
  private final TypeMarshaller _primitive;

  private final Class<?> _valueClass;

  WrapperTypeMarshaller(TypeMarshaller primitive, Class<?> valueClass)
  {
    _primitive = primitive;
    _valueClass = valueClass;
  }

  @Override
  public Class<?> getValueClass()
  {
    // Returns the boxed class rather than the primitive marshaller's class, so arrays made of it
    // can hold null elements.
    return _valueClass;
  }

  @Override
  public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    // A null Integer writes one false flag and nothing more; the value 7 writes a true flag, then
    // whatever the primitive marshaller writes for 7.
    if (marshallPresence(value, stream))
    {
      _primitive.marshall(value, stream, context);
    }
  }

  @Override
  public Object unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    return stream.readBoolean() ? _primitive.unmarshall(stream, context) : null;
  }

  @Override
  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
  {
    if (toXmlPresence(value, stream))
    {
      _primitive.toXml(value, stream, context);
    }
  }

  @Override
  public Object fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    return fromXmlPresence(stream) ? _primitive.fromXml(stream, context) : null;
  }
}
