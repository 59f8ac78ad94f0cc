package selveria.cfmu.common.iem.marshaller;

/**
 * Carries no value, for a choice that is only its tag: writes nothing and reads null.
 */
public final class VoidTypeMarshaller extends TypeMarshaller
{
  public static final VoidTypeMarshaller instance = new VoidTypeMarshaller();

  private VoidTypeMarshaller()
  {
  }

  @Override
  public Class<?> getValueClass()
  {
    return Void.class;
  }

  @Override
  public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
  }

  @Override
  public Object unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    return null;
  }

  @Override
  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
  {
  }

  @Override
  public Object fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    return null;
  }
}
