/*
 * Converts SynchronisationState objects to and from two forms: a compact binary stream and XML. In
 * the binary form, the eight numeric fields that can be null each get a boolean presence flag, and
 * the value follows only when the flag is true. The filename, QR type, query type and query UId
 * are handed straight to their attribute marshallers with no flag. unmarshall reads the same
 * fields in the same fixed order, so it must change together with marshall. In XML, each set field
 * becomes a child node named after its Attributes constant, and fromXml accepts those children in
 * any order.
 */
package selveria.cfmu.cua.domain.marshaller.instr.qr;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.ShortTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.instr.qr.QRType;
import selveria.cfmu.cua.domain.instr.qr.SynchronisationState;

public class SynchronisationStateMarshaller extends ClassMarshaller
{
  /** The default instance of the marshaller */
  public static final SynchronisationStateMarshaller instance = new SynchronisationStateMarshaller(SynchronisationState.class, false, false);

  /**
   * Each of these fields is null until initialise runs. The type marshaller a field wraps decides
   * that attribute's binary form, and for the four object-valued attributes its XML form too.
   */
  public AttributeMarshaller<Attributes> _lastHandledCUAInstantiationTime;
  public AttributeMarshaller<Attributes> _lastHandledIndexFilename;
  public AttributeMarshaller<Attributes> _lastHandledIndexOffset;
  public AttributeMarshaller<Attributes> _lastHandledEventType;
  public AttributeMarshaller<Attributes> _lastHandledEventId;
  public AttributeMarshaller<Attributes> _lastHandledTaskId;
  public AttributeMarshaller<Attributes> _lastHandledQREventType;
  public AttributeMarshaller<Attributes> _lastHandledQREventId;
  public AttributeMarshaller<Attributes> _lastHandledQRTaskId;
  public AttributeMarshaller<Attributes> _lastHandledQRType;
  public AttributeMarshaller<Attributes> _lastHandledQueryType;
  public AttributeMarshaller<Attributes> _lastHandledQueryUId;

  /**
   * Constant names double as XML node names: toXml writes name() and attributeFromXml maps a node
   * name back with valueOf. Renaming a constant therefore changes the XML format, and documents
   * using the previous name can no longer be read.
   */
  public enum Attributes
  {
    lastHandledCUAInstantiationTime,
    lastHandledIndexFilename,
    lastHandledIndexOffset,
    lastHandledEventType,
    lastHandledEventId,
    lastHandledTaskId,
    lastHandledQREventType,
    lastHandledQREventId,
    lastHandledQRTaskId,
    lastHandledQRType,
    lastHandledQueryType,
    lastHandledQueryUId
  }

