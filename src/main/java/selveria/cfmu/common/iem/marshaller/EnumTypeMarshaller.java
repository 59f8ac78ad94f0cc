/*
 * Wraps an EnumMarshaller, adding the null case that its value forms lack: the wrapped marshaller
 * is called only for a present value, and a missing value reads back as null without calling it.
 */
package selveria.cfmu.common.iem.marshaller;

/**
 * Carries an enum value or null through its EnumMarshaller.
 */
public class EnumTypeMarshaller<E> extends TypeMarshaller
{
  private final EnumMarshaller<?> marshaller;

  public EnumTypeMarshaller(EnumMarshaller<?> marshaller)
  {
    this.marshaller = marshaller;
  }

  public Class<?> getValueClass()
  {
    // The enum class with which the wrapped marshaller was built.
    return marshaller.getType();
  }

  public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    if (marshallPresence(value, stream))
    {
      marshaller.marshallValue(value, stream, context);
    }
  }

  public Object unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // A false flag ends the read; no enum data follows it in the stream.
    return stream.readBoolean() ? marshaller.unmarshallValue(stream, context) : null;
  }

  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
  {
    if (toXmlPresence(value, stream))
    {
      marshaller.toXml(value, stream, context);
    }
  }

  public Object fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    return fromXmlPresence(stream) ? marshaller.fromXml(stream, context) : null;
  }
}
