/*
 * Converts VerticalDistance objects, which hold a double value, a uom and a limit reference, to
 * and from binary and XML. The binary layout is a presence flag, the double only when the flag is
 * set, then the uom, then limitReference; the unmarshall overload consumes them in exactly that
 * order. In XML each set field becomes a child node named after its Attributes constant. fromXml
 * dispatches every child through attributeFromXml, which fails on unknown names. initialise
 * creates the three attribute marshallers and must run before any call that uses them.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.VerticalDistance;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.DoubleTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class VerticalDistanceMarshaller extends ClassMarshaller
{
    public static enum Attributes
    {
        /**
         * These names serve as XML node names in both directions, so renaming one breaks reading
         * of existing XML.
         */
        value, uom, limitReference;
    }

    /**
     * Shared instance, not abstract and final; its attribute fields are null until initialise
     * runs.
     */
    public static final VerticalDistanceMarshaller instance = new VerticalDistanceMarshaller( VerticalDistance.class, false, true );

    public AttributeMarshaller<Attributes> _value;
    public AttributeMarshaller<Attributes> _uom;
    public AttributeMarshaller<Attributes> _limitReference;

    protected VerticalDistanceMarshaller( final Class<?> type,
                                          final boolean isAbstract,
                                          final boolean isFinal )
    {
        super( type, isAbstract, isFinal );
    }

    @Override
    public void initialise()
    {
        super.initialise();
        // Unlike the Val types, which hold an int, the value here is a double and is read back
        // with unmarshallDouble.
        _value = new AttributeMarshaller<Attributes>( DoubleTypeMarshaller.instance );
        _uom = new AttributeMarshaller<Attributes>( new EnumTypeMarshaller( UomDistanceVerticalTypeMarshaller.instance ) );
        // Both enum fields are wrapped as attributes, so their results come back untyped and are
        // cast to the AIXM enum types when read.
        _limitReference = new AttributeMarshaller<Attributes>( new EnumTypeMarshaller( CodeVerticalReferenceTypeMarshaller.instance ) );
    }

    @Override
    public void marshall( final Object o,
                          final BinaryMarshaller<?> stream,
                          final MarshallingContext context )
    {
        final VerticalDistance value = VerticalDistance.class.cast( o );
        final boolean notNull = !value.isValueNull();
        // The flag is written even when no value is set. An unset value gives false, uom,
        // limitReference; a value of 1500.0 gives true, 1500.0, uom, limitReference.
        BooleanTypeMarshaller.instance.marshallPrimitive( notNull, stream, context );
        if ( notNull )
        {
            _value.marshall( value.getValue(), stream ,context );
        }
        // The uom and the limit reference are always written, in this order, whether or not they
        // are null; the encoding of null is up to the attribute marshaller.
        _uom.marshall( value.getUom(), stream ,context );
        _limitReference.marshall( value.getLimitReference(), stream ,context );
    }

    @Override
    public VerticalDistance unmarshall( final BinaryUnmarshaller<?> stream,
                                        final UnmarshallingContext context )
    {
        final VerticalDistance value = new VerticalDistance();
        unmarshall( value, stream ,context);
        return value;
    }

    protected void unmarshall( final VerticalDistance value,
                               final BinaryUnmarshaller<?> stream,
                               final UnmarshallingContext context )
    {
        // A false flag skips setValue, so the object keeps the value given by its constructor.
        final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context );
        if ( notNull )
        {
            value.setValue( _value.unmarshallDouble( stream, context ) );
        }
        // The uom is read before limitReference, matching marshall; swapping these reads would put
        // each enum into the wrong field.
        value.setUom( ( selveria.cfmu.aixm51.iem.UomDistanceVerticalType ) _uom.unmarshall( stream, context ) );
        value.setLimitReference( ( selveria.cfmu.aixm51.iem.CodeVerticalReferenceType ) _limitReference.unmarshall( stream, context ) );
    }

    @Override
    public void toXml( final Object o,
                       final XmlMarshaller stream,
                       final XmlMarshallingContext context )
    {
        final VerticalDistance value = VerticalDistance.class.cast( o );
        // Only fields that are set produce nodes, so a VerticalDistance with nothing set is
        // written as a node with no children.
        if ( !value.isValueNull() )
        {
            stream.startNode( Attributes.value.name() );
            // The value goes through DoubleTypeMarshaller directly, not through _value, so the
            // binary and XML paths use different marshaller objects for the same field.
            DoubleTypeMarshaller.instance.toXml( value.getValue(), false, stream, context );
            stream.endNode();
        }
        if ( value.getUom() != null )
        {
            stream.startNode( Attributes.uom.name() );
            _uom.toXml( value.getUom(), stream ,context );
            stream.endNode();
        }
        if ( value.getLimitReference() != null )
        {
            stream.startNode( Attributes.limitReference.name() );
            _limitReference.toXml( value.getLimitReference(), stream ,context );
            stream.endNode();
        }
    }

    @Override
    public VerticalDistance fromXml( final XmlUnmarshaller stream,
                                     final XmlUnmarshallingContext context )
    {
        final VerticalDistance value = new VerticalDistance();
        // Children may appear in any order; a duplicate node overwrites the earlier value, and an
        // unknown node aborts the parse.
        while ( stream.hasMoreChildren() )
        {
            stream.moveDown();
            attributeFromXml( value, stream, context );
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml( final VerticalDistance value,
                                        final XmlUnmarshaller stream,
                                        final XmlUnmarshallingContext context )
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // An unknown name is reported below as a missing attribute. An IllegalArgumentException
            // while parsing a known node is passed on to the caller.
            attribute = Attributes.valueOf( stream.getNodeName() );
            switch ( attribute )
            {
                case value:
                    value.setValue( DoubleTypeMarshaller.instance.fromXmlPrimitive( false, stream, context ) );
                    result = true;
                    break;
                case uom:
                    value.setUom( ( selveria.cfmu.aixm51.iem.UomDistanceVerticalType ) _uom.fromXml( stream, context ) );
                    result = true;
                    break;
                case limitReference:
                    value.setLimitReference( ( selveria.cfmu.aixm51.iem.CodeVerticalReferenceType ) _limitReference.fromXml( stream, context ) );
                    result = true;
                    break;
            }
        }
        catch ( IllegalArgumentException e )
        {
            if (attribute != null)
            {
                throw e;
            }
            // Unknown node names are reported below
        }
        // result is false here only after an unknown name, so the message names the offending node
        // and the class.
        if ( !result )
        {
            throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class VerticalDistance" );
        }
        return result;
    }
}