  /**
   * Constructor.
   * @param type Marshalled type
   * @param isAbstract true if the marshalled type is abstract
   * @param isFinal true if there is no subtypes
   */
  protected SynchronisationStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    // The shared instance passes false for both flags, so by the parameter notes the type is
    // concrete and may have subtypes.
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise()
  {
    // Base initialisation runs first. Then each attribute gets the type marshaller that matches
    // its getter: long for the time and id fields, int for the offset, short for the two event
    // types, and string for the filename and query fields.
    super.initialise();
    _lastHandledCUAInstantiationTime = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
    _lastHandledIndexFilename = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _lastHandledIndexOffset = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _lastHandledEventType = new AttributeMarshaller<Attributes>(ShortTypeMarshaller.instance);
    _lastHandledEventId = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
    _lastHandledTaskId = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
    _lastHandledQREventType = new AttributeMarshaller<Attributes>(ShortTypeMarshaller.instance);
    _lastHandledQREventId = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
    _lastHandledQRTaskId = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
    // The QR type is wrapped in an EnumTypeMarshaller around QRTypeMarshaller.instance, and its
    // result is cast back to QRType in unmarshall and attributeFromXml.
    _lastHandledQRType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(QRTypeMarshaller.instance));
    _lastHandledQueryType = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _lastHandledQueryUId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
  }

  /**
   * Writes the fields in a fixed order that unmarshall mirrors step for step. For example, if only
   * the event id is set to 7, the stream gets: false, the filename, false, false, true then 7,
   * false four times, and then the QR type, query type and query UId.
   */
  public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    // Class.cast throws ClassCastException when object is some other type. A null object passes
    // the cast and then fails on the first getter call.
    SynchronisationState value = SynchronisationState.class.cast(object);

    boolean notNullCUAInstantiationTime = !value.isLastHandledCUAInstantiationTimeNull();
    // The presence flag is written even when false, so the reader always knows whether a long
    // follows.
    BooleanTypeMarshaller.instance.marshallPrimitive(notNullCUAInstantiationTime, stream, context);
    if (notNullCUAInstantiationTime)
    {
      _lastHandledCUAInstantiationTime.marshall(value.getLastHandledCUAInstantiationTime(), stream, context);
    }
    // The filename gets no presence flag here; whatever its attribute marshaller writes is read
    // back by the matching call in unmarshall.
    _lastHandledIndexFilename.marshall(value.getLastHandledIndexFilename(), stream, context);

    boolean notNullIndexOffset = !value.isLastHandledIndexOffsetNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNullIndexOffset, stream, context);
    if (notNullIndexOffset)
    {
      _lastHandledIndexOffset.marshall(value.getLastHandledIndexOffset(), stream, context);
    }

    boolean notNullEventType = !value.isLastHandledEventTypeNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNullEventType, stream, context);
    if (notNullEventType)
    {
      _lastHandledEventType.marshall(value.getLastHandledEventType(), stream, context);
    }

    boolean notNullEventId = !value.isLastHandledEventIdNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNullEventId, stream, context);
    if (notNullEventId)
    {
      _lastHandledEventId.marshall(value.getLastHandledEventId(), stream, context);
    }

    boolean notNullTaskId = !value.isLastHandledTaskIdNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNullTaskId, stream, context);
    if (notNullTaskId)
    {
      _lastHandledTaskId.marshall(value.getLastHandledTaskId(), stream, context);
    }

    boolean notNullQREventType = !value.isLastHandledQREventTypeNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNullQREventType, stream, context);
    if (notNullQREventType)
    {
      _lastHandledQREventType.marshall(value.getLastHandledQREventType(), stream, context);
    }

    boolean notNullQREventId = !value.isLastHandledQREventIdNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNullQREventId, stream, context);
    if (notNullQREventId)
    {
      _lastHandledQREventId.marshall(value.getLastHandledQREventId(), stream, context);
    }

    boolean notNullQRTaskId = !value.isLastHandledQRTaskIdNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNullQRTaskId, stream, context);
    if (notNullQRTaskId)
    {
      _lastHandledQRTaskId.marshall(value.getLastHandledQRTaskId(), stream, context);
    }

    // Like the filename, the last three fields are written through their attribute marshallers
    // with no flag of their own.
    _lastHandledQRType.marshall(value.getLastHandledQRType(), stream, context);

    _lastHandledQueryType.marshall(value.getLastHandledQueryType(), stream, context);

    _lastHandledQueryUId.marshall(value.getLastHandledQueryUId(), stream, context);

  }

  @Override
  public SynchronisationState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // Starts from a freshly constructed state, so any field whose flag reads false keeps the value
    // the SynchronisationState constructor gives it.
    SynchronisationState value = new SynchronisationState();
    unmarshall(value,stream,context);
    return value;
  }

  /**
   * Reads in exactly the order marshall wrote. Reading one flag too many or too few shifts every
   * later field and misreads the rest of the stream. Because it takes the target object as a
   * parameter, a caller can fill an instance it already holds.
   */
  protected void unmarshall(SynchronisationState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    boolean notNullCUAInstantiationTime = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNullCUAInstantiationTime)
    {
      // unmarshallLong reads a primitive long, matching the LongTypeMarshaller this field was
      // built with in initialise.
      value.setLastHandledCUAInstantiationTime(_lastHandledCUAInstantiationTime.unmarshallLong(stream, context));
    }
    value.setLastHandledIndexFilename((String)_lastHandledIndexFilename.unmarshall(stream, context));

    boolean notNullIndexOffset = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNullIndexOffset)
    {
      value.setLastHandledIndexOffset(_lastHandledIndexOffset.unmarshallInt(stream, context));
    }

    boolean notNullEventType = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNullEventType)
    {
      value.setLastHandledEventType(_lastHandledEventType.unmarshallShort(stream, context));
    }

    boolean notNullEventId = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNullEventId)
    {
      value.setLastHandledEventId(_lastHandledEventId.unmarshallLong(stream, context));
    }

    boolean notNullTaskId = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNullTaskId)
    {
      value.setLastHandledTaskId(_lastHandledTaskId.unmarshallLong(stream, context));
    }

    boolean notNullQREventType = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNullQREventType)
    {
      value.setLastHandledQREventType(_lastHandledQREventType.unmarshallShort(stream, context));
    }

    boolean notNullQREventId = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNullQREventId)
    {
      value.setLastHandledQREventId(_lastHandledQREventId.unmarshallLong(stream, context));
    }

    boolean notNullQRTaskId = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNullQRTaskId)
    {
      value.setLastHandledQRTaskId(_lastHandledQRTaskId.unmarshallLong(stream, context));
    }

    value.setLastHandledQRType((QRType)_lastHandledQRType.unmarshall(stream, context));
    value.setLastHandledQueryType((String)_lastHandledQueryType.unmarshall(stream, context));
    value.setLastHandledQueryUId((String)_lastHandledQueryUId.unmarshall(stream, context));
  }

  /**
   * Writes only the fields that are set, each as a child node named by its Attributes constant, so
   * a state with nothing set yields no children. Numeric fields go through the type marshaller
   * instances directly and pass false, the same flag that fromXmlPrimitive is given when reading.
   * Object fields use their attribute marshallers.
   */
  public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
  {
    SynchronisationState value = SynchronisationState.class.cast(object);

    if (!value.isLastHandledCUAInstantiationTimeNull())
    {
      stream.startNode(Attributes.lastHandledCUAInstantiationTime.name());
      LongTypeMarshaller.instance.toXml(value.getLastHandledCUAInstantiationTime(), false,  stream, context);
      stream.endNode();
    }
    // Object fields are tested with != null, while numeric fields use the state's own is...Null
    // checks.
    if (value.getLastHandledIndexFilename()!=null)
    {
      stream.startNode(Attributes.lastHandledIndexFilename.name());
      _lastHandledIndexFilename.toXml(value.getLastHandledIndexFilename(), stream, context);
      stream.endNode();
    }
    if (!value.isLastHandledIndexOffsetNull())
    {
      stream.startNode(Attributes.lastHandledIndexOffset.name());
      IntTypeMarshaller.instance.toXml(value.getLastHandledIndexOffset(), false, stream, context);
      stream.endNode();
    }
    if (!value.isLastHandledEventTypeNull())
    {
      stream.startNode(Attributes.lastHandledEventType.name());
      ShortTypeMarshaller.instance.toXml(value.getLastHandledEventType(), false,  stream, context);
      stream.endNode();
    }
    if (!value.isLastHandledEventIdNull())
    {
      stream.startNode(Attributes.lastHandledEventId.name());
      LongTypeMarshaller.instance.toXml(value.getLastHandledEventId(), false, stream, context);
      stream.endNode();
    }
    if (!value.isLastHandledTaskIdNull())
    {
      stream.startNode(Attributes.lastHandledTaskId.name());
      LongTypeMarshaller.instance.toXml(value.getLastHandledTaskId(), false, stream, context);
      stream.endNode();
    }
    if (!value.isLastHandledQREventTypeNull())
    {
      stream.startNode(Attributes.lastHandledQREventType.name());
      ShortTypeMarshaller.instance.toXml(value.getLastHandledQREventType(), false, stream, context);
      stream.endNode();
    }
    if (!value.isLastHandledQREventIdNull())
    {
      stream.startNode(Attributes.lastHandledQREventId.name());
      LongTypeMarshaller.instance.toXml(value.getLastHandledQREventId(), false, stream, context);
      stream.endNode();
    }
    if (!value.isLastHandledQRTaskIdNull())
    {
      stream.startNode(Attributes.lastHandledQRTaskId.name());
      LongTypeMarshaller.instance.toXml(value.getLastHandledQRTaskId(), false, stream, context);
      stream.endNode();
    }
    if (value.getLastHandledQRType()!=null)
    {
      stream.startNode(Attributes.lastHandledQRType.name());
      _lastHandledQRType.toXml(value.getLastHandledQRType(), stream, context);
      stream.endNode();
    }
    if (value.getLastHandledQueryType()!=null)
    {
      stream.startNode(Attributes.lastHandledQueryType.name());
      _lastHandledQueryType.toXml(value.getLastHandledQueryType(), stream, context);
      stream.endNode();
    }
    if (value.getLastHandledQueryUId()!=null)
    {
      stream.startNode(Attributes.lastHandledQueryUId.name());
      _lastHandledQueryUId.toXml(value.getLastHandledQueryUId(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public SynchronisationState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    // A field with no matching child node keeps its constructor value. For example, a single child
    // lastHandledEventId holding 42 yields a state whose only change is an event id of 42.
    SynchronisationState value = new SynchronisationState();

    while (stream.hasMoreChildren())
    {
      stream.moveDown();
      // The boolean result is not needed here because attributeFromXml either returns true or
      // throws.
      attributeFromXml(value,stream,context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(SynchronisationState value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      // valueOf throws IllegalArgumentException for an unknown node name before attribute is
      // assigned. The catch block uses that still-null attribute to tell a bad name apart from a
      // bad value.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute)
      {
        // Numeric cases read with fromXmlPrimitive(false, ...), matching the false that toXml
        // passes. Object cases go through the attribute marshallers and cast the result.
        case lastHandledCUAInstantiationTime:
          value.setLastHandledCUAInstantiationTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case lastHandledIndexFilename:
          value.setLastHandledIndexFilename((String)_lastHandledIndexFilename.fromXml(stream, context));
          result = true;
          break;

        case lastHandledIndexOffset:
          value.setLastHandledIndexOffset(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case lastHandledEventType:
          value.setLastHandledEventType(ShortTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case lastHandledEventId:
          value.setLastHandledEventId(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case lastHandledTaskId:
          value.setLastHandledTaskId(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case lastHandledQREventType:
          value.setLastHandledQREventType(ShortTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case lastHandledQREventId:
          value.setLastHandledQREventId(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case lastHandledQRTaskId:
          value.setLastHandledQRTaskId(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;

        case lastHandledQRType:
          value.setLastHandledQRType((QRType)_lastHandledQRType.fromXml(stream, context));
          result = true;
          break;

        case lastHandledQueryType:
          value.setLastHandledQueryType((String)_lastHandledQueryType.fromXml(stream, context));
          result = true;
          break;

        case lastHandledQueryUId:
          value.setLastHandledQueryUId((String)_lastHandledQueryUId.fromXml(stream, context));
          result = true;
          break;

        // Every constant has a case, so this branch is taken only if Attributes gains a constant
        // without one. In that case result stays false and the name is rejected below.
        default:
          break;
      }
    }
    catch (IllegalArgumentException e)
    {
      // An IllegalArgumentException raised while parsing a known attribute's value is rethrown
      // unchanged, so it keeps its own message.
      if (attribute != null)
      {
        throw e;
      }
    }

    // Reached with result still false after an unknown name, which is reported as a missing
    // attribute.
    if (!result)
    {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SynchronisationState");
    }

    // Only ever returns true, since every path that leaves result false throws first.
    return result;
  }
}
