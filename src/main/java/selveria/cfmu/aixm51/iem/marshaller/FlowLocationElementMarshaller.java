/*
 * Converts FlowLocationElement objects, which hold an optional int index and a location choice, to
 * and from a binary stream and an XML tree. initialise creates the two attribute marshallers,
 * taking the location one from LocationChoiceMarshaller, and must run before any other method. The
 * binary form is a presence flag, then the index when the flag is true, then the location. The XML
 * form has one child per set property, named by the Attributes enum and read back by that name.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.FlowLocationElement;
import selveria.cfmu.aixm51.iem.LocationChoice;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class FlowLocationElementMarshaller
    extends ClassMarshaller {

  public static final FlowLocationElementMarshaller instance = new FlowLocationElementMarshaller ( FlowLocationElement.class, false, false );

  public AttributeMarshaller <Attributes> _index;
  public AttributeMarshaller <Attributes> _location;

  protected FlowLocationElementMarshaller ( Class <?> type, boolean isAbstract, boolean isFinal ) {
    super ( type, isAbstract, isFinal );
  }

  @Override
  public void initialise() {
    super . initialise ();
    _index = new AttributeMarshaller <> ( IntTypeMarshaller . instance );
    _location = new AttributeMarshaller <> ( LocationChoiceMarshaller . instance . getTypeMarshaller () );
  }

  public void marshall ( final Object o, final BinaryMarshaller <?> stream, final MarshallingContext context ) {
    final FlowLocationElement value = FlowLocationElement . class . cast ( o );
    {
      // The index is a primitive, so its absence is encoded as a leading boolean. An index of 0
      // writes true then 0, which keeps it distinct from no index, which writes only false.
      boolean notNull = ! value . isIndexNull ();
      BooleanTypeMarshaller . instance . marshallPrimitive ( notNull, stream, context );
      if ( notNull ) {
        _index . marshall ( value . getIndex (), stream, context );
      }
    }
    _location . marshall ( value . getLocation (), stream, context );
  }

  @Override
  public FlowLocationElement unmarshall ( final BinaryUnmarshaller <?> stream, final UnmarshallingContext context ) {
    final FlowLocationElement value = new FlowLocationElement ();
    unmarshall ( value, stream, context );
    return value;
  }

  protected void unmarshall ( final FlowLocationElement value, final BinaryUnmarshaller <?> stream, final UnmarshallingContext context ) {
    {
      // The flag must be read first. When it is false, no int follows and the next data belongs to
      // the location.
      boolean notNull = BooleanTypeMarshaller . instance . unmarshallPrimitive ( stream, context );
      if ( notNull ) {
        value . setIndex ( _index . unmarshallInt ( stream, context ) );
      }
    }
    value . setLocation ( (LocationChoice) _location . unmarshall ( stream, context ) );
  }

  public void toXml ( final Object o, final XmlMarshaller stream, final XmlMarshallingContext context ) {
    final FlowLocationElement value = FlowLocationElement . class . cast ( o );
    if ( ! value . isIndexNull () ) {
      stream . startNode ( Attributes . index . name () );
      // Written with IntTypeMarshaller directly and read back by fromXmlPrimitive with the same
      // false argument.
      IntTypeMarshaller . instance . toXml ( value . getIndex (), false, stream, context );
      stream . endNode ();
    }
    if ( value . getLocation () != null ) {
      stream . startNode ( Attributes . location . name () );
      _location . toXml ( value . getLocation (), stream, context );
      stream . endNode ();
    }
  }

  @Override
  public FlowLocationElement fromXml ( final XmlUnmarshaller stream, final XmlUnmarshallingContext context ) {
    // Children are handled in document order, so index and location may appear in either order.
    // Any other child name aborts the parse.
    final FlowLocationElement value = new FlowLocationElement ();
    while ( stream . hasMoreChildren () ) {
      stream . moveDown ();
      attributeFromXml ( value, stream, context );
      stream . moveUp ();
    }
    return value;
  }

  protected boolean attributeFromXml ( final FlowLocationElement value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context ) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // A failed name lookup becomes the No attribute error below, while an
      // IllegalArgumentException from reading the index or location is rethrown as is.
      attribute = Attributes.valueOf ( stream . getNodeName () );
      switch ( attribute ) {
        case index:
          value . setIndex ( IntTypeMarshaller . instance . fromXmlPrimitive ( false, stream, context ) );
          result = true;
        break;
        case location:
          value . setLocation ( (LocationChoice) _location . fromXml ( stream, context ) );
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
      throw new IllegalArgumentException ( "No attribute " + stream . getNodeName () + " in class FlowLocationElement" );
    }
    return result;
  }

  public enum Attributes {
    index,
    location,
  }
}
