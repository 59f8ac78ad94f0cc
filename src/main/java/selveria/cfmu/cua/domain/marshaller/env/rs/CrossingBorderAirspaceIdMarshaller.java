/*
 * Converts CrossingBorderAirspaceId objects, a pair of airspace headers for the from side and the
 * to side, to and from a binary stream and XML. The binary form is the two headers back to back in
 * from-then-to order with no names, so marshall and unmarshall must keep that order. The XML form
 * writes a child element, named after its Attributes constant, for each header that is not null.
 * fromXml reads children in any order and dispatches each one through attributeFromXml. initialise
 * must run before any conversion, because the two attribute fields are null until then.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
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
import selveria.cfmu.cua.domain.env.rs.CrossingBorderAirspaceId;

public class CrossingBorderAirspaceIdMarshaller extends ClassMarshaller {

  public static final CrossingBorderAirspaceIdMarshaller     instance = new CrossingBorderAirspaceIdMarshaller( CrossingBorderAirspaceId.class, false, false );

  public enum Attributes {

    /**
     * The constant names are the XML element names, so renaming one breaks compatibility with XML
     * already written.
     */
    fromAirspaceId, toAirspaceId
  }

  public AttributeMarshaller<Attributes>                     _fromAirspaceId;

  public AttributeMarshaller<Attributes>                     _toAirspaceId;

  protected CrossingBorderAirspaceIdMarshaller( Class< ? > type, boolean isAbstract, boolean isFinal ) {
    super( type, isAbstract, isFinal );
  }

  @Override
  public void initialise() {
    super.initialise();
    // Both sides use the same EnvObjectHeader type marshaller, each wrapped in its own
    // AttributeMarshaller.
    _fromAirspaceId = new AttributeMarshaller<Attributes>( EnvObjectHeaderMarshaller.instance.getTypeMarshaller() );
    _toAirspaceId = new AttributeMarshaller<Attributes>( EnvObjectHeaderMarshaller.instance.getTypeMarshaller() );
  }

  @Override
  public void marshall( Object object, BinaryMarshaller< ? > stream, MarshallingContext context ) {
    // Throws ClassCastException if object is not a CrossingBorderAirspaceId.
    CrossingBorderAirspaceId value = CrossingBorderAirspaceId.class.cast( object );
    // From before to is the binary format; swapping these two lines without swapping the reads in
    // unmarshall would exchange the two airspaces after a round trip.
    _fromAirspaceId.marshall( value.getFromAirspaceId(), stream, context );
    _toAirspaceId.marshall( value.getToAirspaceId(), stream, context );
  }

  @Override
  public CrossingBorderAirspaceId unmarshall( BinaryUnmarshaller< ? > stream, UnmarshallingContext context ) {
    CrossingBorderAirspaceId value = new CrossingBorderAirspaceId();
    unmarshall( value, stream, context );
    return value;
  }

  /**
   * Filling an existing instance lets a subclass reuse these reads for an object it created
   * itself.
   */
  protected void unmarshall( CrossingBorderAirspaceId value, BinaryUnmarshaller< ? > stream, UnmarshallingContext context ) {
    // The casts throw ClassCastException if the header marshaller returns something other than an
    // EnvObjectHeader.
    value.setFromAirspaceId( (EnvObjectHeader) _fromAirspaceId.unmarshall( stream, context ) );
    value.setToAirspaceId( (EnvObjectHeader) _toAirspaceId.unmarshall( stream, context ) );
  }

  @Override
  public void toXml( Object object, XmlMarshaller stream, XmlMarshallingContext context ) {
    CrossingBorderAirspaceId value = CrossingBorderAirspaceId.class.cast( object );
    // A missing side writes nothing, so on reading, that side stays as the constructor set it.
    if( value.getFromAirspaceId() != null ) {
      stream.startNode( Attributes.fromAirspaceId.name() );
      _fromAirspaceId.toXml( value.getFromAirspaceId(), stream, context );
      stream.endNode();
    }
    if( value.getToAirspaceId() != null ) {
      stream.startNode( Attributes.toAirspaceId.name() );
      _toAirspaceId.toXml( value.getToAirspaceId(), stream, context );
      stream.endNode();
    }
  }

  @Override
  public CrossingBorderAirspaceId fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context ) {
    CrossingBorderAirspaceId value = new CrossingBorderAirspaceId();
    // Children can arrive in either order; if toAirspaceId appears twice, the second value
    // replaces the first.
    while( stream.hasMoreChildren() ) {
      stream.moveDown();
      attributeFromXml( value, stream, context );
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml( CrossingBorderAirspaceId value, XmlUnmarshaller stream, XmlUnmarshallingContext context ) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // Only a failed valueOf leaves attribute null; the catch uses that to tell an unknown name
      // from an error inside a nested fromXml.
      attribute = Attributes.valueOf( stream.getNodeName() );
      switch( attribute ) {
        case fromAirspaceId:
          value.setFromAirspaceId( (EnvObjectHeader) _fromAirspaceId.fromXml( stream, context ) );
          result = true;
          break;
        case toAirspaceId:
          value.setToAirspaceId( (EnvObjectHeader) _toAirspaceId.fromXml( stream, context ) );
          result = true;
          break;
      }
    }
    catch( IllegalArgumentException e ) {
      if (attribute != null) {
        throw e;
      }
      // ignored, simply means that stream.nodeName isn't an attribute of the class
    }
    // There is no parent lookup, so any other name fails here; for example, a child named airspace
    // gives "No attribute airspace in class CrossingBorderAirspaceId".
    if( !result ) {
      throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class CrossingBorderAirspaceId" );
    }
    return result;
  }
}
