/*
 * Carries maps whose keys and values each go through their own type marshaller, with each key
 * always written just before its value. Binary data is length-prefixed. XML has no count, so a
 * read walks entry children until none remain and descends into each by position. Entries come
 * back in the order in which the source map iterated them.
 */
package selveria.cfmu.common.iem.marshaller;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Carries a map: its size, then key and value of each entry; in XML one entry child per entry,
 * holding a key and a value child. Reads back a LinkedHashMap, in the order written.
 */
public final class MapTypeMarshaller extends TypeMarshaller
{
  private final TypeMarshaller _key;
  private final TypeMarshaller _value;

  public MapTypeMarshaller(TypeMarshaller key, TypeMarshaller value)
  {
    _key = key;
    _value = value;
  }

  @Override
  public Class<?> getValueClass()
  {
    return Map.class;
  }

  @Override
  public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    if (marshallPresence(value, stream))
    {
      Map<?, ?> map = (Map<?, ?>) value;
      // The size tells unmarshall how many pairs to read; for {x=1} the stream holds the flag, 1,
      // x, then 1.
      stream.writeInt(map.size());
      for (Map.Entry<?, ?> entry : map.entrySet())
      {
        _key.marshall(entry.getKey(), stream, context);
        _value.marshall(entry.getValue(), stream, context);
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
    Map<Object, Object> value = new LinkedHashMap<>();
    for (int i = 0; i < size; i++)
    {
      // The key is read first because it was written first; a repeated key keeps the value of its
      // last entry.
      Object key = _key.unmarshall(stream, context);
      value.put(key, _value.unmarshall(stream, context));
    }
    return value;
  }

  @Override
  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
  {
    if (toXmlPresence(value, stream))
    {
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet())
      {
        stream.startNode("entry");
        stream.startNode("key");
        _key.toXml(entry.getKey(), stream, context);
        stream.endNode();
        stream.startNode("value");
        _value.toXml(entry.getValue(), stream, context);
        stream.endNode();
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
    Map<Object, Object> value = new LinkedHashMap<>();
    while (stream.hasMoreChildren())
    {
      // Two moves down reach the key inside the entry; key and value are found by position, not by
      // name, so the key must be the first child and the value the next.
      stream.moveDown();
      stream.moveDown();
      Object key = _key.fromXml(stream, context);
      stream.moveUp();
      stream.moveDown();
      value.put(key, _value.fromXml(stream, context));
      stream.moveUp();
      // This last move up leaves the entry, so hasMoreChildren then looks for the next entry.
      stream.moveUp();
    }
    return value;
  }
}
