/*
 * Carries collections for subclasses that choose the concrete type through newCollection, with
 * every element going through the one element marshaller. Binary data is length-prefixed. XML has
 * no count, so a read takes children until none are left. Elements come back in the order in which
 * the source collection iterated them.
 */
package selveria.cfmu.common.iem.marshaller;

import java.util.Collection;

/**
 * Carries a collection of the element marshaller's values: its size, then its elements; in XML one
 * item child per element.
 */
abstract class CollectionTypeMarshaller extends TypeMarshaller
{
  private final TypeMarshaller _element;

  CollectionTypeMarshaller(TypeMarshaller element)
  {
    _element = element;
  }

  /**
   * The empty collection that a read fills.
   */
  abstract Collection<Object> newCollection();

  @Override
  public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    if (marshallPresence(value, stream))
    {
      Collection<?> collection = (Collection<?>) value;
      // unmarshall reads this count to bound its loop; for [a, b] the stream holds the flag, 2,
      // then a and b as the element marshaller writes them.
      stream.writeInt(collection.size());
      for (Object item : collection)
      {
        _element.marshall(item, stream, context);
      }
    }
  }

  @Override
  public Object unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    if (!stream.readBoolean())
    {
      return null;
    }
    // A size of 0 gives an empty collection, not null; only a false flag gives null.
    int size = stream.readInt();
    Collection<Object> value = newCollection();
    for (int i = 0; i < size; i++)
    {
      value.add(_element.unmarshall(stream, context));
    }
    return value;
  }

  @Override
  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
  {
    if (toXmlPresence(value, stream))
    {
      for (Object item : (Collection<?>) value)
      {
        stream.startNode("item");
        _element.toXml(item, stream, context);
        stream.endNode();
      }
    }
  }

  @Override
  public Object fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    if (!fromXmlPresence(stream))
    {
      return null;
    }
    Collection<Object> value = newCollection();
    // Children are taken by position; their names are not checked.
    while (stream.hasMoreChildren())
    {
      stream.moveDown();
      value.add(_element.fromXml(stream, context));
      stream.moveUp();
    }
    return value;
  }
}
