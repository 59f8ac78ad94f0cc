package selveria.cfmu.common.iem.marshaller;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Base of the marshallers of classes and unions. Every instance registers itself for its type and
 * is initialised once, before its first use: by initialisePending, which the stream and context
 * constructors call, or by its type marshaller.
 */
public abstract class ClassMarshaller<T> extends AbstractMarshaller
{
  private static final Map<Class<?>, ClassMarshaller<?>> marshallers = new ConcurrentHashMap<>();

  private static final Queue<ClassMarshaller<?>> pending = new ConcurrentLinkedQueue<>();

  private final Class<?> type;

  private final boolean isFinal;

  private final TypeMarshaller typeMarshaller = new ClassTypeMarshaller();

  /**
   * Set once initialise() has started; ready is set once it has returned.
   */
  private boolean initialiseStarted;

  private volatile boolean ready;

  protected ClassMarshaller(Class<T> type, boolean isAbstract, boolean isFinal)
  {
    this.type = type;
    this.isFinal = isFinal;
    marshallers.put(type, this);
    pending.add(this);
  }

  /**
   * Creates the attribute marshallers. Not in the constructor: they may refer to marshallers
   * whose instance is not yet assigned, this one included.
   */
  protected void initialise()
  {
    initialiseStarted = true;
  }

  public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    marshall(value, stream, context);
  }

  public Object unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    return unmarshall(stream, context);
  }

  public Class<?> getType()
  {
    return type;
  }

  public TypeMarshaller getTypeMarshaller()
  {
    return typeMarshaller;
  }

  /**
   * Initialises every marshaller constructed so far, and those that their initialise loads.
   */
  public static synchronized void initialisePending()
  {
    for (ClassMarshaller<?> marshaller; (marshaller = pending.poll()) != null; )
    {
      marshaller.initialised();
    }
  }

  /**
   * The type marshaller of any value class that has a marshaller; null is carried by the caller
   * for the boxed primitives.
   */
  public static TypeMarshaller forClass(Class<?> c)
  {
    if (c == String.class)
    {
      return StringTypeMarshaller.instance;
    }
    if (c == Boolean.class)
    {
      return BooleanTypeMarshaller.instance;
    }
    if (c == Byte.class)
    {
      return ByteTypeMarshaller.instance;
    }
    if (c == Character.class)
    {
      return CharTypeMarshaller.instance;
    }
    if (c == Short.class)
    {
      return ShortTypeMarshaller.instance;
    }
    if (c == Integer.class)
    {
      return IntTypeMarshaller.instance;
    }
    if (c == Long.class)
    {
      return LongTypeMarshaller.instance;
    }
    if (c == Float.class)
    {
      return FloatTypeMarshaller.instance;
    }
    if (c == Double.class)
    {
      return DoubleTypeMarshaller.instance;
    }
    if (c.isEnum())
    {
      EnumMarshaller<?> marshaller = find(EnumMarshaller.marshallers, c);
      if (marshaller != null)
      {
        return marshaller.getTypeMarshaller();
      }
    }
    else
    {
      ClassMarshaller<?> marshaller = find(marshallers, c);
      if (marshaller != null)
      {
        return marshaller.getTypeMarshaller();
      }
    }
    throw new MarshallerException("No marshaller for " + c.getName());
  }

  /**
   * The marshaller registered for c, loading its class when needed: for p.C one of p.CMarshaller
   * and prefix.marshaller.rest.CMarshaller, for every split of p into prefix.rest.
   */
  static <M> M find(Map<Class<?>, M> registry, Class<?> c)
  {
    M marshaller = registry.get(c);
    if (marshaller != null)
    {
      return marshaller;
    }
    String name = c.getSimpleName() + "Marshaller";
    String packageName = c.getPackageName();
    List<String> candidates = new ArrayList<>(List.of(packageName + "." + name));
    for (int end = packageName.indexOf('.'); ; end = packageName.indexOf('.', end + 1))
    {
      int cut = end < 0 ? packageName.length() : end;
      candidates.add(packageName.substring(0, cut) + ".marshaller" + packageName.substring(cut) + "." + name);
      if (end < 0)
      {
        break;
      }
    }
    for (int i = 0; marshaller == null && i < candidates.size(); i++)
    {
      try
      {
        Class.forName(candidates.get(i), true, c.getClassLoader());
      }
      catch (ClassNotFoundException e)
      {
        continue;
      }
      marshaller = registry.get(c);
    }
    return marshaller;
  }

  /**
   * The initialised marshaller of a value class, by the name that a non-final value records.
   */
  private static ClassMarshaller<?> forName(String className)
  {
    return forType(classForName(className));
  }

  /**
   * The class that a stream names.
   */
  static Class<?> classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new MarshallerException("Unknown class " + className, e);
    }
  }

  private static ClassMarshaller<?> forType(Class<?> c)
  {
    ClassMarshaller<?> marshaller = find(marshallers, c);
    if (marshaller == null)
    {
      throw new MarshallerException("No marshaller for " + c.getName());
    }
    return marshaller.initialised();
  }

  /**
   * This marshaller, once its initialise() has run.
   */
  private ClassMarshaller<T> initialised()
  {
    if (!ready)
    {
      synchronized (ClassMarshaller.class)
      {
        if (!initialiseStarted)
        {
          initialiseStarted = true;
          initialise();
        }
        ready = true;
      }
    }
    return this;
  }

  /**
   * Carries null with a presence flag. A value of a non-final class records its class name, and
   * its fields are written by the marshaller of that class, so a subclass value reads back as such.
   */
  private final class ClassTypeMarshaller extends TypeMarshaller
  {
    public Class<?> getValueClass()
    {
      return type;
    }

    public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
      if (marshallPresence(value, stream))
      {
        if (!isFinal)
        {
          stream.writeString(value.getClass().getName());
        }
        marshallerOf(value).marshall(value, stream, context);
      }
    }

    public Object unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
      if (!stream.readBoolean())
      {
        return null;
      }
      return (isFinal ? initialised() : forName(stream.readString())).unmarshall(stream, context);
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
      if (toXmlPresence(value, stream))
      {
        if (!isFinal)
        {
          stream.addAttribute("class", value.getClass().getName());
        }
        marshallerOf(value).toXml(value, stream, context);
      }
    }

    public Object fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
      if (!fromXmlPresence(stream))
      {
        return null;
      }
      String className = stream.getAttribute("class");
      return (className == null ? initialised() : forName(className)).fromXml(stream, context);
    }

    private ClassMarshaller<?> marshallerOf(Object value)
    {
      return value.getClass() == type ? initialised() : forType(value.getClass());
    }
  }
}
