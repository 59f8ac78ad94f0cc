/*
 * Converts EVITALegend objects, whose only content is an array of EVITALegendItem, to and from a
 * binary stream and XML. Each element is handled by an array marshaller built over
 * EVITALegendItemMarshaller's type marshaller, so the item layout is defined there and this class
 * only wraps the array. The attribute marshaller is created in initialise, which must run before
 * any conversion.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.map.EVITALegend;
import selveria.cfmu.cua.domain.map.EVITALegendItem;

public class EVITALegendMarshaller extends ClassMarshaller
{
    /**
     * Shared instance bound to EVITALegend, created with both constructor flags false.
     */
    public static final EVITALegendMarshaller instance = new EVITALegendMarshaller( EVITALegend.class, false, false );

    protected EVITALegendMarshaller( Class<?> type, boolean isAbstract, boolean isFinal )
    {
        super( type, isAbstract, isFinal );
    }

    //////////////////////////////////////////////////
    //
    // AttributeMarshaller meta-data
    //
    //////////////////////////////////////////////////

    public AttributeMarshaller<Attributes> _items;

    /**
     * The single constant is also the name of the XML node that wraps the item array.
     */
    public enum Attributes
    {
        items;
    }

    public void initialise()
    {
        super.initialise();

        // Element conversion is delegated to EVITALegendItemMarshaller, so a change to its binary
        // or XML layout changes the layout of every legend.
        _items = new AttributeMarshaller<Attributes>( new ArrayTypeMarshaller( EVITALegendItemMarshaller.instance.getTypeMarshaller() ) );
    }

    //////////////////////////////////////////////////
    //
    // BinaryMarshaller implementation
    //
    //////////////////////////////////////////////////

    @Override
    public void marshall( Object o, BinaryMarshaller<?> stream, MarshallingContext context )
    {
        EVITALegend value = EVITALegend.class.cast( o );

        // The items array, null or not, is passed straight to _items; no presence flag is written,
        // unlike the optional primitive fields in the item marshaller.
        _items.marshall( value.getItems(), stream, context );
    }

    //////////////////////////////////////////////////
    //
    // BinaryUnmarshaller implementation
    //
    //////////////////////////////////////////////////

    @Override
    public EVITALegend unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context )
    {
        EVITALegend value = new EVITALegend();

        unmarshall( value, stream, context );

        return value;
    }

    protected void unmarshall( EVITALegend value, BinaryUnmarshaller<?> stream, UnmarshallingContext context )
    {
        // The cast assumes the array marshaller builds an EVITALegendItem[]; any other array type
        // fails here with a ClassCastException.
        value.setItems( (EVITALegendItem[]) _items.unmarshall( stream, context ) );
    }

    //////////////////////////////////////////////////
    //
    // XmlMarshaller implementation
    //
    //////////////////////////////////////////////////

    @Override
    public void toXml( Object o, XmlMarshaller stream, XmlMarshallingContext context )
    {
        EVITALegend value = EVITALegend.class.cast( o );

        // A null items array writes no node, so fromXml never calls setItems and the new legend
        // keeps its initial items value.
        if ( value.getItems() != null )
        {
            stream.startNode( Attributes.items.name() );
            _items.toXml( value.getItems(), stream, context );
            stream.endNode();
        }
    }

    //////////////////////////////////////////////////
    //
    // XmlUnmarshaller implementation
    //
    //////////////////////////////////////////////////

    @Override
    public EVITALegend fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
    {
        // Each child node is handed to attributeFromXml, which accepts only items and throws for
        // any other name.
        EVITALegend value = new EVITALegend();

        while ( stream.hasMoreChildren() )
        {
            stream.moveDown();

            attributeFromXml( value, stream, context );

            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml( EVITALegend value, XmlUnmarshaller stream, XmlUnmarshallingContext context )
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // An unknown name makes valueOf throw while attribute is still null, so the catch
            // ignores it and the check below raises its own exception naming the node.
            attribute = Attributes.valueOf( stream.getNodeName() );

            switch ( attribute )
            {
                case items:
                    value.setItems( (EVITALegendItem[]) _items.fromXml( stream, context ) );
                    result = true;
                    break;
                default:
                    break;
            }

        } catch ( IllegalArgumentException e )
        {
            if (attribute != null)
            {
                throw e;
            }
            // ignore
        }

        if ( !result )
        {
            // For example, a child named entries yields No attribute entries in class EVITALegend.
            throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class EVITALegend" );
        }

        return result;
    }
}
