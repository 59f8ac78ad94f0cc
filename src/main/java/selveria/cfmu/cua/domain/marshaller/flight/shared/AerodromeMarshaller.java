/*
 * Converts Aerodrome objects to a binary stream and to XML. An Aerodrome holds a unique id, a
 * designator string and a position. The unique id is handed to EnvObjectUniqueIdMarshaller and the
 * position to CoordinateMarshaller, each through its type marshaller, so this class's format also
 * depends on theirs. The binary form writes all three fields in a fixed order, with no presence
 * flags, and reads them back in that order. The XML form writes only the non-null fields.
 * initialise must run before any conversion, because the attribute marshallers are null until
 * then.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Coordinate;
import selveria.cfmu.cua.domain.flight.shared.Aerodrome;
import selveria.cfmu.cua.domain.flight.shared.EnvObjectUniqueId;
import selveria.cfmu.cua.domain.marshaller.CoordinateMarshaller;

public class AerodromeMarshaller extends ClassMarshaller
{

  /**
   * Shared instance, built as neither abstract nor final.
   */
  public static final AerodromeMarshaller instance =
      new AerodromeMarshaller(Aerodrome.class, false, false);

  /**
   * Constant names serve as the XML element names and as the keys matched in attributeFromXml.
   */
  public enum Attributes
  {
    aerodromeUniqueId,
    designator,
    position
  }

  public AttributeMarshaller<Attributes> _aerodromeUniqueId;
  public AttributeMarshaller<Attributes> _designator;
  public AttributeMarshaller<Attributes> _position;

  protected AerodromeMarshaller(final Class<?> type,
                                final boolean isAbstract,
                                final boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise()
  {
    super.initialise();
    _aerodromeUniqueId =
        new AttributeMarshaller<Attributes>(EnvObjectUniqueIdMarshaller.instance.getTypeMarshaller());
    _designator =
        new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _position =
        new AttributeMarshaller<Attributes>(CoordinateMarshaller.instance.getTypeMarshaller());
  }

  public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context)
  {
    final Aerodrome value = Aerodrome.class.cast(o);

    // The order aerodromeUniqueId, designator, position is the stream layout; the protected
    // unmarshall must read the same sequence.
    _aerodromeUniqueId.marshall(value.getAerodromeUniqueId(), stream, context);
    _designator.marshall(value.getDesignator(), stream, context);
    _position.marshall(value.getPosition(), stream, context);
  }

  @Override
  public Aerodrome unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
  {
    // Builds an empty object and lets the protected overload fill it from the stream.
    final Aerodrome value = new Aerodrome();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(final Aerodrome value,
                            final BinaryUnmarshaller<?> stream,
                            final UnmarshallingContext context)
  {
    // The casts rely on initialise pairing these fields with EnvObjectUniqueId, String and
    // Coordinate marshallers.
    value.setAerodromeUniqueId((EnvObjectUniqueId) _aerodromeUniqueId.unmarshall(stream, context));
    value.setDesignator((String) _designator.unmarshall(stream, context));
    value.setPosition((Coordinate) _position.unmarshall(stream, context));
  }

  public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context)
  {
    final Aerodrome value = Aerodrome.class.cast(o);

    // Each null field is left out, so the XML for an Aerodrome with only a designator has a single
    // designator child.
    if (value.getAerodromeUniqueId() != null)
    {
      stream.startNode(Attributes.aerodromeUniqueId.name());
      _aerodromeUniqueId.toXml(value.getAerodromeUniqueId(), stream, context);
      stream.endNode();
    }
    if (value.getDesignator() != null)
    {
      stream.startNode(Attributes.designator.name());
      _designator.toXml(value.getDesignator(), stream, context);
      stream.endNode();
    }
    if (value.getPosition() != null)
    {
      stream.startNode(Attributes.position.name());
      _position.toXml(value.getPosition(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public Aerodrome fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
  {
    // An element with no children yields an Aerodrome with all three fields at their defaults.
    final Aerodrome value = new Aerodrome();
    while (stream.hasMoreChildren())
    {
      // moveDown and moveUp bracket each attributeFromXml call, so the stream is back on this
      // element before the next child is tested.
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(final Aerodrome value,
                                     final XmlUnmarshaller stream,
                                     final XmlUnmarshallingContext context)
  {
    boolean result = false;

    Attributes attribute = null;
    try
    {
      // An unrecognised child name makes valueOf throw while attribute is still null.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute)
      {
        case aerodromeUniqueId:
          value.setAerodromeUniqueId((EnvObjectUniqueId) _aerodromeUniqueId.fromXml(stream, context));
          result = true;
          break;
        case designator:
          value.setDesignator((String) _designator.fromXml(stream, context));
          result = true;
          break;
        case position:
          value.setPosition((Coordinate) _position.fromXml(stream, context));
          result = true;
          break;
      }

    }
    catch (IllegalArgumentException e)
    {
      // A non-null attribute means a nested reader failed, so its exception is rethrown unchanged.
      if (attribute != null)
      {
        throw e;
      }
    }

    // Reached for an unknown element name, which is reported with this message.
    if (!result)
    {
      // For an element named foo the message reads "No attribute foo in class Aerodrome".
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Aerodrome");
    }
    // Always true here, because a false result has already thrown.
    return result;
  }

}
