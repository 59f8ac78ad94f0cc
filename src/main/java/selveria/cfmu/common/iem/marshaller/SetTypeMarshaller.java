package selveria.cfmu.common.iem.marshaller;

import java.util.LinkedHashSet;
import java.util.Collection;
import java.util.Set;

/**
 * Carries a set of the element marshaller's values; reads back a LinkedHashSet, in the order written.
 */
public final class SetTypeMarshaller<E> extends CollectionTypeMarshaller
{
  public SetTypeMarshaller(TypeMarshaller element)
  {
    super(element);
  }

  @Override
  public Class<?> getValueClass()
  {
    return Set.class;
  }

  @Override
  Collection<Object> newCollection()
  {
    return new LinkedHashSet<>();
  }
}
