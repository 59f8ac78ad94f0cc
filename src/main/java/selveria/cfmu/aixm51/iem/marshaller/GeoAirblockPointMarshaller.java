/*
 * Converts GeoAirblockPoint objects to and from binary and XML forms, adding a single position
 * attribute, held as Coordinates, to what AirblockPointMarshaller handles. Each direction runs the
 * superclass step first and then the position, so the binary reader depends on the writer's order.
 * The position marshaller is built in initialise from the CoordinatesMarshaller singleton and is
 * null until then. XML children go one at a time through attributeFromXml, which passes unknown
 * names to the superclass.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.Coordinates;
import selveria.cfmu.aixm51.iem.GeoAirblockPoint;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class GeoAirblockPointMarshaller extends AirblockPointMarshaller
{
  /**
   * Shared singleton, built as neither abstract nor final; initialise must be called on it before
   * use.
   */
  public static final GeoAirblockPointMarshaller instance = new GeoAirblockPointMarshaller(GeoAirblockPoint.class,
                                                                                           false,
                                                                                           false);

  public enum Attributes
    { position
    }

  public AttributeMarshaller<Attributes> _position;

  protected GeoAirblockPointMarshaller(Class<?> type,
                                       boolean isAbstract,
                                       boolean isFinal)
  {
    super(type,
          isAbstract,
          isFinal);
  }

  @Override
  public void initialise()
  {
    super.initialise();

    // Created here rather than in the constructor, so _position stays null until initialise runs.
    _position = new AttributeMarshaller<Attributes>(CoordinatesMarshaller.instance.getTypeMarshaller());
  }

  @Override
  public void marshall(Object o,
                       BinaryMarshaller<?> stream,
                       MarshallingContext context)
  {
    // The superclass part comes first in the stream and the position last, matching the read order
    // in the protected unmarshall.
    super.marshall(o,
                   stream,
                   context);
    final GeoAirblockPoint value = GeoAirblockPoint.class.cast(o);

    _position.marshall(value.getPosition(),
                        stream,
                        context);
  }

  @Override
  public GeoAirblockPoint unmarshall(BinaryUnmarshaller<?> stream,
                                     UnmarshallingContext context)
  {
    // The protected overload fills this instance, so AirblockPointMarshaller can set its inherited
    // fields on it before the position is read.
    final GeoAirblockPoint value = new GeoAirblockPoint();

    unmarshall(value,
               stream,
               context);

    return (value);
  }

  protected void unmarshall(final GeoAirblockPoint value,
                            BinaryUnmarshaller<?> stream,
                            UnmarshallingContext context)
  {
    super.unmarshall(value,
                     stream,
                     context);

    value.setPosition((Coordinates) _position.unmarshall(stream,
                                            context));
  }

  @Override
  public void toXml(Object o,
                    XmlMarshaller stream,
                    XmlMarshallingContext context)
  {
    super.toXml(o,
                stream,
                context);
    final GeoAirblockPoint value = GeoAirblockPoint.class.cast(o);

    // A null position emits no node; the superclass nodes have already been written by this point.
    if (value.getPosition() != null)
    {
      stream.startNode(Attributes.position.name());
      _position.toXml(value.getPosition(),
                       stream,
                       context);
      stream.endNode();
    }
  }

  @Override
  public GeoAirblockPoint fromXml(XmlUnmarshaller stream,
                                  XmlUnmarshallingContext context)
  {
    GeoAirblockPoint value = new GeoAirblockPoint();

    // Each child is entered with moveDown and left with moveUp, so the next hasMoreChildren check
    // is made at the parent level.
    while (stream.hasMoreChildren())
    {
      stream.moveDown();

      attributeFromXml(value,
                       stream,
                       context);

      stream.moveUp();
    }

    return (value);
  }

  protected boolean attributeFromXml(GeoAirblockPoint value,
                                     XmlUnmarshaller stream,
                                     XmlUnmarshallingContext context)
  {
    // Stays false when the node is not position, which sends the node on to the superclass.
    boolean result = false;

    Attributes attribute = null;
    try
    {
      // Names outside the enum make valueOf throw, and the catch passes the node on to
      // AirblockPointMarshaller. An IllegalArgumentException raised while reading the coordinates
      // is passed on to the caller.
      attribute = Attributes.valueOf(stream.getNodeName());

      switch (attribute)
      {
        case position:
          value.setPosition((Coordinates) _position.fromXml(stream,
                                               context));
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

    if (result == false)
    {
      result = super.attributeFromXml(value,
                                      stream,
                                      context);
    }

    if (result == false)
    {
      // Reached only when AirblockPointMarshaller also returns false for the node, so any
      // unrecognised child element makes fromXml fail.
      throw (new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class GeoAirblockPoint"));
    }

    return (result);
  }
}
