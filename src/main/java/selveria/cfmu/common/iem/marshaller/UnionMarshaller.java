package selveria.cfmu.common.iem.marshaller;

/**
 * Base of the union marshallers: a class marshaller of a final class, the discriminant first.
 */
public abstract class UnionMarshaller extends ClassMarshaller
{
  protected UnionMarshaller(Class<?> clazz)
  {
    super(clazz, false, true);
  }
}
