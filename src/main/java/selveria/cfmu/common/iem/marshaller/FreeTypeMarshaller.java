package selveria.cfmu.common.iem.marshaller;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.XStreamException;

/**
 * Carries any Java value of a class that has no marshaller: Java serialization in binary, XStream
 * in XML (the value as one child of the current node). Binary reading accepts only the classes
 * that the XML path allows, and java.util's own (the serial forms of Map.of, List.of and the like).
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
      in.setObjectInputFilter(this::checkClass);
      return in.readObject();
    }
    catch (IOException | ClassNotFoundException e)
    {
      throw new MarshallerException("Cannot deserialize a " + _type.getName(), e);
    }
  }

  private ObjectInputFilter.Status checkClass(ObjectInputFilter.FilterInfo info)
  {
    try
    {
      if (info.serialClass() != null && !info.serialClass().getPackageName().equals("java.util"))
      {
        _xstream.getMapper().realClass(info.serialClass().getName());
      }
      ObjectInputFilter serialFilter = ObjectInputFilter.Config.getSerialFilter();
      return serialFilter == null ? ObjectInputFilter.Status.UNDECIDED : serialFilter.checkInput(info);
    }
    catch (XStreamException e)
    {
      return ObjectInputFilter.Status.REJECTED;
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
