package selveria.cfmu.common.iem.marshaller;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import com.thoughtworks.xstream.XStream;

/**
 * Carries any Java value of a class that has no marshaller: Java serialization in binary, XStream
 * in XML (the value as one child of the current node).
 */
public final class FreeTypeMarshaller<E> extends TypeMarshaller
{
  private final Class<?> _type;
  private final XStream _xstream = new XStream();

  public FreeTypeMarshaller(Class<?> type)
  {
    _type = type;
    // XStream's default security already allows the java.util collections and maps.
    _xstream.allowTypeHierarchy(type);
    _xstream.allowTypesByWildcard(new String[] {"selveria.cfmu.**"});
  }

  @Override
  public Class<?> getValueClass()
  {
    return _type;
  }

  @Override
  public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    if (marshallPresence(value, stream))
    {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try (ObjectOutputStream out = new ObjectOutputStream(bytes))
      {
        out.writeObject(value);
      }
      catch (IOException e)
      {
        throw new MarshallerException("Cannot serialize a " + value.getClass().getName(), e);
      }
      stream.writeBytes(bytes.toByteArray());
    }
  }

  @Override
  public Object unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    if (!stream.readBoolean())
    {
      return null;
    }
    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(stream.readBytes())))
    {
      return in.readObject();
    }
    catch (IOException | ClassNotFoundException e)
    {
      throw new MarshallerException("Cannot deserialize a " + _type.getName(), e);
    }
  }

  @Override
  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
  {
    if (toXmlPresence(value, stream))
    {
      _xstream.marshal(value, stream.getWriter());
    }
  }

  @Override
  public Object fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    if (!fromXmlPresence(stream))
    {
      return null;
    }
    stream.moveDown();
    Object value = _xstream.unmarshal(stream.getReader());
    stream.moveUp();
    return value;
  }
}
