package selveria.cfmu.common.iem.marshaller;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the enum marshallers: the value forms without null, which EnumTypeMarshaller carries.
 * Every instance registers itself for its type.
 */
public abstract class EnumMarshaller
{
  static final Map<Class<?>, EnumMarshaller> marshallers = new ConcurrentHashMap<>();

  private final Class<?> type;

  protected EnumMarshaller(Class<?> type)
  {
    this.type = type;
    marshallers.put(type, this);
  }

  public abstract Object[] createArray(int length);

  public abstract void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context);

  public abstract Object unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context);

  public abstract void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context);

  public abstract Object fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context);

  public Class<?> getType()
  {
    return type;
  }
}
