/*
 * Converts Latitude objects to and from two encodings. The binary form writes the angle string and
 * then the side enum, always in that fixed order. The XML form writes each non-null attribute as a
 * child node named after its Attributes constant. The two attribute marshallers are built in
 * initialise, so it must run before any conversion. XML parsing walks the children one at a time
 * and hands each one to attributeFromXml, which fills the matching field or rejects the name.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.Latitude;
import selveria.cfmu.cua.domain.flight.shared.LatitudeSide;

/**
 * Marshaller for class {@link Latitude}.
 */
public class LatitudeMarshaller extends ClassMarshaller
{
  /**
   * Class attributes enumeration.
   */
  public enum Attributes
  {
    /**
     * These constant names are the XML child node names: toXml writes them and attributeFromXml
     * matches them with valueOf, so renaming one changes the XML format.
     */
    angle, side
  }

  /**
   * Single instance reference.
   */
  public static final LatitudeMarshaller instance =
    new LatitudeMarshaller(Latitude.class, false, false);

  // Marshaller declarations

  public AttributeMarshaller<Attributes> _angle;

  /**
   * Both attribute fields stay null until initialise assigns them.
   */
  public AttributeMarshaller<Attributes> _side;

  // Constructors

  protected LatitudeMarshaller(Class< ? > type,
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
    // The angle is carried as a plain string, while the side goes through an EnumTypeMarshaller
    // wrapping the shared LatitudeSideMarshaller.
    _angle = new AttributeMarshaller< Attributes >(StringTypeMarshaller.instance);
    _side =
      new AttributeMarshaller< Attributes >(new EnumTypeMarshaller(LatitudeSideMarshaller.instance));
  }

  // ClassMarshaller implementation

  @Override
  public void
    marshall(Object o, BinaryMarshaller< ? > stream, MarshallingContext context)
  {
    // Class.cast passes a null through, so a null o fails at getAngle with a NullPointerException;
    // an object that is not a Latitude fails here with a ClassCastException.
    Latitude value = Latitude.class.cast(o);
    // Null values are handed to the attribute marshallers too, unlike toXml, and the
    // angle-then-side order must match the one unmarshall reads.
    _angle.marshall(value.getAngle(), stream, context);
    _side.marshall(value.getSide(), stream, context);
  }

  @Override
  public Latitude unmarshall(BinaryUnmarshaller< ? > stream,
    UnmarshallingContext context)
  {
    Latitude value = new Latitude();
    // Fills a fresh instance through the protected overload, which also accepts an instance the
    // caller already holds.
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(Latitude value,
    BinaryUnmarshaller< ? > stream,
    UnmarshallingContext context)
  {
    // The casts rely on _angle returning a String and _side returning a LatitudeSide.
    value.setAngle((String) _angle.unmarshall(stream, context));
    value.setSide((LatitudeSide) _side.unmarshall(stream, context));
  }

  @Override
  public void toXml(Object o,
    XmlMarshaller stream,
    XmlMarshallingContext context)
  {
    Latitude value = Latitude.class.cast(o);
    // A null attribute produces no child node at all, so on parsing that field keeps whatever new
    // Latitude() gave it.
    if (value.getAngle() != null)
      {
        stream.startNode(Attributes.angle.name());
        _angle.toXml(value.getAngle(), stream, context);
        stream.endNode();
      }
    if (value.getSide() != null)
      {
        stream.startNode(Attributes.side.name());
        _side.toXml(value.getSide(), stream, context);
        stream.endNode();
      }
  }

  @Override
  public Latitude fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    Latitude value = new Latitude();
    // Children are accepted in any order, and each one calls its setter, so a repeated child sets
    // that field again.
    while (stream.hasMoreChildren())
      {
        // moveDown enters the child so its name and content can be read, and moveUp returns to the
        // parent before the next hasMoreChildren check.
        stream.moveDown();
        attributeFromXml(value, stream, context);
        stream.moveUp();
      }
    return value;
  }

  protected boolean attributeFromXml(Latitude value,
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
          case angle:
            value.setAngle((String) _angle.fromXml(stream, context));
            result = true;
            break;
          case side:
            value.setSide((LatitudeSide) _side.fromXml(stream, context));
            result = true;
            break;
          // No current constant reaches this branch; a constant added without a case would leave
          // result false and fail below.
          default:
            break;
        }
      }
    catch (IllegalArgumentException e)
      {
          // attribute is non-null only when valueOf succeeded, so the exception came from reading
          // the attribute's value and is passed on unchanged.
          if (attribute != null)
          {
              throw e;
          }
      } // attribute not found - see below
    // For example, a child named foo gives "No attribute foo in class Latitude"; since a false
    // result always throws, a normal return is always true.
    if (!result)
      throw new IllegalArgumentException("No attribute " + stream.getNodeName()
        + " in class Latitude");
    return result;
  }
}
