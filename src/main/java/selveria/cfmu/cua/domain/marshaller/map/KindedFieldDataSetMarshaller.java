/*
 * Converts KindedFieldDataSet values, a field data set paired with a traffic kind, to and from a
 * binary stream and an XML tree. initialise builds the two attribute marshallers that the other
 * methods depend on, so it must run first. Binary output is data then trafficKind, with no
 * superclass prefix, and unmarshall reads the same two entries in the same order. XML output
 * writes one element per non-null field, and fromXml applies each child element through
 * attributeFromXml, which accepts only data and trafficKind.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.FieldDataSet;
import selveria.cfmu.cua.domain.atfcm.TrafficKind;
import selveria.cfmu.cua.domain.map.KindedFieldDataSet;
import selveria.cfmu.cua.domain.marshaller.atfcm.FieldDataSetMarshaller;
import selveria.cfmu.cua.domain.marshaller.atfcm.TrafficKindMarshaller;

/**
 * Marshaller for {@link KindedFieldDataSet} values
 * 
 */
public class KindedFieldDataSetMarshaller extends ClassMarshaller
{
  /**
   * Shared singleton created when the class loads, bound to KindedFieldDataSet.
   */
  public static final KindedFieldDataSetMarshaller instance;

  public enum Attributes
  {
    data,
    trafficKind;
  }

  public AttributeMarshaller<Attributes> _data;
  public AttributeMarshaller<Attributes> _trafficKind;

  static
  {
    instance = new KindedFieldDataSetMarshaller( KindedFieldDataSet.class, false, false );
  }

  protected KindedFieldDataSetMarshaller( final Class<?> type, final boolean abstractClass, final boolean finalClass )
  {
    super( type, abstractClass, finalClass );
  }

  public void initialise()
  {
    super.initialise();

    // data reuses the type codec of the shared FieldDataSetMarshaller, so a nested data set is
    // encoded the way that marshaller defines. trafficKind uses an enum codec over the TrafficKind
    // marshaller.
    _data = new AttributeMarshaller<Attributes>( FieldDataSetMarshaller.instance.getTypeMarshaller() );
    _trafficKind = new AttributeMarshaller<Attributes>( new EnumTypeMarshaller( TrafficKindMarshaller.instance ) );
  }

  public void marshall( final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context )
  {
    final KindedFieldDataSet value = KindedFieldDataSet.class.cast( o );

    // No superclass fields and no presence flags are written. Both values go straight to their
    // attribute marshallers, and unmarshall must read them in this same order.
    _data.marshall( value.getData(), stream, context );
    _trafficKind.marshall( value.getTrafficKind(), stream, context );
  }

  public KindedFieldDataSet unmarshall( final BinaryUnmarshaller<?> stream, final UnmarshallingContext context )
  {
    final KindedFieldDataSet value = new KindedFieldDataSet();
    unmarshall( value, stream, context );
    return value;
  }

  protected void unmarshall( final KindedFieldDataSet value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context )
  {
    value.setData( (FieldDataSet) _data.unmarshall( stream, context ) );
    value.setTrafficKind( (TrafficKind) _trafficKind.unmarshall( stream, context ) );
  }

  public void toXml( final Object o, final XmlMarshaller stream, final XmlMarshallingContext context )
  {
    final KindedFieldDataSet value = KindedFieldDataSet.class.cast( o );

    // Null fields produce no element, and fromXml then leaves them unset.
    if ( value.getData() != null )
    {
      stream.startNode( Attributes.data.name() );
      _data.toXml( value.getData(), stream, context );
      stream.endNode();
    }
    if ( value.getTrafficKind() != null )
    {
      stream.startNode( Attributes.trafficKind.name() );
      _trafficKind.toXml( value.getTrafficKind(), stream, context );
      stream.endNode();
    }
  }

  public KindedFieldDataSet fromXml( final XmlUnmarshaller stream, final XmlUnmarshallingContext context )
  {
    final KindedFieldDataSet value = new KindedFieldDataSet();

    while ( stream.hasMoreChildren() )
    {
      stream.moveDown();
      attributeFromXml( value, stream, context );
      stream.moveUp();
    }

    return value;
  }

  /**
   * There is no superclass fallback here, so any element other than data or trafficKind ends in an
   * IllegalArgumentException. An unknown name such as kind makes valueOf fail while attribute is
   * still null. That failure is swallowed, result stays false, and the No attribute kind message
   * is thrown instead.
   */
  protected boolean attributeFromXml( final KindedFieldDataSet value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context )
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      attribute = Attributes.valueOf( stream.getNodeName() );
      switch ( attribute )
      {
       case data:
        value.setData( (FieldDataSet) _data.fromXml( stream, context ) );
        result = true;
        break;
       case trafficKind:
        value.setTrafficKind( (TrafficKind) _trafficKind.fromXml( stream, context ) );
        result = true;
        break;
       default:
        break;
      }
    }
    catch ( final IllegalArgumentException e )
    {
      // Errors raised while parsing a recognised element's content are rethrown unchanged.
      if (attribute != null)
      {
        throw e;
      }
      // ignored
    }
    if ( !result )
    {
      throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class KindedFieldDataSet" );
    }
    return result;
  }
}
