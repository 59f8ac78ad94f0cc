/*
 * Converts AircraftType objects, an aircraftId header plus a classification string, to and from a
 * binary stream and XML. The binary form carries no names, only the two values in a fixed order,
 * so marshall and unmarshall must list them identically. The XML form writes one child element for
 * each non-null value, named after its Attributes constant. fromXml accepts the children in any
 * order through attributeFromXml, which rejects any name it does not know. The attribute fields
 * are created in initialise and stay null until it runs.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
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
import selveria.cfmu.cua.domain.env.rs.AircraftType;

public class AircraftTypeMarshaller extends ClassMarshaller {

  public static final AircraftTypeMarshaller                                                instance = new AircraftTypeMarshaller( AircraftType.class, false, false );

  public enum Attributes {

    /**
     * These names are written as XML element names, so renaming one makes earlier XML unreadable.
     */
    aircraftId, classification
  }

  public AttributeMarshaller<Attributes>                                                    _aircraftId;

  public AttributeMarshaller<Attributes>                                                    _classification;

  protected AircraftTypeMarshaller( Class< ? > type, boolean isAbstract, boolean isFinal ) {
    super( type, isAbstract, isFinal );
  }

  @Override
  public void initialise() {
    super.initialise();
    // aircraftId uses the header type marshaller from EnvObjectHeaderMarshaller, and
    // classification uses the plain string marshaller.
    _aircraftId = new AttributeMarshaller<Attributes>( EnvObjectHeaderMarshaller.instance.getTypeMarshaller() );
    _classification = new AttributeMarshaller<Attributes>( StringTypeMarshaller.instance );
  }

  @Override
  public void marshall( Object object, BinaryMarshaller< ? > stream, MarshallingContext context ) {
    // Throws ClassCastException if object is not an AircraftType.
    AircraftType value = AircraftType.class.cast( object );
    // aircraftId then classification is the whole binary layout; unmarshall must read in the same
    // order or the values land in the wrong fields.
    _aircraftId.marshall( value.getAircraftId(), stream, context );
    _classification.marshall( value.getClassification(), stream, context );
  }

  @Override
  public AircraftType unmarshall( BinaryUnmarshaller< ? > stream, UnmarshallingContext context ) {
    AircraftType value = new AircraftType();
    unmarshall( value, stream, context );
    return value;
  }

  /**
   * Filling an instance it is given, rather than creating one, lets a subclass run these reads on
   * an object of its own type.
   */
  protected void unmarshall( AircraftType value, BinaryUnmarshaller< ? > stream, UnmarshallingContext context ) {
    value.setAircraftId( (EnvObjectHeader) _aircraftId.unmarshall( stream, context ) );
    value.setClassification( (String) _classification.unmarshall( stream, context ) );
  }

  @Override
  public void toXml( Object object, XmlMarshaller stream, XmlMarshallingContext context ) {
    AircraftType value = AircraftType.class.cast( object );
    // A null value produces no element, so on reading, that field keeps whatever the AircraftType
    // constructor gave it.
    if( value.getAircraftId() != null ) {
      stream.startNode( Attributes.aircraftId.name() );
      _aircraftId.toXml( value.getAircraftId(), stream, context );
      stream.endNode();
    }
    if( value.getClassification() != null ) {
      stream.startNode( Attributes.classification.name() );
      _classification.toXml( value.getClassification(), stream, context );
      stream.endNode();
    }
  }

  @Override
  public AircraftType fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context ) {
    AircraftType value = new AircraftType();
    // An element with no children yields an AircraftType with neither setter called; a repeated
    // child name overwrites the earlier value.
    while( stream.hasMoreChildren() ) {
      stream.moveDown();
      attributeFromXml( value, stream, context );
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml( AircraftType value, XmlUnmarshaller stream, XmlUnmarshallingContext context ) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // An unknown name throws from valueOf while attribute is still null, and the catch below
      // swallows only that case.
      attribute = Attributes.valueOf( stream.getNodeName() );
      switch( attribute ) {
        case aircraftId:
          value.setAircraftId( (EnvObjectHeader) _aircraftId.fromXml( stream, context ) );
          result = true;
          break;
        case classification:
          value.setClassification( (String) _classification.fromXml( stream, context ) );
          result = true;
          break;
      }
    }
    catch( IllegalArgumentException e ) {
      if (attribute != null) {
        // With attribute set, the exception came from a nested fromXml, so it is passed on rather
        // than hidden.
        throw e;
      }
      // ignored, simply means that stream.nodeName isn't an attribute of the class
    }
    // There is no parent attribute lookup here, so an unrecognised name fails at once; for
    // example, a child named foo gives "No attribute foo in class AircraftType".
    if( !result ) {
      throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class AircraftType" );
    }
    return result;
  }
}
