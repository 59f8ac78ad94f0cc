/*
 * Converts FlightLevels objects, which hold an east and a west Altitude array, to and from a
 * binary stream and XML. Both arrays use an array marshaller that wraps AltitudeMarshaller's type
 * marshaller, built in initialise. The binary form is positional: east is written first, then
 * west, with no presence flag. The XML form writes one element for each non-null array, and
 * fromXml accepts the elements in any order.
 */
package selveria.cfmu.cua.domain.marshaller.env;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.FlightLevels;
import selveria.cfmu.cua.domain.marshaller.AltitudeMarshaller;

public class FlightLevelsMarshaller extends ClassMarshaller
{
  /**
   * The two attribute marshaller fields of this shared instance stay null until initialise is
   * called, and every marshalling method dereferences them.
   */
  public static final FlightLevelsMarshaller instance =
    new FlightLevelsMarshaller(FlightLevels.class, false, false);

  /**
   * Constant names are the XML element names written by toXml and resolved with valueOf in
   * attributeFromXml, so renaming one changes the XML format.
   */
  public enum Attributes
  {
    flightLevelEast,
    flightLevelWest;
  }

  public AttributeMarshaller<Attributes> _flightLevelEast;
  public AttributeMarshaller<Attributes> _flightLevelWest;

  protected FlightLevelsMarshaller(final Class<?> domainClass, final boolean isAbstract,
                                   final boolean isFinal)
  {
    super(domainClass, isAbstract, isFinal);
  }

  @Override
  public void initialise()
  {
    super.initialise();

    // Both sides get separate but identical marshallers whose elements are Altitude values,
    // matching the Altitude[] casts when reading.
    _flightLevelEast = new AttributeMarshaller<Attributes>(
      new ArrayTypeMarshaller(AltitudeMarshaller.instance.getTypeMarshaller()));
    _flightLevelWest = new AttributeMarshaller<Attributes>(
      new ArrayTypeMarshaller(AltitudeMarshaller.instance.getTypeMarshaller()));
  }

  public void marshall(final Object object, final BinaryMarshaller<?> stream, final MarshallingContext context)
  {
    final FlightLevels value = FlightLevels.class.cast(object);

    // The order, east then west, is the whole binary layout, because nothing in the stream names
    // the fields.
    _flightLevelEast.marshall(value.getFlightLevelEast(), stream, context);
    _flightLevelWest.marshall(value.getFlightLevelWest(), stream, context);
  }

  public FlightLevels unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
  {
    final FlightLevels value = new FlightLevels();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(final FlightLevels value, final BinaryUnmarshaller<?> stream,
                            final UnmarshallingContext context)
  {
    // The reads must follow the write order of marshall; swapping them would silently put the east
    // levels into the west field and the west levels into the east field.
    value.setFlightLevelEast(
      (selveria.cfmu.cua.domain.Altitude[]) (selveria.cfmu.cua.domain.Altitude[]) _flightLevelEast.unmarshall(
        stream, context));
    value.setFlightLevelWest(
      (selveria.cfmu.cua.domain.Altitude[]) (selveria.cfmu.cua.domain.Altitude[]) _flightLevelWest.unmarshall(
        stream, context));
  }

  public void toXml(final Object object, final XmlMarshaller stream, final XmlMarshallingContext context)
  {
    final FlightLevels value = FlightLevels.class.cast(object);

    // A null array writes no element, so after reading the XML back that side is left as a new
    // FlightLevels sets it.
    if (value.getFlightLevelEast() != null)
    {
      stream.startNode(Attributes.flightLevelEast.name());
      _flightLevelEast.toXml(value.getFlightLevelEast(), stream, context);
      stream.endNode();
    }
    if (value.getFlightLevelWest() != null)
    {
      stream.startNode(Attributes.flightLevelWest.name());
      _flightLevelWest.toXml(value.getFlightLevelWest(), stream, context);
      stream.endNode();
    }
  }

  public FlightLevels fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
  {
    final FlightLevels value = new FlightLevels();
    // moveDown and moveUp must stay paired so the cursor returns to this node before looking for
    // the next sibling. A repeated element overwrites the value set earlier.
    while (stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(final FlightLevels value, final XmlUnmarshaller stream,
                                     final XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      attribute = Attributes.valueOf(stream.getNodeName());

      switch (attribute)
      {
        case flightLevelEast:
          value.setFlightLevelEast(
            (selveria.cfmu.cua.domain.Altitude[])
              (selveria.cfmu.cua.domain.Altitude[]) _flightLevelEast.fromXml(stream, context));
          result = true;
          break;
        case flightLevelWest:
          value.setFlightLevelWest(
            (selveria.cfmu.cua.domain.Altitude[])
              (selveria.cfmu.cua.domain.Altitude[]) _flightLevelWest.fromXml(stream, context));
          result = true;
          break;
      }
    }
    catch (final IllegalArgumentException e)
    {
      // A non-null attribute means the name was valid, so this exception came from decoding the
      // array's content and is passed on unchanged.
      if (attribute != null)
      {
        throw e;
      }
    }
    // The catch sends an unknown node name from valueOf to this exception.
    if (!result)
    {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlightLevels");
    }
    // Only reached when a known element was decoded, so the method returns true or throws.
    return result;
  }
}
