/*
 * Converts LayerDescriptor values, which form a tree through their childLayers array, to and from
 * a binary stream and an XML tree. initialise builds the attribute marshallers, and the child
 * array codec wraps this class's own singleton type marshaller, so nested descriptors are handled
 * by the same marshaller. Binary order is layerName, layerDescription, childLayers, then a flagged
 * visible, and unmarshall reads them in that order. XML writes one element per set field, and
 * fromXml applies each child element through attributeFromXml, which rejects unknown names.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.map.Layer;
import selveria.cfmu.cua.domain.map.LayerDescriptor;

/**
 * Marshaller for {@link LayerDescriptor} values
 * 
 */
public class LayerDescriptorMarshaller extends ClassMarshaller
{
  /**
   * Shared singleton created when the class loads; initialise also uses it for the child array
   * codec.
   */
  public static final LayerDescriptorMarshaller instance;

  /**
   * Constant names double as XML element names, so renaming one changes which element names are
   * emitted and accepted.
   */
  public enum Attributes
  {
    layerName,
    layerDescription,
    childLayers,
    visible;
  }

  public AttributeMarshaller<Attributes> _layerName;
  public AttributeMarshaller<Attributes> _layerDescription;
  public AttributeMarshaller<Attributes> _childLayers;
  public AttributeMarshaller<Attributes> _visible;

  static
  {
    instance = new LayerDescriptorMarshaller( LayerDescriptor.class, false, false );
  }

  protected LayerDescriptorMarshaller( final Class<?> type, final boolean abstractClass, final boolean finalClass )
  {
    super( type, abstractClass, finalClass );
  }

  public void initialise()
  {
    super.initialise();

    // layerName is a Layer enum value, encoded through an enum codec over the LayerMarshaller
    // singleton.
    _layerName = new AttributeMarshaller<Attributes>( new EnumTypeMarshaller( LayerMarshaller.instance ) );
    _layerDescription = new AttributeMarshaller<Attributes>( StringTypeMarshaller.instance );
    // The child array codec refers back to this class's singleton. A descriptor with two children
    // therefore writes its own fields, then an array whose two entries are each encoded by this
    // same marshaller, with their own children in turn.
    _childLayers = new AttributeMarshaller<Attributes>( new ArrayTypeMarshaller( LayerDescriptorMarshaller.instance.getTypeMarshaller() ) );
    _visible = new AttributeMarshaller<Attributes>( BooleanTypeMarshaller.instance );
  }

  public void marshall( final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context )
  {
    final LayerDescriptor value = LayerDescriptor.class.cast( o );

    _layerName.marshall( value.getLayerName(), stream, context );
    _layerDescription.marshall( value.getLayerDescription(), stream, context );
    _childLayers.marshall( value.getChildLayers(), stream, context );

    // visible gets a presence flag. When isVisibleNull is true only false is written, and
    // unmarshall skips the value.
    boolean notNull = !value.isVisibleNull();
    BooleanTypeMarshaller.instance.marshallPrimitive( notNull, stream, context );
    if ( notNull )
    {
      _visible.marshall( value.getVisible(), stream, context );
    }
  }

  @Override
  public LayerDescriptor unmarshall( final BinaryUnmarshaller<?> stream, final UnmarshallingContext context )
  {
    final LayerDescriptor value = new LayerDescriptor();
    unmarshall( value, stream, context );
    return value;
  }

  protected void unmarshall( final LayerDescriptor value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context )
  {

    // Reads back in marshall's order. Each cast relies on the attribute marshaller returning the
    // type its codec was built for.
    value.setLayerName( (Layer) _layerName.unmarshall( stream, context ) );
    value.setLayerDescription( (String) _layerDescription.unmarshall( stream, context ) );
    value.setChildLayers( (LayerDescriptor[]) _childLayers.unmarshall( stream, context ) );

    final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context );
    if ( notNull )
    {
      value.setVisible( _visible.unmarshallBoolean( stream, context ) );
    }
  }

  public void toXml( final Object o, final XmlMarshaller stream, final XmlMarshallingContext context )
  {
    final LayerDescriptor value = LayerDescriptor.class.cast( o );

    // Null fields and an unset visible produce no element, so fromXml leaves them unset.
    if ( value.getLayerName() != null )
    {
      stream.startNode( Attributes.layerName.name() );
      _layerName.toXml( value.getLayerName(), stream, context );
      stream.endNode();
    }
    if ( value.getLayerDescription() != null )
    {
      stream.startNode( Attributes.layerDescription.name() );
      _layerDescription.toXml( value.getLayerDescription(), stream, context );
      stream.endNode();
    }
    if ( value.getChildLayers() != null )
    {
      stream.startNode( Attributes.childLayers.name() );
      _childLayers.toXml( value.getChildLayers(), stream, context );
      stream.endNode();
    }

    if ( !value.isVisibleNull() )
    {
      stream.startNode( Attributes.visible.name() );
      BooleanTypeMarshaller.instance.toXml( value.getVisible(), false, stream, context );
      stream.endNode();
    }
  }

  public LayerDescriptor fromXml( final XmlUnmarshaller stream, final XmlUnmarshallingContext context )
  {
    final LayerDescriptor value = new LayerDescriptor();

    while ( stream.hasMoreChildren() )
    {
      stream.moveDown();
      attributeFromXml( value, stream, context );
      stream.moveUp();
    }

    return value;
  }

  /**
   * Returns true after applying a known element and throws otherwise, with no superclass fallback.
   * For an element named childLayers, the array codec parses the nested descriptors. For an
   * unknown name such as opacity, valueOf fails and the catch swallows it because attribute is
   * null; then No attribute opacity in class LayerDescriptor is thrown.
   */
  protected boolean attributeFromXml( final LayerDescriptor value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context )
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      attribute = Attributes.valueOf( stream.getNodeName() );
      switch ( attribute )
      {
       case layerName:
        value.setLayerName( (Layer) _layerName.fromXml( stream, context ) );
        result = true;
        break;
       case layerDescription:
        value.setLayerDescription( (String) _layerDescription.fromXml( stream, context ) );
        result = true;
        break;
       case childLayers:
         value.setChildLayers( (LayerDescriptor[]) _childLayers.fromXml( stream, context ) );
         result = true;
         break;
       case visible:
         value.setVisible( BooleanTypeMarshaller.instance.fromXmlPrimitive( false, stream, context ) );
         result = true;
         break;
       default:
        break;
      }
    }
    catch ( final IllegalArgumentException e )
    {
      // Failures while parsing a recognised element's content are rethrown unchanged rather than
      // replaced by the missing-attribute message.
      if (attribute != null)
      {
        throw e;
      }
      // ignored
    }
    if ( !result )
    {
      throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class LayerDescriptor" );
    }
    return result;
  }
}
