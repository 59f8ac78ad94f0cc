package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.RequestedFl;
import selveria.cfmu.cua.domain.atfcm.SegmentSequenceNr;

/**
 * Marshaller for RequestedFl.
 */
public class RequestedFlMarshaller extends ClassMarshaller
{

  /**
   * Shared RequestedFlMarshaller instance
   */
  public final static RequestedFlMarshaller instance = new RequestedFlMarshaller( RequestedFl.class,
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
  protected RequestedFlMarshaller( Class<?> type, boolean isAbstract, boolean isFinal )
  {
    super( type, isAbstract, isFinal );
  }

  // /////////
  // Enum //
  // /////////

  /**
   * Attribute markers.
   */
  public static enum Attributes
  {
    /**
     * Constant names are the XML element names and are read back with valueOf. Renaming one
     * changes the XML format.
     */
    fl,
    segment,
    relativeDistance
  }

  // /////////
  // Fields //
  // /////////

  /**
   * Cached marshaller for fl field, as defined in the state of the class
   */
  public AttributeMarshaller<Attributes> _fl;

  /**
   * Cached marshaller for segment field, as defined in the state of the class
   */
  public AttributeMarshaller<Attributes> _segment;

  /**
   * Cached marshaller for relativeDistance field, as defined in the state of the class
   */
  public AttributeMarshaller<Attributes> _relativeDistance;

  // /////////
  // Methods //
  // /////////

  /** {@inheritDoc} */
  @Override
  public void initialise()
  {
    // fl and relativeDistance are ints with separate null state, so both use the primitive int
    // marshaller. segment uses the SegmentSequenceNr type marshaller.
    super.initialise();
    _fl = new AttributeMarshaller<Attributes>( IntTypeMarshaller.instance );
    _segment = new AttributeMarshaller<Attributes>( SegmentSequenceNrMarshaller.instance
        .getTypeMarshaller() );
    _relativeDistance = new AttributeMarshaller<Attributes>( IntTypeMarshaller.instance );
  }

  // ///////////////
  // Binary I/O //
  // ///////////////

  /** {@inheritDoc} */
  @Override
  public void marshall( Object o, BinaryMarshaller<?> stream, MarshallingContext context )
  {
    RequestedFl value = RequestedFl.class.cast( o );
    // Binary layout: presence flag, fl if present, segment, presence flag, relativeDistance if
    // present. For example, fl null and relativeDistance 40 give false, segment, true, 40.
    boolean flNotNull = !value.isFlNull();
    BooleanTypeMarshaller.instance.marshallPrimitive( flNotNull, stream, context );
    if ( flNotNull )
    {
      _fl.marshall( value.getFl(), stream, context );
    }
    // segment gets no presence flag of its own here, unlike the two int fields.
    _segment.marshall( value.getSegment(), stream, context );
    boolean relativeDistanceNotNull = !value.isRelativeDistanceNull();
    BooleanTypeMarshaller.instance.marshallPrimitive( relativeDistanceNotNull, stream, context );
    if ( relativeDistanceNotNull )
    {
      _relativeDistance.marshall( value.getRelativeDistance(), stream, context );
    }
  }

  /** {@inheritDoc} */
  @Override
  public RequestedFl unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context )
  {
    RequestedFl value = new RequestedFl();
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
  protected void unmarshall( RequestedFl value, BinaryUnmarshaller<?> stream,
                             UnmarshallingContext context )
  {
    // Must mirror marshall exactly: each flag is read before its value. When a flag is false the
    // setter is not called, so the field keeps the state new RequestedFl() gives it.
    boolean flNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context );
    if ( flNotNull )
    {
      // unmarshallInt yields the int directly, so no cast is needed as with the object attributes.
      value.setFl( _fl.unmarshallInt( stream, context ) );
    }
    value.setSegment( (SegmentSequenceNr) _segment.unmarshall( stream, context ) );
    boolean relativeDistanceNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream,
                                                                                         context );
    // A flag read out of step with marshall would shift every later read and misdecode the rest of
    // the stream.
    if ( relativeDistanceNotNull )
    {
      value.setRelativeDistance( _relativeDistance.unmarshallInt( stream, context ) );
    }
  }

  // ////////////
  // XML I/O //
  // ////////////

  /** {@inheritDoc} */
  @Override
  public void toXml( Object o, XmlMarshaller stream, XmlMarshallingContext context )
  {
    RequestedFl value = RequestedFl.class.cast( o );
    // Null ints and a null segment are omitted. The false passed to toXml must match the false
    // given to fromXmlPrimitive when reading.
    if ( !value.isFlNull() )
    {
      stream.startNode( Attributes.fl.name() );
      IntTypeMarshaller.instance.toXml( value.getFl(), false, stream, context );
      stream.endNode();
    }
    if ( null != value.getSegment() )
    {
      stream.startNode( Attributes.segment.name() );
      _segment.toXml( value.getSegment(), stream, context );
      stream.endNode();
    }
    if ( !value.isRelativeDistanceNull() )
    {
      stream.startNode( Attributes.relativeDistance.name() );
      IntTypeMarshaller.instance.toXml( value.getRelativeDistance(), false, stream, context );
      stream.endNode();
    }
  }

  /** {@inheritDoc} */
  @Override
  public RequestedFl fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
  {
    RequestedFl value = new RequestedFl();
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
  protected boolean attributeFromXml( RequestedFl value, XmlUnmarshaller stream,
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
        case fl:
          value.setFl( IntTypeMarshaller.instance.fromXmlPrimitive( false, stream, context ) );
          result = true;
          break;
        case segment:
          value.setSegment( (SegmentSequenceNr) _segment.fromXml( stream, context ) );
          result = true;
          break;
        case relativeDistance:
          value.setRelativeDistance( IntTypeMarshaller.instance.fromXmlPrimitive( false,
              stream,
              context ) );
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
                                          + " in class RequestedFl" );
    }
    return result;
  }
}
