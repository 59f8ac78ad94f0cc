/*
 * Marshals arrays by handing each element to an element type marshaller. In binary,
 * marshallPresence decides whether to go on, and unmarshall reads a boolean in the same place; the
 * length follows as an int, then the elements in index order. In XML each element sits in its own
 * item child. fromXml gathers the children into a list before sizing the array, because the count
 * is not written.
 */
package selveria.cfmu.common.iem.marshaller;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * Carries an array of the element marshaller's value class (int[], String[] ...): its length, then
 * its elements; in XML one item child per element.
 */
public final class ArrayTypeMarshaller<E> extends TypeMarshaller
{
  private final TypeMarshaller _element;

  public ArrayTypeMarshaller(TypeMarshaller element)
  {
    _element = element;
  }

  @Override
  public Class<?> getValueClass()
  {
    // For an int element class this gives int[].class, so a primitive element type yields a
    // primitive array.
    return _element.getValueClass().arrayType();
  }

  @Override
  public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    if (marshallPresence(value, stream))
    {
      int length = Array.getLength(value);
      stream.writeInt(length);
      for (int i = 0; i < length; i++)
      {
        _element.marshall(Array.get(value, i), stream, context);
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
    // The length read here sizes the array; a negative length makes Array.newInstance throw
    // NegativeArraySizeException.
    Object value = Array.newInstance(_element.getValueClass(), stream.readInt());
    for (int i = 0; i < Array.getLength(value); i++)
    {
      Array.set(value, i, _element.unmarshall(stream, context));
    }
    return value;
  }

  @Override
  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
  {
    if (toXmlPresence(value, stream))
    {
      for (int i = 0; i < Array.getLength(value); i++)
      {
        stream.startNode("item");
        _element.toXml(Array.get(value, i), stream, context);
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
    List<Object> items = new ArrayList<>();
    while (stream.hasMoreChildren())
    {
      stream.moveDown();
      items.add(_element.fromXml(stream, context));
      stream.moveUp();
    }
    // Items are copied with Array.set, so a primitive element class gets unboxed values; for
    // example, two Integer items become an int[2].
    Object value = Array.newInstance(_element.getValueClass(), items.size());
    for (int i = 0; i < items.size(); i++)
    {
      Array.set(value, i, items.get(i));
    }
    return value;
  }
}
