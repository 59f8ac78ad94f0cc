/*
 * Converts File objects, with identifier, length, type and release and expiration times, to and
 * from a binary stream and an XML element tree. It is the base for subclasses such as
 * CACDAIXMFileMarshaller, which call its marshall, unmarshall, toXml and attributeFromXml around
 * their own fields. The attribute converters are created in initialise and stay null until then.
 * Binary writing and reading share one fixed field order with a presence flag before the length.
 * XML output has one child per non-null field, and XML input reads the children in any order,
 * dispatching on the element name.
 */
package selveria.cfmu.cua.domain.marshaller.file;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.file.File;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

/**
 * Marshaller for class {@link selveria.cfmu.cua.domain.file.File}.
 */
public class
  FileMarshaller
  extends
    ClassMarshaller
{

  public enum Attributes 
  {
    id, length, type, releaseTime, expirationTime;
  }

  /**
   * Shared instance for File itself; subclasses reuse the protected constructor with their own
   * class.
   */
  public static final FileMarshaller instance = new FileMarshaller(File.class, false, false);

  public AttributeMarshaller<Attributes> _id;
  public AttributeMarshaller<Attributes> _length;
  public AttributeMarshaller<Attributes> _type;
  public AttributeMarshaller<Attributes> _releaseTime;
  public AttributeMarshaller<Attributes> _expirationTime;

  /**
   * Constructor.
   */
  protected FileMarshaller(Class<?> type,
                           boolean isAbstract,
                           boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  /**
   * Initialises the marshaller.
   */
  public void initialise()
  {
    // ClassMarshaller's setup runs before the field converters are created.
    super.initialise();

    _id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _length = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
    _type = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _releaseTime = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
    _expirationTime = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
  }


  public void marshall(Object o, 
                       BinaryMarshaller<?>
                       stream,
                       MarshallingContext context)
  {
    // The cast also accepts subclass instances such as CACDAIXMFile, which is how the subclass
    // reuses this method for its inherited fields.
    final File value = File.class.cast(o);
    _id.marshall(value.getId(), stream, context);
    // Length has its own null test, so a boolean flag comes before it: a File with length 4096
    // writes true and then 4096, while one without a length writes only false before type.
    boolean notNull = !value.isLengthNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull)
    {
      _length.marshall(value.getLength(), stream, context);
    }
    // No flag is written for these fields; unmarshall reads them in exactly this order, and
    // subclasses append their own fields after the last one.
    _type.marshall(value.getType(), stream, context);
    _releaseTime.marshall(value.getReleaseTime(), stream, context);
    _expirationTime.marshall(value.getExpirationTime(), stream, context);
  }


  public File unmarshall(BinaryUnmarshaller<?>
                               stream,
                               UnmarshallingContext 
                               context)
  {
    // The public entry builds a fresh File; the protected overload fills an existing object, so a
    // subclass can have the base fields read into its own instance.
    final File value = new File();
    unmarshall(value, stream, context);
    return value;
  }


  protected void unmarshall(File value,
                            BinaryUnmarshaller<?> stream,
                            UnmarshallingContext context)
  {
    value.setId((String) _id.unmarshall(stream, context));
    // Must read the flag at the same point where marshall wrote it; a false flag leaves length in
    // its null state.
    final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull)
    {
      value.setLength(_length.unmarshallLong(stream, context));
    }
    value.setType((String) _type.unmarshall(stream, context));
    value.setReleaseTime((DateTime) _releaseTime.unmarshall(stream, context));
    value.setExpirationTime((DateTime) _expirationTime.unmarshall(stream, context));
  }


  public void toXml(Object o,
                    XmlMarshaller stream,
                    XmlMarshallingContext context)
  {
    final File value = File.class.cast(o);
    // Null fields produce no element at all, so the reader only ever sees present values.
    if (value.getId() != null)
    {
      stream.startNode(Attributes.id.name());
      _id.toXml(value.getId(), stream, context);
      stream.endNode();
    }
    if (!value.isLengthNull())
    {
      stream.startNode(Attributes.length.name());
      // The primitive long is handed directly to LongTypeMarshaller instead of to the _length
      // converter.
      LongTypeMarshaller.instance.toXml(value.getLength(), false, stream, context);
      stream.endNode();
    }
    if (value.getType() != null)
    {
      stream.startNode(Attributes.type.name());
      _type.toXml(value.getType(), stream, context);
      stream.endNode();
    }
    if (value.getReleaseTime() != null)
    {
      stream.startNode(Attributes.releaseTime.name());
      _releaseTime.toXml(value.getReleaseTime(), stream, context);
      stream.endNode();
    }
    if (value.getExpirationTime() != null)
    {
      stream.startNode(Attributes.expirationTime.name());
      _expirationTime.toXml(value.getExpirationTime(), stream, context);
      stream.endNode();
    }
  }


  public File fromXml(XmlUnmarshaller 
                             stream,
                             XmlUnmarshallingContext 
                             context)
  {
    // Fields without a matching child keep the defaults of a new File.
    final File value = new File();

    
    while (stream.hasMoreChildren())
    {
      stream.moveDown();
      // The return value is not checked here, because attributeFromXml throws rather than
      // returning false for an unknown element.
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }

    return value;
  }


  protected boolean attributeFromXml(File value,
                                     XmlUnmarshaller stream,
                                     XmlUnmarshallingContext context)
  {
    boolean result = false;

    Attributes attribute = null;
    try
    {
      // An unknown name is caught, and result stays false.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute)
      {
        case id:
          value.setId((String) _id.fromXml(stream, context));
          result = true;
          break;

        case length:
          value.setLength(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case type:
          value.setType((String) _type.fromXml(stream, context));
          result = true;
          break;

        case releaseTime:
          value.setReleaseTime((DateTime) _releaseTime.fromXml(stream, context));
          result = true;
          break;

        case expirationTime:
          value.setExpirationTime((DateTime) _expirationTime.fromXml(stream, context));
          result = true;
          break;
      }
    }
    catch (IllegalArgumentException e) {
      // Swallowing the exception only when attribute is null tells a rejected name apart from a
      // failure inside a field converter, which propagates because the name had already matched.
      if (attribute != null) {
        throw e;
      }
    }

    if (!result)
    {
      // Unlike the subclass version, there is no further fallback, so any unknown element name
      // ends the whole read here; for a subclass this is also what rejects names that neither
      // class knows.
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "File");
    }

    return result;
  }




}

/**
 * END OF FILE - FileMarshaller.java 
 */
