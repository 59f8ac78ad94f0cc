/*
 * Converts FlightQuery values to and from a binary stream and an XML tree, on top of the query
 * fields that QueryMarshaller handles. initialise must run before any conversion, because it
 * creates the per-field attribute marshallers that the other methods use. The binary path writes
 * the superclass fields, then arcid, adep, iobdt, trafficKind and a flagged impactedOnly, and
 * unmarshall reads them back in exactly that order. The XML path writes one child element per set
 * field and parses children one at a time through attributeFromXml, which hands the names it does
 * not handle to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.TrafficKind;
import selveria.cfmu.cua.domain.map.FlightQuery;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;
import selveria.cfmu.cua.domain.marshaller.atfcm.TrafficKindMarshaller;

/**
 * Marshaller for {@link FlightQuery} values
 * 
 */
public class FlightQueryMarshaller extends QueryMarshaller
{
  /**
   * Shared singleton, created once when the class loads, bound to FlightQuery as a type that is
   * neither abstract nor final.
   */
  public static final FlightQueryMarshaller instance;
  
  /**
   * Constant names are also the XML element names. labelled and legend have no case in
   * attributeFromXml, so those elements fall through to the superclass parser.
   */
  public enum Attributes
  {
    labelled,
    legend,
    arcid,
    adep,
    iobdt,
    trafficKind,
    impactedOnly;
  }

  /**
   * These stay null until initialise runs, so any call that reaches them before that fails with a
   * NullPointerException.
   */
  public AttributeMarshaller<Attributes> _arcid;
  public AttributeMarshaller<Attributes> _adep;
  public AttributeMarshaller<Attributes> _iobdt;
  public AttributeMarshaller<Attributes> _trafficKind;
  public AttributeMarshaller<Attributes> _impactedOnly;

  static
  {
    instance = new FlightQueryMarshaller( FlightQuery.class, false, false );
  }
  
  protected FlightQueryMarshaller( final Class<?> type, final boolean abstractClass, final boolean finalClass )
  {
    super( type, abstractClass, finalClass );
  }
  
  @Override
  public void initialise()
  {
    super.initialise();
    
    // Each field gets its own codec: the string codec for the identifiers, the DateTime type codec
    // for iobdt, an enum codec built over the TrafficKind marshaller, and the boolean codec for
    // impactedOnly.
    _arcid = new AttributeMarshaller<Attributes>( StringTypeMarshaller.instance );
    _adep = new AttributeMarshaller<Attributes>( StringTypeMarshaller.instance );
    _iobdt = new AttributeMarshaller<Attributes>( DateTimeMarshaller.instance.getTypeMarshaller() );
    _trafficKind = new AttributeMarshaller<Attributes>( new EnumTypeMarshaller( TrafficKindMarshaller.instance ) );
    _impactedOnly = new AttributeMarshaller<Attributes>( BooleanTypeMarshaller.instance );
  }
  
  @Override
  public void marshall( final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context )
  {
    // The superclass fields come first in the stream, and unmarshall reads them first too. Moving
    // this call would misalign every later field.
    super.marshall( o, stream, context );
    final FlightQuery value = FlightQuery.class.cast( o );

    _arcid.marshall( value.getArcid(), stream, context );
    _adep.marshall( value.getAdep(), stream, context );
    _iobdt.marshall( value.getIobdt(), stream, context );
    _trafficKind.marshall( value.getTrafficKind(), stream, context );
    
    // impactedOnly is preceded by a presence flag. A null value writes only false; a set value
    // writes true followed by the boolean.
    final boolean notNull = !value.isImpactedOnlyNull();
    BooleanTypeMarshaller.instance.marshallPrimitive( notNull, stream, context );
    if ( notNull )
    {
      _impactedOnly.marshall( value.getImpactedOnly(), stream, context );
    }
  }
  
  @Override
  public FlightQuery unmarshall( final BinaryUnmarshaller<?> stream, final UnmarshallingContext context )
  {
    final FlightQuery value = new FlightQuery();
    unmarshall( value, stream, context );
    return value;
  }
  
