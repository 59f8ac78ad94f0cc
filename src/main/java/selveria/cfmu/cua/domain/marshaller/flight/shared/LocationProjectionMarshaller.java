/*
 * Converts LocationProjection objects, which carry a status enum and a Coordinate position, to and
 * from binary and XML. In binary form both attributes are written and read in the fixed order
 * status then position. In XML form each non-null attribute becomes a child node named after its
 * Attributes constant. initialise builds the two attribute marshallers, reusing
 * LocationProjectionStatusMarshaller and the type marshaller that CoordinateMarshaller exposes, so
 * it must run before any conversion. XML parsing visits each child in turn and lets
 * attributeFromXml pick the field to fill or reject the name.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Coordinate;
import selveria.cfmu.cua.domain.flight.shared.LocationProjection;
import selveria.cfmu.cua.domain.flight.shared.LocationProjectionStatus;
import selveria.cfmu.cua.domain.marshaller.CoordinateMarshaller;

/**
 * Marshaller for class {@link LocationProjection}.
 */
public class LocationProjectionMarshaller extends ClassMarshaller
{
  /**
   * Class attributes enumeration.
   */
  public enum Attributes
  {
    /**
     * The names of these constants are the XML element names, written by toXml and matched by
     * valueOf in attributeFromXml, so renaming one alters the XML format.
     */
    status, position
  }

  /**
   * Single instance reference.
   */
  public static final LocationProjectionMarshaller instance =
    new LocationProjectionMarshaller(LocationProjection.class, false, false);

  // Marshaller declarations

  public AttributeMarshaller<Attributes> _status;

  /**
   * Like _status, this field is null until initialise runs.
   */
  public AttributeMarshaller<Attributes> _position;

  // Constructors

  protected LocationProjectionMarshaller(Class< ? > type,
    boolean isAbstract,
    boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  // ClassMarshaller methods

  /**
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
   */
  @Override
  public void initialise()
  {
    super.initialise();
    // The status enum is wrapped in an EnumTypeMarshaller around the shared
    // LocationProjectionStatusMarshaller.
    _status =
      new AttributeMarshaller< Attributes >(new EnumTypeMarshaller(LocationProjectionStatusMarshaller.instance));
    // The position delegates to whatever type marshaller CoordinateMarshaller.instance supplies,
    // so the Coordinate encoding is defined there, not here.
    _position =
      new AttributeMarshaller< Attributes >(CoordinateMarshaller.instance.getTypeMarshaller());
  }

  // ClassMarshaller implementation

  @Override
  public void
    marshall(Object o, BinaryMarshaller< ? > stream, MarshallingContext context)
  {
    // A non-LocationProjection argument throws ClassCastException here; a null passes the cast and
    // fails at getStatus with a NullPointerException.
    LocationProjection value = LocationProjection.class.cast(o);
    // No names and no null skipping in binary form, so the reader must take status first and
    // position second, exactly as unmarshall does.
    _status.marshall(value.getStatus(), stream, context);
    _position.marshall(value.getPosition(), stream, context);
  }

  @Override
  public LocationProjection unmarshall(BinaryUnmarshaller< ? > stream,
    UnmarshallingContext context)
  {
    LocationProjection value = new LocationProjection();
    // Delegates to the protected overload, which fills any instance it is given.
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(LocationProjection value,
    BinaryUnmarshaller< ? > stream,
    UnmarshallingContext context)
  {
    // The casts rely on _status yielding a LocationProjectionStatus and _position yielding a
    // Coordinate.
    value.setStatus((LocationProjectionStatus) _status.unmarshall(stream, context));
    value.setPosition((Coordinate) _position.unmarshall(stream, context));
  }

  @Override
  public void toXml(Object o,
    XmlMarshaller stream,
    XmlMarshallingContext context)
  {
    LocationProjection value = LocationProjection.class.cast(o);
    // A null status or position is omitted from the XML, so after parsing that field keeps the
    // value new LocationProjection() set.
    if (value.getStatus() != null)
      {
        stream.startNode(Attributes.status.name());
        _status.toXml(value.getStatus(), stream, context);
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
  public LocationProjection fromXml(XmlUnmarshaller stream,
    XmlUnmarshallingContext context)
  {
    LocationProjection value = new LocationProjection();
    // Child elements may arrive in any order, and a repeated element calls its setter again.
    while (stream.hasMoreChildren())
      {
        // moveDown steps into the child so attributeFromXml sees its name and content, and moveUp
        // steps back out so the loop can test for the next sibling.
        stream.moveDown();
        attributeFromXml(value, stream, context);
        stream.moveUp();
      }
    return value;
  }

  protected boolean attributeFromXml(LocationProjection value,
    XmlUnmarshaller stream,
    XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try
      {
        // valueOf throws IllegalArgumentException for an unknown name; the catch turns that into
        // the error below.
        attribute = Attributes.valueOf(stream.getNodeName());
        switch (attribute)
        {
          case status:
            value.setStatus((LocationProjectionStatus) _status.fromXml(stream, context));
            result = true;
            break;
          case position:
            value.setPosition((Coordinate) _position.fromXml(stream, context));
            result = true;
            break;
          // Both constants have cases, so this branch is unreachable today; a new constant without
          // a case would leave result false and fail below.
          default:
            break;
        }
      }
    catch (IllegalArgumentException e)
      {
          // A non-null attribute means the name was valid and the exception came from _status or
          // _position, so it is rethrown as is.
          if (attribute != null)
          {
              throw e;
          }
      } // attribute not found - see below
    // An element named speed, for example, yields "No attribute speed in class
    // LocationProjection"; because false always throws, any normal return is true.
    if (!result)
      throw new IllegalArgumentException("No attribute " + stream.getNodeName()
        + " in class LocationProjection");
    return result;
  }
}
