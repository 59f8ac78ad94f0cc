/*
 * Converts FlightRoutingElement objects to and from a binary stream and an XML tree. Each one
 * holds an optional int order number, a nested routing choice and a list of flight level ranges.
 * initialise links the element marshaller to FlightRoutingElementChoiceMarshaller and wraps
 * FlightLevelRangeMarshaller's type marshaller in a list marshaller; it must run before the other
 * methods. The binary form writes a presence flag before the order number, then the other two
 * properties in a fixed order. The XML form uses child elements named by the Attributes enum.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.FlightRoutingElement;
import selveria.cfmu.aixm51.iem.FlightRoutingElementChoice;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.List;

public final class FlightRoutingElementMarshaller
    extends ClassMarshaller {

  public static final FlightRoutingElementMarshaller instance = new FlightRoutingElementMarshaller ( FlightRoutingElement.class, false, true );

  public AttributeMarshaller <Attributes> _orderNumber;
  public AttributeMarshaller <Attributes> _element;
  public AttributeMarshaller <Attributes> _flightLevels;

  protected FlightRoutingElementMarshaller ( Class <?> type, boolean isAbstract, boolean isFinal ) {
    super ( type, isAbstract, isFinal );
  }

  @Override
  public void initialise() {
    super . initialise ();
    _orderNumber = new AttributeMarshaller <> ( IntTypeMarshaller . instance );
    _element = new AttributeMarshaller <> ( FlightRoutingElementChoiceMarshaller . instance . getTypeMarshaller () );
    // A new ListTypeMarshaller is built on each initialise call, and its items are handled by the
    // flight level range type marshaller.
    _flightLevels = new AttributeMarshaller <> ( new ListTypeMarshaller ( FlightLevelRangeMarshaller . instance . getTypeMarshaller () ) );
  }

  public void marshall ( final Object o, final BinaryMarshaller <?> stream, final MarshallingContext context ) {
    final FlightRoutingElement value = FlightRoutingElement . class . cast ( o );
    {
      // The order number is a primitive, so its absence comes from isOrderNumberNull and is
      // encoded as a boolean. For example, number 3 writes true then 3, while an unset number
      // writes only false and no int.
      boolean notNull = ! value . isOrderNumberNull ();
      BooleanTypeMarshaller . instance . marshallPrimitive ( notNull, stream, context );
      if ( notNull ) {
        _orderNumber . marshall ( value . getOrderNumber (), stream, context );
      }
    }
    _element . marshall ( value . getElement (), stream, context );
    _flightLevels . marshall ( value . getFlightLevels (), stream, context );
  }

  @Override
  public FlightRoutingElement unmarshall ( final BinaryUnmarshaller <?> stream, final UnmarshallingContext context ) {
    final FlightRoutingElement value = new FlightRoutingElement ();
    unmarshall ( value, stream, context );
    return value;
  }

  protected void unmarshall ( final FlightRoutingElement value, final BinaryUnmarshaller <?> stream, final UnmarshallingContext context ) {
    {
      // Reads the flag that marshall wrote. When it is false, the setter is skipped, the order
      // number keeps the new object's state, and reading continues straight on to the element.
      boolean notNull = BooleanTypeMarshaller . instance . unmarshallPrimitive ( stream, context );
      if ( notNull ) {
        value . setOrderNumber ( _orderNumber . unmarshallInt ( stream, context ) );
      }
    }
    value . setElement ( (FlightRoutingElementChoice) _element . unmarshall ( stream, context ) );
    // Raw List cast: item types are not checked here, so the list holds whatever the list
    // marshaller produced.
    value . setFlightLevels ( (List) _flightLevels . unmarshall ( stream, context ) );
  }

  public void toXml ( final Object o, final XmlMarshaller stream, final XmlMarshallingContext context ) {
    final FlightRoutingElement value = FlightRoutingElement . class . cast ( o );
    if ( ! value . isOrderNumberNull () ) {
      stream . startNode ( Attributes . orderNumber . name () );
      // Writes the int through IntTypeMarshaller directly rather than through _orderNumber.
      // attributeFromXml reads it back with fromXmlPrimitive and the same false argument, so the
      // two calls must stay in step.
      IntTypeMarshaller . instance . toXml ( value . getOrderNumber (), false, stream, context );
      stream . endNode ();
    }
    if ( value . getElement () != null ) {
      stream . startNode ( Attributes . element . name () );
      _element . toXml ( value . getElement (), stream, context );
      stream . endNode ();
    }
    if ( value . getFlightLevels () != null ) {
      stream . startNode ( Attributes . flightLevels . name () );
      _flightLevels . toXml ( value . getFlightLevels (), stream, context );
      stream . endNode ();
    }
  }

  @Override
  public FlightRoutingElement fromXml ( final XmlUnmarshaller stream, final XmlUnmarshallingContext context ) {
    final FlightRoutingElement value = new FlightRoutingElement ();
    while ( stream . hasMoreChildren () ) {
      stream . moveDown ();
      attributeFromXml ( value, stream, context );
      stream . moveUp ();
    }
    return value;
  }

  /**
   * Unknown child names end in the IllegalArgumentException below, while an
   * IllegalArgumentException raised while reading a known property is rethrown unchanged.
   */
  protected boolean attributeFromXml ( final FlightRoutingElement value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context ) {
    boolean result = false;
    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf ( stream . getNodeName () );
      switch ( attribute ) {
        case orderNumber:
          value . setOrderNumber ( IntTypeMarshaller . instance . fromXmlPrimitive ( false, stream, context ) );
          result = true;
        break;
        case element:
          value . setElement ( (FlightRoutingElementChoice) _element . fromXml ( stream, context ) );
          result = true;
        break;
        case flightLevels:
          value . setFlightLevels ( (List) _flightLevels . fromXml ( stream, context ) );
          result = true;
        break;
      }
    }
    catch ( IllegalArgumentException e ) {
      if (attribute != null) {
        throw e;
      }
    }

    if ( ! result ) {
      throw new IllegalArgumentException ( "No attribute " + stream . getNodeName () + " in class FlightRoutingElement" );
    }
    return result;
  }

  public enum Attributes {
    orderNumber,
    element,
    flightLevels,
  }
}
