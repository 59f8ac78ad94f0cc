/*
 * Converts CrossingLocationElementAirspaceBorder objects to and from a binary stream and XML,
 * adding two airspace headers to what CrossingLocationElementMarshaller handles. In every
 * direction the parent's attributes go first and then airspace1 and airspace2, in that order. When
 * reading XML, fromXml visits each child node and attributeFromXml keeps the two airspace names
 * for itself and passes every other name to the parent. initialise must run before any conversion,
 * since it builds both attribute fields.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.CrossingLocationElementAirspaceBorder;

public class CrossingLocationElementAirspaceBorderMarshaller extends CrossingLocationElementMarshaller {

  public static final CrossingLocationElementAirspaceBorderMarshaller     instance = new CrossingLocationElementAirspaceBorderMarshaller( CrossingLocationElementAirspaceBorder.class, false, false );

  public enum Attributes {

    /**
     * The names are used as XML element names; verticalLimits resolves through valueOf but has no
     * case below, so it is handled by the parent.
     */
    verticalLimits, airspace1, airspace2
  }

  public AttributeMarshaller<Attributes>                                  _airspace1;

  public AttributeMarshaller<Attributes>                                  _airspace2;

  protected CrossingLocationElementAirspaceBorderMarshaller( Class< ? > type, boolean isAbstract, boolean isFinal ) {
    super( type, isAbstract, isFinal );
  }

  @Override
  public void initialise() {
    super.initialise();
    // Each airspace gets its own AttributeMarshaller over the same EnvObjectHeader type
    // marshaller.
    _airspace1 = new AttributeMarshaller<Attributes>( EnvObjectHeaderMarshaller.instance.getTypeMarshaller() );
    _airspace2 = new AttributeMarshaller<Attributes>( EnvObjectHeaderMarshaller.instance.getTypeMarshaller() );
  }

  @Override
  public void marshall( Object object, BinaryMarshaller< ? > stream, MarshallingContext context ) {
    // The parent's binary data precedes the two airspaces; unmarshall reads the parent first too,
    // and the two must stay aligned.
    super.marshall( object, stream, context );
    // Throws ClassCastException if object is not a CrossingLocationElementAirspaceBorder.
    CrossingLocationElementAirspaceBorder value = CrossingLocationElementAirspaceBorder.class.cast( object );
    _airspace1.marshall( value.getAirspace1(), stream, context );
    _airspace2.marshall( value.getAirspace2(), stream, context );
  }

  @Override
  public CrossingLocationElementAirspaceBorder unmarshall( BinaryUnmarshaller< ? > stream, UnmarshallingContext context ) {
    CrossingLocationElementAirspaceBorder value = new CrossingLocationElementAirspaceBorder();
    unmarshall( value, stream, context );
    return value;
  }

  protected void unmarshall( CrossingLocationElementAirspaceBorder value, BinaryUnmarshaller< ? > stream, UnmarshallingContext context ) {
    // The parent fills the inherited fields on this same instance before the two airspaces are
    // read, mirroring marshall.
    super.unmarshall( value, stream, context );
    value.setAirspace1( (EnvObjectHeader) _airspace1.unmarshall( stream, context ) );
    value.setAirspace2( (EnvObjectHeader) _airspace2.unmarshall( stream, context ) );
  }

  @Override
  public void toXml( Object object, XmlMarshaller stream, XmlMarshallingContext context ) {
    // The parent writes its elements first, and the airspace elements follow, skipping any
    // airspace that is null.
    super.toXml( object, stream, context );
    CrossingLocationElementAirspaceBorder value = CrossingLocationElementAirspaceBorder.class.cast( object );
    if( value.getAirspace1() != null ) {
      stream.startNode( Attributes.airspace1.name() );
      _airspace1.toXml( value.getAirspace1(), stream, context );
      stream.endNode();
    }
    if( value.getAirspace2() != null ) {
      stream.startNode( Attributes.airspace2.name() );
      _airspace2.toXml( value.getAirspace2(), stream, context );
      stream.endNode();
    }
  }

  @Override
  public CrossingLocationElementAirspaceBorder fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context ) {
    CrossingLocationElementAirspaceBorder value = new CrossingLocationElementAirspaceBorder();
    // Children may appear in any order, and a repeated airspace element overwrites the earlier
    // one.
    while( stream.hasMoreChildren() ) {
      stream.moveDown();
      attributeFromXml( value, stream, context );
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml( CrossingLocationElementAirspaceBorder value, XmlUnmarshaller stream, XmlUnmarshallingContext context ) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // An unknown name makes valueOf throw with attribute still null; that case is swallowed so
      // the parent can try the name.
      attribute = Attributes.valueOf( stream.getNodeName() );
      switch( attribute ) {
        case airspace1:
          value.setAirspace1( (EnvObjectHeader) _airspace1.fromXml( stream, context ) );
          result = true;
          break;
        case airspace2:
          value.setAirspace2( (EnvObjectHeader) _airspace2.fromXml( stream, context ) );
          result = true;
          break;
      }
    }
    catch( IllegalArgumentException e ) {
      // A non-null attribute means the exception came from a nested fromXml, so it is rethrown.
      if (attribute != null) {
        throw e;
      }
      // ignored, simply means that stream.nodeName isn't an attribute of the class
    }
    // Example: verticalLimits maps to a constant with no case here, so result stays false and the
    // parent is asked; a child named foo fails valueOf and also reaches the parent.
    if( !result ) {
      result = super.attributeFromXml( value, stream, context );
    }
    // Reached only if the parent also returns false, giving for example "No attribute foo in class
    // CrossingLocationElementAirspaceBorder".
    if( !result ) {
      throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class CrossingLocationElementAirspaceBorder" );
    }
    return result;
  }
}
