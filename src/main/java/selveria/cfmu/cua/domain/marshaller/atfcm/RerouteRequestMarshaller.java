package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.RerouteRequest;
import selveria.cfmu.cua.domain.atfcm.RouteOrigin;
import selveria.cfmu.cua.domain.atfcm.StdRouteId;

/**
 * Marshaller for RerouteRequest.
 */
public class RerouteRequestMarshaller extends ClassMarshaller
{

  /**
   * Shared RerouteRequestMarshaller instance
   */
  public final static RerouteRequestMarshaller instance = new RerouteRequestMarshaller( RerouteRequest.class,
                                                                                        false, false );
  // Constructors

  /**
   * Constructor for use in the Marshaller object cache
   * 
   * @param type
   *          type this marshaller should operate on
   * @param isAbstract
   *          override abstract detection
   * @param isFinal
   *          override final detection
   */
  protected RerouteRequestMarshaller( Class<?> type, boolean isAbstract, boolean isFinal )
  {
    super( type, isAbstract, isFinal );
  }

  // ///////
  // Enum //
  // ///////

  /**
   * Attribute markers.
   */
  public static enum Attributes
  {

    /**
     * Constant names are the XML element names and are read back with valueOf. Renaming one
     * changes the XML format.
     */
    origin,

    id,

    field15
  }

  // /////////
  // Fields //
  // /////////

  /**
   * Cached marshaller for origin field, as defined in the state of the class
   */
  public AttributeMarshaller<Attributes> _origin;

  /**
   * Cached marshaller for id field, as defined in the state of the class
   */
  public AttributeMarshaller<Attributes> _id;

  /**
   * Cached marshaller for field15 field, as defined in the state of the class
   */
  public AttributeMarshaller<Attributes> _field15;

  // /////////
  // Methods //
  // /////////

  /** {@inheritDoc} */
  @SuppressWarnings("unchecked")
  @Override
  public void initialise()
  {
    super.initialise();
    // origin wraps the RouteOrigin enum marshaller in EnumTypeMarshaller. id uses the StdRouteId
    // type marshaller, and field15 a plain string marshaller.
    _origin = new AttributeMarshaller<Attributes>( new EnumTypeMarshaller( RouteOriginMarshaller.instance ) );
    _id = new AttributeMarshaller<Attributes>( StdRouteIdMarshaller.instance.getTypeMarshaller() );
    _field15 = new AttributeMarshaller<Attributes>( StringTypeMarshaller.instance );
  }

  // ///////////////
  // Binary I/O //
  // ///////////////

  /** {@inheritDoc} */
  @Override
  public void marshall( Object o, BinaryMarshaller<?> stream, MarshallingContext context )
  {
    RerouteRequest value = RerouteRequest.class.cast( o );
    // Order origin, id, field15 must match unmarshall. No presence flags are written here, so null
    // handling rests with each attribute marshaller.
    _origin.marshall( value.getOrigin(), stream, context );
    _id.marshall( value.getId(), stream, context );
    _field15.marshall( value.getField15(), stream, context );
  }

  /** {@inheritDoc} */
  @Override
  public RerouteRequest unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context )
  {
    RerouteRequest value = new RerouteRequest();
    unmarshall( value, stream, context );
    return value;
  }

  /**
   * Default unmarshalling, can be reused in derived classes if override scheme need to take
   * advantage of it. Should be used with care since the value instance will have been allocated by
   * the derived class
   * 
   * @param value
   *          non null instance to operate upon
   * @param stream
   *          the stream to read from
   * @param context
   *          the context to read from
   */
  protected void unmarshall( RerouteRequest value, BinaryUnmarshaller<?> stream,
                             UnmarshallingContext context )
  {
    // Reads in exactly the order marshall writes. Swapping two lines would feed one field's bytes
    // to another field's marshaller.
    value.setOrigin( (RouteOrigin) _origin.unmarshall( stream, context ) );
    value.setId( (StdRouteId) _id.unmarshall( stream, context ) );
    value.setField15( (String) _field15.unmarshall( stream, context ) );
  }

  // ////////////
  // XML I/O //
  // ////////////

  /** {@inheritDoc} */
  @Override
  public void toXml( Object o, XmlMarshaller stream, XmlMarshallingContext context )
  {
    RerouteRequest value = RerouteRequest.class.cast( o );
    // Each null field is omitted. When read back it keeps the state new RerouteRequest() gives it.
    if ( null != value.getOrigin() )
    {
      stream.startNode( Attributes.origin.name() );
      _origin.toXml( value.getOrigin(), stream, context );
      stream.endNode();
    }
    if ( null != value.getId() )
    {
      stream.startNode( Attributes.id.name() );
      _id.toXml( value.getId(), stream, context );
      stream.endNode();
    }
    if ( null != value.getField15() )
    {
      stream.startNode( Attributes.field15.name() );
      _field15.toXml( value.getField15(), stream, context );
      stream.endNode();
    }
  }

  /** {@inheritDoc} */
  @Override
  public RerouteRequest fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
  {
    RerouteRequest value = new RerouteRequest();
    // Children may come in any order, and a repeated child overwrites the earlier value.
    while ( stream.hasMoreChildren() )
    {
      stream.moveDown();
      attributeFromXml( value, stream, context );
      stream.moveUp();
    }
    return value;
  }

  /**
   * Default unmarshalling, can be reused in derived classes if override scheme need to take
   * advantage of it. Should be used with care since the value instance will have been allocated by
   * the derived class
   * 
   * @param value
   *          non null instance to operate upon
   * @param stream
   *          the stream to read from
   * @param context
   *          the context to read from
   * @return <code>true</code> if the an attribute has been read, <code>false</code> otherwise
   */
  protected boolean attributeFromXml( RerouteRequest value, XmlUnmarshaller stream,
                                      XmlUnmarshallingContext context )
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      // valueOf throws IllegalArgumentException for an unknown name. The catch below turns that
      // exception into the single exception thrown after it. Any such exception from reading a
      // value is passed on to the caller.
      attribute = Attributes.valueOf( stream.getNodeName() );
      switch ( attribute )
      {
        case origin:
          value.setOrigin( (RouteOrigin) _origin.fromXml( stream, context ) );
          result = true;
          break;
        case id:
          value.setId( (StdRouteId) _id.fromXml( stream, context ) );
          result = true;
          break;
        case field15:
          value.setField15( (String) _field15.fromXml( stream, context ) );
          result = true;
          break;
        default:
          // do nothing
          break;
      }
    }
    catch ( IllegalArgumentException e )
    {
      if (attribute != null)
      {
        throw e;
      }
      // attribute not found
    }
    // result is false here only when no case matched. The message names the offending node.
    if ( result == false )
    {
      throw new IllegalArgumentException( "No attribute " + stream.getNodeName()
                                          + " in class RerouteRequest" );
    }
    return result;
  }
}
