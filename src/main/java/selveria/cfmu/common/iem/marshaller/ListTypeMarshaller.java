package selveria.cfmu.common.iem.marshaller;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Carries a list of the element marshaller's values: its size, then its elements; in XML one item
 * child per element. Reads back an ArrayList.
 */
public final class ListTypeMarshaller<E> extends TypeMarshaller
{
  private final TypeMarshaller _element;

  public ListTypeMarshaller(TypeMarshaller element)
  {
    _element = element;
  }

  @Override
  public Class<?> getValueClass()
  {
    return List.class;
  }

  @Override
  public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    if (marshallPresence(value, stream))
    {
      stream.writeInt(((Collection<?>) value).size());
      for (Object item : (Collection<?>) value)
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
    int size = stream.readInt();
    List<Object> value = new ArrayList<>(size);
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
    List<Object> value = new ArrayList<>();
    while (stream.hasMoreChildren())
    {
      stream.moveDown();
      value.add(_element.fromXml(stream, context));
      stream.moveUp();
    }
    return value;
  }
}
