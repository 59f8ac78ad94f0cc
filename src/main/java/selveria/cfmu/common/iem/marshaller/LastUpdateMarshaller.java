/*
 * Converts LastUpdate objects, a user id plus an optional long timestamp, to and from binary and
 * XML. initialise creates both attribute marshallers and has to run first, because the fields are
 * null until it does. The binary output is the user id, a boolean presence flag and, only when the
 * flag is true, the timestamp, and unmarshall reads the same sequence. XML writes a child node for
 * each set field, and fromXml reads children in any order through attributeFromXml.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.LastUpdate;

public final class LastUpdateMarshaller extends ClassMarshaller
{
  public enum Attributes
  {
    userId,
    timestamp
  }

  public AttributeMarshaller<Attributes> _userId;
  public AttributeMarshaller<Attributes> _timestamp;
  public static final LastUpdateMarshaller instance = new LastUpdateMarshaller(LastUpdate.class, false, true);

  protected LastUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise()
  {
    super.initialise();
    _userId = new AttributeMarshaller(StringTypeMarshaller.instance);
    _timestamp = new AttributeMarshaller(LongTypeMarshaller.instance);
  }

  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    LastUpdate value = LastUpdate.class.cast(o);
    _userId.marshall(value.getUserId(), stream, context);
    // The timestamp is a primitive long with a separate null marker, so the flag records whether
    // it exists; for example, a missing timestamp yields just the user id followed by a false
    // flag.
    boolean notNull = ! value.isTimestampNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull)
    {
      _timestamp.marshall(value.getTimestamp(), stream, context);
    }
  }

  public LastUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    LastUpdate value = new LastUpdate();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(
    LastUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    value.setUserId((String) _userId.unmarshall(stream, context));
    // Reading the flag before the timestamp keeps the stream position aligned with what marshall
    // wrote.
    boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull)
    {
      value.setTimestamp(_timestamp.unmarshallLong(stream, context));
    }
  }

  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    LastUpdate value = LastUpdate.class.cast(o);
    if (value.getUserId() != null)
    {
      stream.startNode(Attributes.userId.name());
      _userId.toXml(value.getUserId(), stream, context);
      stream.endNode();
    }
    if (! value.isTimestampNull())
    {
      stream.startNode(Attributes.timestamp.name());
      // The primitive long goes straight to LongTypeMarshaller rather than through the _timestamp
      // attribute marshaller.
      LongTypeMarshaller.instance.toXml(value.getTimestamp(), false, stream, context);
      stream.endNode();
    }
  }

  public LastUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    LastUpdate value = new LastUpdate();
    while (stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(
    LastUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      // An unknown node name makes valueOf throw; that exception is swallowed while attribute is
      // null, and the check below raises one naming the node and the class instead.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute)
      {
      case userId:
        value.setUserId((String) _userId.fromXml(stream, context));
        result = true;
        break;
      case timestamp:
        value.setTimestamp(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
        result = true;
        break;
      }
    }
    catch (IllegalArgumentException e)
    {
      if (attribute != null)
      {
        throw e;
      }
    }
    if (! result)
    {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class LastUpdate");
    }
    return result;
  }

}
