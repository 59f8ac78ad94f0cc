/*
 * Converts ReferencePoint objects to and from binary and XML form through six attribute
 * marshallers: two strings, an environment unique id, a domain-level bearing, a double distance
 * and a coordinate position. initialise must run on the shared instance before any conversion. In
 * binary form the fields are written positionally. The distance is a double whose absence is
 * reported by isDistanceToPointNull, so it is preceded by a boolean presence flag. In XML every
 * present field becomes a child element named after its Attributes constant, and fromXml maps the
 * children back by name in any order.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.DoubleTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Bearing;
import selveria.cfmu.cua.domain.Coordinate;
import selveria.cfmu.cua.domain.flight.shared.EnvObjectUniqueId;
import selveria.cfmu.cua.domain.flight.shared.ReferencePoint;
import selveria.cfmu.cua.domain.marshaller.CoordinateMarshaller;

public class ReferencePointMarshaller extends ClassMarshaller
{
  /**
   * Constant names are the XML element names, used through name() in toXml and valueOf in
   * attributeFromXml; the binary order is fixed by the statements in marshall and unmarshall, not
   * by this enum.
   */
  public enum Attributes { basePointDesignator, basePointOldDbeId, basePointEnvUniqueId, bearingToPoint, distanceToPoint, pointPosition; }

  /** Unique instance of class marshaller for ReferencePoint */
  public static final ReferencePointMarshaller instance =
    new ReferencePointMarshaller(ReferencePoint.class, false,
                                        false);

  /** Single attribute marshaller for basePointDesignator */
  public AttributeMarshaller<Attributes> _basePointDesignator;

  /** Single attribute marshaller for basePointOldDbeId */
  public AttributeMarshaller<Attributes> _basePointOldDbeId;

  /** Single attribute marshaller for basePointEnvUniqueId */
  public AttributeMarshaller<Attributes> _basePointEnvUniqueId;

  /** Single attribute marshaller for bearingToPoint */
  public AttributeMarshaller<Attributes> _bearingToPoint;

  /** Single attribute marshaller for distanceToPoint */
  public AttributeMarshaller<Attributes> _distanceToPoint;

  /** Single attribute marshaller for pointPosition */
  public AttributeMarshaller<Attributes> _pointPosition;

  /**
   * Creates the class marshaller for ReferencePoint
   * @param type The type to marshall
   * @param isAbstract Indicates if the type is abstract or not
   * @param isFinal Indicates if the type is final or not
   */
  protected ReferencePointMarshaller(Class<?> type,
      boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  /*
   * This method is called once the type marshaller is added into the context.
   * At this stage, all required collaborator marshaller are available.
   * This method should:
   * - initialise super class,
   * - initialise collaborator marshaller,
   * - create super attribute marshallers,
   * - create attribute marshallers for concrete data members.
   */
  @Override
  public void initialise()
  {
    super.initialise();
    _basePointDesignator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _basePointOldDbeId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _basePointEnvUniqueId = new AttributeMarshaller<Attributes>(EnvObjectUniqueIdMarshaller.instance.getTypeMarshaller());
    // Fully qualified so that the domain-level BearingMarshaller is used, matching
    // selveria.cfmu.cua.domain.Bearing. The unqualified name would pick the marshaller in this
    // package, which serves flight.shared.Bearing.
    _bearingToPoint = new AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.BearingMarshaller.instance.getTypeMarshaller());
    // The plain double marshaller has no null of its own, so the distance's absence is carried by
    // the separate flag that marshall writes.
    _distanceToPoint = new AttributeMarshaller<Attributes>(DoubleTypeMarshaller.instance);
    _pointPosition = new AttributeMarshaller<Attributes>(CoordinateMarshaller.instance.getTypeMarshaller());
  }

  /*********************************************************************** Marshall */

  @Override
  public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context)
  {
    ReferencePoint value = ReferencePoint.class.cast(o);
    _basePointDesignator.marshall(value.getBasePointDesignator(), stream, context);
    _basePointOldDbeId.marshall(value.getBasePointOldDbeId(), stream, context);
    _basePointEnvUniqueId.marshall(value.getBasePointEnvUniqueId(), stream, context);
    _bearingToPoint.marshall(value.getBearingToPoint(), stream, context);
    // distanceToPoint
    boolean distanceToPointNotNull = !value.isDistanceToPointNull();
    // Presence flag: a point without a distance writes false and goes straight on to
    // pointPosition, while a distance of 12.5 writes true and then 12.5.
    BooleanTypeMarshaller.instance.marshallPrimitive(distanceToPointNotNull, stream, context);
    if (distanceToPointNotNull)
    {
      // The double follows only a true flag, so a reader must test the flag before reading it.
      _distanceToPoint.marshall(value.getDistanceToPoint(), stream, context);
    }
    _pointPosition.marshall(value.getPointPosition(), stream, context);
  }

  /*********************************************************************** Unmarshall */

  @Override
  public ReferencePoint unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    ReferencePoint value = new ReferencePoint();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(ReferencePoint value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    value.setBasePointDesignator((String) _basePointDesignator.unmarshall(stream, context));
    value.setBasePointOldDbeId((String) _basePointOldDbeId.unmarshall(stream, context));
    value.setBasePointEnvUniqueId((EnvObjectUniqueId) _basePointEnvUniqueId.unmarshall(stream, context));
    value.setBearingToPoint((Bearing) _bearingToPoint.unmarshall(stream, context));
    // distanceToPoint
    boolean distanceToPointNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    // Mirrors marshall: the flag is read first and the double is consumed only when it is true;
    // reading it unconditionally would shift pointPosition onto the wrong bytes.
    if (distanceToPointNotNull)
    {
      // When the flag is false the setter is not called, so the distance stays as the freshly
      // constructed ReferencePoint left it.
      value.setDistanceToPoint(_distanceToPoint.unmarshallDouble(stream, context));
    }
    // pointPosition comes last on both sides; a new field must be added at the same position in
    // marshall and here.
    value.setPointPosition((Coordinate) _pointPosition.unmarshall(stream, context));
  }

  /*********************************************************************** toXml */

  @Override
  public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context)
  {
    ReferencePoint value = ReferencePoint.class.cast(o);
    // basePointDesignator
    if (value.getBasePointDesignator() != null)
    {
      stream.startNode(Attributes.basePointDesignator.name());
      _basePointDesignator.toXml(value.getBasePointDesignator(), stream, context);
      stream.endNode();
    }
    // basePointOldDbeId
    if (value.getBasePointOldDbeId() != null)
    {
      stream.startNode(Attributes.basePointOldDbeId.name());
      _basePointOldDbeId.toXml(value.getBasePointOldDbeId(), stream, context);
      stream.endNode();
    }
    // basePointEnvUniqueId
    if (value.getBasePointEnvUniqueId() != null)
    {
      stream.startNode(Attributes.basePointEnvUniqueId.name());
      _basePointEnvUniqueId.toXml(value.getBasePointEnvUniqueId(), stream, context);
      stream.endNode();
    }
    // bearingToPoint
    if (value.getBearingToPoint() != null)
    {
      stream.startNode(Attributes.bearingToPoint.name());
      _bearingToPoint.toXml(value.getBearingToPoint(), stream, context);
      stream.endNode();
    }
    // distanceToPoint
    if (!value.isDistanceToPointNull())
    {
      // Reached only when isDistanceToPointNull is false; that check replaces a null test because
      // the distance is a double, not an object reference.
      stream.startNode(Attributes.distanceToPoint.name());
      // Writes through DoubleTypeMarshaller directly rather than _distanceToPoint;
      // attributeFromXml reads it back with fromXmlPrimitive and the same false flag, so the two
      // calls must stay matched.
      DoubleTypeMarshaller.instance.toXml(value.getDistanceToPoint(), false, stream, context);
      stream.endNode();
    }
    // pointPosition
    if (value.getPointPosition() != null)
    {
      stream.startNode(Attributes.pointPosition.name());
      _pointPosition.toXml(value.getPointPosition(), stream, context);
      stream.endNode();
    }
  }

  /*********************************************************************** fromXml */

  @Override
  public ReferencePoint fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    ReferencePoint value = new ReferencePoint();
    // Children may arrive in any order; each is decoded in place before the cursor moves back up,
    // and a repeated element overwrites the earlier value.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(ReferencePoint value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      // An unknown element name makes valueOf throw while attribute is still null; the catch
      // swallows that, and the "No attribute" exception below names the element instead.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute)
      {
        case basePointDesignator :
          value.setBasePointDesignator((String) _basePointDesignator.fromXml(stream, context));
          result = true;
          break;
        case basePointOldDbeId :
          value.setBasePointOldDbeId((String) _basePointOldDbeId.fromXml(stream, context));
          result = true;
          break;
        case basePointEnvUniqueId :
          value.setBasePointEnvUniqueId((EnvObjectUniqueId) _basePointEnvUniqueId.fromXml(stream, context));
          result = true;
          break;
        case bearingToPoint :
          value.setBearingToPoint((Bearing) _bearingToPoint.fromXml(stream, context));
          result = true;
          break;
        case distanceToPoint :
          // If no distanceToPoint element is present, this setter is never called, which is the
          // XML counterpart of a false presence flag in binary form.
          value.setDistanceToPoint(DoubleTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        case pointPosition :
          value.setPointPosition((Coordinate) _pointPosition.fromXml(stream, context));
          result = true;
          break;
        default:
          break;
      }
    }
    catch (IllegalArgumentException e)
    {
      // A non-null attribute means the name was known and the failure came from decoding its
      // value, so that exception is passed on as it is.
      if (attribute != null)
      {
        throw e;
      }
      // Tag not found in Enum, result is false
    }
    // The method never returns false.
    if (!result)
    {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() +
                                         " in class ReferencePoint");
    }
    return result;
  }
}