  protected void unmarshall( final FlightQuery value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context )
  {
    super.unmarshall( value, stream, context );

    value.setArcid( (String) _arcid.unmarshall( stream, context ) );
    value.setAdep( (String) _adep.unmarshall( stream, context ) );
    value.setIobdt( (DateTime) _iobdt.unmarshall( stream, context ) );
    value.setTrafficKind( (TrafficKind) _trafficKind.unmarshall( stream, context ) );

    // Reads the presence flag written by marshall. When it is false the setter is never called,
    // and impactedOnly stays unset.
    final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context );
    if ( notNull )
    {
      value.setImpactedOnly( _impactedOnly.unmarshallBoolean( stream, context ) );
    }
  }
  
  @Override
  public void toXml( final Object o, final XmlMarshaller stream, final XmlMarshallingContext context )
  {
    super.toXml( o, stream, context );
    final FlightQuery value = FlightQuery.class.cast( o );
    
    // Each element is written only for a non-null field. A field that was null has no element, and
    // fromXml leaves it unset.
    if ( value.getArcid() != null )
    {
      stream.startNode( Attributes.arcid.name() );
      _arcid.toXml( value.getArcid(), stream, context );
      stream.endNode();
    }
    if ( value.getAdep() != null )
    {
      stream.startNode( Attributes.adep.name() );
      _adep.toXml( value.getAdep(), stream, context );
      stream.endNode();
    }
    if ( value.getIobdt() != null )
    {
      stream.startNode( Attributes.iobdt.name() );
      _iobdt.toXml( value.getIobdt(), stream, context );
      stream.endNode();
    }
    if ( value.getTrafficKind() != null )
    {
      stream.startNode( Attributes.trafficKind.name() );
      _trafficKind.toXml( value.getTrafficKind(), stream, context );
      stream.endNode();
    }
    if ( !value.isImpactedOnlyNull() )
    {
      stream.startNode( Attributes.impactedOnly.name() );
      BooleanTypeMarshaller.instance.toXml( value.getImpactedOnly(), false, stream, context );
      stream.endNode();
    }
  }
  
  @Override
  public FlightQuery fromXml( final XmlUnmarshaller stream, final XmlUnmarshallingContext context )
  {
    final FlightQuery value = new FlightQuery();
    
    // Visits each child element in document order. moveUp after every attribute returns the cursor
    // to the query node before the next hasMoreChildren check.
    while ( stream.hasMoreChildren() )
    {
      stream.moveDown();
      attributeFromXml( value, stream, context );
      stream.moveUp();
    }

    return value;
  }
  
  /**
   * Returns true when the current element was applied to value, and throws otherwise. For example,
   * an element named legend maps to a constant with no case, so result stays false and the element
   * goes to the superclass. An element named foo makes valueOf fail; the failure is swallowed
   * because attribute is still null, and the superclass is tried. If it also declines, the method
   * throws No attribute foo in class FlightQuery.
   */
  protected boolean attributeFromXml( final FlightQuery value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context )
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      attribute = Attributes.valueOf( stream.getNodeName() );
      switch ( attribute )
      {
        case arcid:
          value.setArcid( (String) _arcid.fromXml( stream, context ) );
          result = true;
          break;
        case adep:
          value.setAdep( (String) _adep.fromXml( stream, context ) );
          result = true;
          break;
        case iobdt:
          value.setIobdt( (DateTime) _iobdt.fromXml( stream, context ) );
          result = true;
          break;
        case trafficKind:
          value.setTrafficKind( (TrafficKind) _trafficKind.fromXml( stream, context ) );
          result = true;
          break;
        case impactedOnly:
          value.setImpactedOnly( BooleanTypeMarshaller.instance.fromXmlPrimitive( false, stream, context ) );
          result = true;
          break;
        default:
          break;
      }
    }
    catch ( final IllegalArgumentException e )
    {
      // A non-null attribute means the name was valid and the error came from parsing the field's
      // content, so it is rethrown rather than masked.
      if (attribute != null)
      {
        throw e;
      }
      // ignored
    }
    // Names not consumed here, including labelled and legend, are offered to the superclass.
    if ( !result )
    {
      result |= super.attributeFromXml( value, stream, context );
    }
    if ( !result )
    {
      throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class FlightQuery" );
    }
    return result;
  }
  
}
