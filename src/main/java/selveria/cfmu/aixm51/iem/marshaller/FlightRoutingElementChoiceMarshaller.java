/*
 * Converts FlightRoutingElementChoice objects to and from a binary stream and an XML tree, with
 * one sub-marshaller per property. initialise builds the seven attribute marshallers. It must run
 * before any other method, because those fields are null until then. The binary methods write and
 * read the seven properties in one fixed order. The XML methods write a named child for each
 * non-null property and read children back by name through the Attributes enum.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.DirectFlightSegment;
import selveria.cfmu.aixm51.iem.FlightRoutingElementChoice;
import selveria.cfmu.aixm51.iem.RoutePortion;
import selveria.cfmu.aixm51.iem.SignificantPoint;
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

public final class FlightRoutingElementChoiceMarshaller
    extends ClassMarshaller {

  /**
   * Shared instance. FlightRoutingElementMarshaller builds its element marshaller from this
   * instance's type marshaller.
   */
  public static final FlightRoutingElementChoiceMarshaller instance = new FlightRoutingElementChoiceMarshaller ( FlightRoutingElementChoice.class, false, true );

  /**
   * One attribute marshaller per property of the choice: four wrap the shared string marshaller
   * and three wrap nested type marshallers. Each is assigned only in initialise.
   */
  public AttributeMarshaller <Attributes> _airportHeliportElement;
  public AttributeMarshaller <Attributes> _airspaceElement;
  public AttributeMarshaller <Attributes> _pointElement;
  public AttributeMarshaller <Attributes> _standardInstrumentDepartureElement;
  public AttributeMarshaller <Attributes> _standardInstrumentArrivalElement;
  public AttributeMarshaller <Attributes> _routePortionElement;
  public AttributeMarshaller <Attributes> _directFlightElement;

  protected FlightRoutingElementChoiceMarshaller ( Class <?> type, boolean isAbstract, boolean isFinal ) {
    super ( type, isAbstract, isFinal );
  }

  @Override
  public void initialise() {
    // Runs the superclass setup first and then assigns every attribute marshaller, so a second
    // call replaces them all with fresh instances.
    super . initialise ();
    _airportHeliportElement = new AttributeMarshaller <> ( StringTypeMarshaller . instance );
    _airspaceElement = new AttributeMarshaller <> ( StringTypeMarshaller . instance );
    _pointElement = new AttributeMarshaller <> ( SignificantPointMarshaller . instance . getTypeMarshaller () );
    _standardInstrumentDepartureElement = new AttributeMarshaller <> ( StringTypeMarshaller . instance );
    _standardInstrumentArrivalElement = new AttributeMarshaller <> ( StringTypeMarshaller . instance );
    _routePortionElement = new AttributeMarshaller <> ( RoutePortionMarshaller . instance . getTypeMarshaller () );
    _directFlightElement = new AttributeMarshaller <> ( DirectFlightSegmentMarshaller . instance . getTypeMarshaller () );
  }

  /**
   * Writes the seven properties back to back in a fixed order, with no names or count, so the
   * layout depends only on position. unmarshall must read in exactly this order, and reordering or
   * inserting a property here breaks reading of streams written with the old layout. Nulls are
   * handed straight to the attribute marshallers, with no presence flag written by this class.
   */
  public void marshall ( final Object o, final BinaryMarshaller <?> stream, final MarshallingContext context ) {
    // Throws ClassCastException if o is not a FlightRoutingElementChoice; a null o passes
    // Class.cast and fails at the first getter.
    final FlightRoutingElementChoice value = FlightRoutingElementChoice . class . cast ( o );
    _airportHeliportElement . marshall ( value . getAirportHeliportElement (), stream, context );
    _airspaceElement . marshall ( value . getAirspaceElement (), stream, context );
    _pointElement . marshall ( value . getPointElement (), stream, context );
    _standardInstrumentDepartureElement . marshall ( value . getStandardInstrumentDepartureElement (), stream, context );
    _standardInstrumentArrivalElement . marshall ( value . getStandardInstrumentArrivalElement (), stream, context );
    _routePortionElement . marshall ( value . getRoutePortionElement (), stream, context );
    _directFlightElement . marshall ( value . getDirectFlightElement (), stream, context );
  }

  @Override
  public FlightRoutingElementChoice unmarshall ( final BinaryUnmarshaller <?> stream, final UnmarshallingContext context ) {
    // Creates the object first and delegates the reading to the overload below, which fills an
    // existing instance.
    final FlightRoutingElementChoice value = new FlightRoutingElementChoice ();
    unmarshall ( value, stream, context );
    return value;
  }

  /**
   * Reads in the same order marshall writes. Each cast assumes the matching attribute marshaller
   * returns that type, and a mismatch throws ClassCastException.
   */
  protected void unmarshall ( final FlightRoutingElementChoice value, final BinaryUnmarshaller <?> stream, final UnmarshallingContext context ) {
    value . setAirportHeliportElement ( (String) _airportHeliportElement . unmarshall ( stream, context ) );
    value . setAirspaceElement ( (String) _airspaceElement . unmarshall ( stream, context ) );
    value . setPointElement ( (SignificantPoint) _pointElement . unmarshall ( stream, context ) );
    value . setStandardInstrumentDepartureElement ( (String) _standardInstrumentDepartureElement . unmarshall ( stream, context ) );
    value . setStandardInstrumentArrivalElement ( (String) _standardInstrumentArrivalElement . unmarshall ( stream, context ) );
    value . setRoutePortionElement ( (RoutePortion) _routePortionElement . unmarshall ( stream, context ) );
    value . setDirectFlightElement ( (DirectFlightSegment) _directFlightElement . unmarshall ( stream, context ) );
  }

  /**
   * Emits one child element per non-null property, named after its Attributes constant; for
   * example, a set airspace value becomes a child named airspaceElement. Null properties produce
   * no element. If several properties are set, each one is written.
   */
  public void toXml ( final Object o, final XmlMarshaller stream, final XmlMarshallingContext context ) {
    final FlightRoutingElementChoice value = FlightRoutingElementChoice . class . cast ( o );
    if ( value . getAirportHeliportElement () != null ) {
      stream . startNode ( Attributes . airportHeliportElement . name () );
      _airportHeliportElement . toXml ( value . getAirportHeliportElement (), stream, context );
      stream . endNode ();
    }
    if ( value . getAirspaceElement () != null ) {
      stream . startNode ( Attributes . airspaceElement . name () );
      _airspaceElement . toXml ( value . getAirspaceElement (), stream, context );
      stream . endNode ();
    }
    if ( value . getPointElement () != null ) {
      stream . startNode ( Attributes . pointElement . name () );
      _pointElement . toXml ( value . getPointElement (), stream, context );
      stream . endNode ();
    }
    if ( value . getStandardInstrumentDepartureElement () != null ) {
      stream . startNode ( Attributes . standardInstrumentDepartureElement . name () );
      _standardInstrumentDepartureElement . toXml ( value . getStandardInstrumentDepartureElement (), stream, context );
      stream . endNode ();
    }
    if ( value . getStandardInstrumentArrivalElement () != null ) {
      stream . startNode ( Attributes . standardInstrumentArrivalElement . name () );
      _standardInstrumentArrivalElement . toXml ( value . getStandardInstrumentArrivalElement (), stream, context );
      stream . endNode ();
    }
    if ( value . getRoutePortionElement () != null ) {
      stream . startNode ( Attributes . routePortionElement . name () );
      _routePortionElement . toXml ( value . getRoutePortionElement (), stream, context );
      stream . endNode ();
    }
    if ( value . getDirectFlightElement () != null ) {
      stream . startNode ( Attributes . directFlightElement . name () );
      _directFlightElement . toXml ( value . getDirectFlightElement (), stream, context );
      stream . endNode ();
    }
  }

  @Override
  public FlightRoutingElementChoice fromXml ( final XmlUnmarshaller stream, final XmlUnmarshallingContext context ) {
    // moveDown and moveUp bracket each call, so attributeFromXml sees exactly one child and the
    // cursor returns to this node. Properties with no matching child keep whatever the new object
    // holds, and a repeated child calls its setter again.
    final FlightRoutingElementChoice value = new FlightRoutingElementChoice ();
    while ( stream . hasMoreChildren () ) {
      stream . moveDown ();
      attributeFromXml ( value, stream, context );
      stream . moveUp ();
    }
    return value;
  }

  protected boolean attributeFromXml ( final FlightRoutingElementChoice value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context ) {
    // Maps the child's name to a constant and reads that property. A single unknown child name
    // ends in the exception thrown below and aborts the whole fromXml.
    boolean result = false;
    Attributes attribute = null;
    try {
      // Enum.valueOf throws IllegalArgumentException when no constant has this name, which leaves
      // attribute null.
      attribute = Attributes.valueOf ( stream . getNodeName () );
      switch ( attribute ) {
        case airportHeliportElement:
          value . setAirportHeliportElement ( (String) _airportHeliportElement . fromXml ( stream, context ) );
          result = true;
        break;
        case airspaceElement:
          value . setAirspaceElement ( (String) _airspaceElement . fromXml ( stream, context ) );
          result = true;
        break;
        case pointElement:
          value . setPointElement ( (SignificantPoint) _pointElement . fromXml ( stream, context ) );
          result = true;
        break;
        case standardInstrumentDepartureElement:
          value . setStandardInstrumentDepartureElement ( (String) _standardInstrumentDepartureElement . fromXml ( stream, context ) );
          result = true;
        break;
        case standardInstrumentArrivalElement:
          value . setStandardInstrumentArrivalElement ( (String) _standardInstrumentArrivalElement . fromXml ( stream, context ) );
          result = true;
        break;
        case routePortionElement:
          value . setRoutePortionElement ( (RoutePortion) _routePortionElement . fromXml ( stream, context ) );
          result = true;
        break;
        case directFlightElement:
          value . setDirectFlightElement ( (DirectFlightSegment) _directFlightElement . fromXml ( stream, context ) );
          result = true;
        break;
      }
    }
    catch ( IllegalArgumentException e ) {
      // attribute is non-null only when the name matched, so this rethrows errors from reading a
      // known property and swallows only the failed lookup. For example, a node named foo makes
      // valueOf throw; the exception is dropped, result stays false, and the message becomes No
      // attribute foo in class FlightRoutingElementChoice.
      if (attribute != null) {
        throw e;
      }
    }

    if ( ! result ) {
      throw new IllegalArgumentException ( "No attribute " + stream . getNodeName () + " in class FlightRoutingElementChoice" );
    }
    return result;
  }

  /**
   * The constant names double as XML element names in toXml and attributeFromXml, so renaming one
   * changes the XML format. The binary format does not use them.
   */
  public enum Attributes {
    airportHeliportElement,
    airspaceElement,
    pointElement,
    standardInstrumentDepartureElement,
    standardInstrumentArrivalElement,
    routePortionElement,
    directFlightElement,
  }
}
