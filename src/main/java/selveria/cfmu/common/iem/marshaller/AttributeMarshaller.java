/*
 * Wraps one type marshaller for a single class attribute and forwards each call to it. The generic
 * unmarshall and fromXml cast the returned Object to whatever type the caller's assignment asks
 * for, so a mismatch surfaces as a ClassCastException at the caller. The unmarshallBoolean through
 * unmarshallDouble methods read primitives without boxing. They work only when the wrapped
 * marshaller is the matching primitive type marshaller.
 */
package selveria.cfmu.common.iem.marshaller;

/**
 * Carries one attribute of a class through the type marshaller of its type. E names the
 * attributes of the owning marshaller.
 */
public class AttributeMarshaller<E>
{
  private final TypeMarshaller typeMarshaller;

  public AttributeMarshaller(TypeMarshaller typeMarshaller)
  {
    this.typeMarshaller = typeMarshaller;
  }

  public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    typeMarshaller.marshall(value, stream, context);
  }

  /**
   * The value, typed as the caller takes it.
   */
  @SuppressWarnings("unchecked")
  public <T> T unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // The cast is unchecked, so a wrong T fails not here but where the caller uses the result, for
    // example when a Short is assigned to a String variable.
    return (T) typeMarshaller.unmarshall(stream, context);
  }

  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
  {
    typeMarshaller.toXml(value, stream, context);
  }

  @SuppressWarnings("unchecked")
  public <T> T fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    return (T) typeMarshaller.fromXml(stream, context);
  }

  /**
   * Casts the wrapped marshaller to BooleanTypeMarshaller. Given, say,
   * BooleanWrapperTypeMarshaller, it throws ClassCastException, since that is a different class.
   */
  public boolean unmarshallBoolean(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    return ((BooleanTypeMarshaller) typeMarshaller).unmarshallPrimitive(stream, context);
  }

  public byte unmarshallByte(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    return ((ByteTypeMarshaller) typeMarshaller).unmarshallPrimitive(stream, context);
  }

  public char unmarshallChar(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    return ((CharTypeMarshaller) typeMarshaller).unmarshallPrimitive(stream, context);
  }

  public short unmarshallShort(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    return ((ShortTypeMarshaller) typeMarshaller).unmarshallPrimitive(stream, context);
  }

  public int unmarshallInt(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    return ((IntTypeMarshaller) typeMarshaller).unmarshallPrimitive(stream, context);
  }

  public long unmarshallLong(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    return ((LongTypeMarshaller) typeMarshaller).unmarshallPrimitive(stream, context);
  }

  public float unmarshallFloat(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    return ((FloatTypeMarshaller) typeMarshaller).unmarshallPrimitive(stream, context);
  }

  public double unmarshallDouble(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    return ((DoubleTypeMarshaller) typeMarshaller).unmarshallPrimitive(stream, context);
  }
}
