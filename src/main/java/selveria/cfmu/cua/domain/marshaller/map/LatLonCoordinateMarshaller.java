/*
 * Converts LatLonCoordinate values, a latitude and a longitude that may each be absent, to and
 * from a binary stream and an XML tree. initialise must run before marshall or unmarshall, which
 * go through the _lat and _lon attribute marshallers; the XML methods call the double codec
 * directly. In the binary form each coordinate is a presence flag, followed by its value when set,
 * with lat before lon; unmarshall mirrors that order. XML carries one element per present
 * coordinate.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.DoubleTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.map.LatLonCoordinate;

/**
 * Marshaller for {@link LatLonCoordinate} values
 * 
 */
public class LatLonCoordinateMarshaller extends ClassMarshaller
{
  /**
   * Shared singleton created when the class loads, bound to LatLonCoordinate.
   */
  public static final LatLonCoordinateMarshaller instance;

  public enum Attributes
  {
    lat, lon;
  }

  public AttributeMarshaller<Attributes> _lat;
  public AttributeMarshaller<Attributes> _lon;

  static
  {
    instance = new LatLonCoordinateMarshaller( LatLonCoordinate.class, false, false );
  }

  protected LatLonCoordinateMarshaller( final Class<?> type, final boolean abstractClass, final boolean finalClass )
  {
    super( type, abstractClass, finalClass );
  }

  public void initialise()
  {
    super.initialise();

    _lat = new AttributeMarshaller<Attributes>( DoubleTypeMarshaller.instance );
    _lon = new AttributeMarshaller<Attributes>( DoubleTypeMarshaller.instance );
  }

  public void marshall( final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context )
  {
    final LatLonCoordinate value = LatLonCoordinate.class.cast( o );

    // Each coordinate is written as a flag plus the value when set, or just the flag when unset.
    // For a point with lat set and lon unset, the stream holds true, the latitude, then false.
    boolean notNull = !value.isLatNull();
    BooleanTypeMarshaller.instance.marshallPrimitive( notNull, stream, context );
    if ( notNull )
    {
      _lat.marshall( value.getLat(), stream, context );
    }
    notNull = !value.isLonNull();
    BooleanTypeMarshaller.instance.marshallPrimitive( notNull, stream, context );
    if ( notNull )
    {
      _lon.marshall( value.getLon(), stream, context );
    }
  }

  @Override
  public LatLonCoordinate unmarshall( final BinaryUnmarshaller<?> stream, final UnmarshallingContext context )
  {
    final LatLonCoordinate value = new LatLonCoordinate();
    unmarshall( value, stream, context );
    return value;
  }

  protected void unmarshall( final LatLonCoordinate value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context )
  {
    // Flags must be read in the same lat-then-lon order that marshall wrote them. A false flag
    // skips the setter, so that coordinate stays unset.
    boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context );
    if ( notNull )
    {
      value.setLat( _lat.unmarshallDouble( stream, context ) );
    }
    notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context );
    if ( notNull )
    {
      value.setLon( _lon.unmarshallDouble( stream, context ) );
    }
  }

  public void toXml( final Object o, final XmlMarshaller stream, final XmlMarshallingContext context )
  {
    final LatLonCoordinate value = LatLonCoordinate.class.cast( o );

    // An unset coordinate gets no element, so a round trip through XML keeps it unset.
    if ( !value.isLatNull() )
    {
      stream.startNode( Attributes.lat.name() );
      DoubleTypeMarshaller.instance.toXml( value.getLat(), false, stream, context );
      stream.endNode();
    }
    if ( !value.isLonNull() )
    {
      stream.startNode( Attributes.lon.name() );
      DoubleTypeMarshaller.instance.toXml( value.getLon(), false, stream, context );
      stream.endNode();
    }
  }

  public LatLonCoordinate fromXml( final XmlUnmarshaller stream, final XmlUnmarshallingContext context )
  {
    final LatLonCoordinate value = new LatLonCoordinate();

    while ( stream.hasMoreChildren() )
    {
      stream.moveDown();
      attributeFromXml( value, stream, context );
      stream.moveUp();
    }

    return value;
  }

  /**
   * Accepts only lat and lon elements, parsed as primitive doubles. Any other name throws No
   * attribute ... in class LatLonCoordinate, with no superclass fallback. An
   * IllegalArgumentException raised while parsing a lat or lon value is rethrown as is, because
   * attribute is then non-null.
   */
  protected boolean attributeFromXml( final LatLonCoordinate value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context )
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      // valueOf throws IllegalArgumentException for names outside the enum and leaves attribute
      // null. The catch below then swallows it, and the explicit error is raised instead.
      attribute = Attributes.valueOf( stream.getNodeName() );
      switch ( attribute )
      {
       case lat:
        value.setLat( DoubleTypeMarshaller.instance.fromXmlPrimitive( false, stream, context ) );
        result = true;
        break;
       case lon:
        value.setLon( DoubleTypeMarshaller.instance.fromXmlPrimitive( false, stream, context ) );
        result = true;
        break;
       default:
        break;
      }
    }
    catch ( final IllegalArgumentException e )
    {
      if (attribute != null)
      {
        throw e;
      }
      // ignored
    }
    if ( !result )
    {
      throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class LatLonCoordinate" );
    }
    return result;
  }
}
