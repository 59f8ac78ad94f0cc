package selveria.cfmu.common.iem.marshaller;

/**
 * Carries a value of any type that has a marshaller: the value's class name, then the value
 * through that class's type marshaller; in XML the name is the type attribute.
 */
public final class DynamicTypeMarshaller extends TypeMarshaller
{
  @Override
  public Class<?> getValueClass()
  {
    return Object.class;
  }

  @Override
  public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    if (marshallPresence(value, stream))
    {
      stream.writeString(value.getClass().getName());
      ClassMarshaller.forClass(value.getClass()).marshall(value, stream, context);
    }
  }

  @Override
  public Object unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    if (!stream.readBoolean())
    {
      return null;
    }
    return ClassMarshaller.forClass(ClassMarshaller.classForName(stream.readString())).unmarshall(stream, context);
  }

  @Override
  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
  {
    if (toXmlPresence(value, stream))
    {
      stream.addAttribute("type", value.getClass().getName());
      ClassMarshaller.forClass(value.getClass()).toXml(value, stream, context);
    }
  }

  @Override
  public Object fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    if (!fromXmlPresence(stream))
    {
      return null;
    }
    return ClassMarshaller.forClass(ClassMarshaller.classForName(stream.getAttribute("type"))).fromXml(stream, context);
  }
}
