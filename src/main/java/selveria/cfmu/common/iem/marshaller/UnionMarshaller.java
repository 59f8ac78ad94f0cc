package selveria.cfmu.common.iem.marshaller;

/**
 * Base of the union marshallers: a class marshaller of a final class, the discriminant first.
 */
public abstract class UnionMarshaller extends ClassMarshaller<Object>
{
  @SuppressWarnings("unchecked")
  protected UnionMarshaller(Class<?> clazz)
  {
    super((Class<Object>) clazz, false, true);
  }
}
