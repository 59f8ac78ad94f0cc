package selveria.cfmu.common.iem.marshaller;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the enum marshallers: the value forms without null, which EnumTypeMarshaller carries.
 * Every instance registers itself for its type.
 */
public abstract class EnumMarshaller<E> extends AbstractMarshaller
{
  static final Map<Class<?>, EnumMarshaller<?>> marshallers = new ConcurrentHashMap<>();

  private final Class<?> type;

  protected EnumMarshaller(Class<E> type)
  {
    this.type = type;
    marshallers.put(type, this);
  }

  public abstract Object[] createArray(int length);

  public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    marshallValue(value, stream, context);
  }

  public Object unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    return unmarshallValue(stream, context);
  }

  /**
   * The type marshaller that carries this enum's values, null included.
   */
  public TypeMarshaller getTypeMarshaller()
  {
    return new EnumTypeMarshaller<E>(this);
  }

  public Class<?> getType()
  {
    return type;
  }
}
