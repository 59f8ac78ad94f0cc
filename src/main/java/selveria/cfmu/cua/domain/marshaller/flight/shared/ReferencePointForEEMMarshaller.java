/*
 * Converts ReferencePointForEEM objects to and from a binary stream and an XML tree, using one
 * attribute marshaller each for the reference string, the bearing and the distance. initialise
 * must run on the shared instance before any conversion, because the three attribute marshaller
 * fields stay null until then. The binary form is positional: marshall writes reference, bearing
 * and distance in that order with no tags, and unmarshall reads them back in the same order. In
 * XML each non-null field becomes a child element, and fromXml matches children by element name,
 * so their order does not matter.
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
import selveria.cfmu.cua.domain.flight.shared.Bearing;
import selveria.cfmu.cua.domain.flight.shared.DistanceNM;
import selveria.cfmu.cua.domain.flight.shared.ReferencePointForEEM;

public class ReferencePointForEEMMarshaller extends ClassMarshaller
{
  /**
   * Constant names double as XML element names, through name() in toXml and valueOf in
   * attributeFromXml, so renaming a constant changes the XML format.
   */
  public enum Attributes { reference, bearing, distance; }

  /** Unique instance of class marshaller for ReferencePointForEEM */
  public static final ReferencePointForEEMMarshaller instance =
    new ReferencePointForEEMMarshaller(ReferencePointForEEM.class, false,
                                        false);

  /** Single attribute marshaller for reference */
  public AttributeMarshaller<Attributes> _reference;

  /** Single attribute marshaller for bearing */
  public AttributeMarshaller<Attributes> _bearing;

  /** Single attribute marshaller for distance */
  public AttributeMarshaller<Attributes> _distance;

  /**
   * Creates the class marshaller for ReferencePointForEEM
   * @param type The type to marshall
   * @param isAbstract Indicates if the type is abstract or not
   * @param isFinal Indicates if the type is final or not
   */
  protected ReferencePointForEEMMarshaller(Class<?> type,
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
    // The superclass is initialised first, then one attribute marshaller per field; bearing and
    // distance borrow the type marshallers of their own class marshallers, so this must run only
    // once those collaborators exist.
    super.initialise();
    _reference = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    // The unqualified BearingMarshaller resolves to this package, matching the flight.shared
    // Bearing that unmarshall casts to.
    _bearing = new AttributeMarshaller<Attributes>(BearingMarshaller.instance.getTypeMarshaller());
    _distance = new AttributeMarshaller<Attributes>(DistanceNMMarshaller.instance.getTypeMarshaller());
  }

  /*********************************************************************** Marshall */

  @Override
  public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context)
  {
    // This order is the wire format; unmarshall must read the same three fields in exactly this
    // order, or every later field would be decoded from the wrong bytes.
    ReferencePointForEEM value = ReferencePointForEEM.class.cast(o);
    _reference.marshall(value.getReference(), stream, context);
    _bearing.marshall(value.getBearing(), stream, context);
    _distance.marshall(value.getDistance(), stream, context);
  }

  /*********************************************************************** Unmarshall */

  @Override
  public ReferencePointForEEM unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    ReferencePointForEEM value = new ReferencePointForEEM();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(ReferencePointForEEM value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // Each cast relies on the attribute marshaller returning the type it was built for in
    // initialise; a mismatch surfaces here as a ClassCastException.
    value.setReference((String) _reference.unmarshall(stream, context));
    value.setBearing((Bearing) _bearing.unmarshall(stream, context));
    value.setDistance((DistanceNM) _distance.unmarshall(stream, context));
  }

  /*********************************************************************** toXml */

  @Override
  public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context)
  {
    ReferencePointForEEM value = ReferencePointForEEM.class.cast(o);
    // reference
    if (value.getReference() != null)
    {
      // A null field produces no element at all, so reading the XML back never calls that field's
      // setter.
      stream.startNode(Attributes.reference.name());
      _reference.toXml(value.getReference(), stream, context);
      stream.endNode();
    }
    // bearing
    if (value.getBearing() != null)
    {
      stream.startNode(Attributes.bearing.name());
      _bearing.toXml(value.getBearing(), stream, context);
      stream.endNode();
    }
    // distance
    if (value.getDistance() != null)
    {
      stream.startNode(Attributes.distance.name());
      _distance.toXml(value.getDistance(), stream, context);
      stream.endNode();
    }
  }

  /*********************************************************************** fromXml */

  @Override
  public ReferencePointForEEM fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    ReferencePointForEEM value = new ReferencePointForEEM();
    // Each child is handled by moving down into it, decoding it and moving back up; a repeated
    // element calls its setter again, so the last one wins, and an absent element leaves its
    // setter uncalled.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  /**
   * Returns true or throws, never false: a name that is not an Attributes constant makes valueOf
   * throw, which is caught and turned into the "No attribute" error below.
   */
  protected boolean attributeFromXml(ReferencePointForEEM value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute)
      {
        case reference :
          value.setReference((String) _reference.fromXml(stream, context));
          result = true;
          break;
        case bearing :
          value.setBearing((Bearing) _bearing.fromXml(stream, context));
          result = true;
          break;
        case distance :
          value.setDistance((DistanceNM) _distance.fromXml(stream, context));
          result = true;
          break;
        default:
          break;
      }
    }
    catch (IllegalArgumentException e)
    {
      // attribute is non-null only if valueOf succeeded, so an IllegalArgumentException from
      // decoding a known element's value is rethrown unchanged instead of being reported as an
      // unknown element.
      if (attribute != null)
      {
        throw e;
      }
      // Tag not found in Enum, result is false
    }
    if (!result)
    {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() +
                                         " in class ReferencePointForEEM");
    }
    return result;
  }
}
