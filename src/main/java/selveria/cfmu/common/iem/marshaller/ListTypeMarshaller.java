package selveria.cfmu.common.iem.marshaller;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Carries a list of the element marshaller's values; reads back an ArrayList.
 */
public final class ListTypeMarshaller<E> extends CollectionTypeMarshaller
{
  public ListTypeMarshaller(TypeMarshaller element)
  {
    super(element);
  }

  @Override
  public Class<?> getValueClass()
  {
    return List.class;
  }

  @Override
  Collection<Object> newCollection()
  {
    return new ArrayList<>();
  }
}
