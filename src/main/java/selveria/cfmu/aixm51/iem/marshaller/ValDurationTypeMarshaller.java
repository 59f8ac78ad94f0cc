/*
 * Converts ValDurationType objects to and from a binary stream and an XML tree. marshall writes a
 * presence flag, the int value only when the flag is true, and then the uom. The unmarshall
 * overload reads these back into a new instance in the same order. toXml writes a child node only
 * for each field that is set, and fromXml rebuilds the object child by child through
 * attributeFromXml. The attribute marshallers are null until initialise has been called.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.ValDurationType;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class ValDurationTypeMarshaller extends ClassMarshaller
{
    /**
     * The names of these constants are the XML node names; they are matched exactly and are case
     * sensitive.
     */
    public static enum Attributes
    {
        /**
         * Simple value for duration.
         */
        value,
        /**
         * Units of measure for a value.
         */
        uom;
    }

    /**
     * Single shared instance, marked as not abstract and final; initialise must be called on it
     * before it is used.
     */
    public static final ValDurationTypeMarshaller instance = new ValDurationTypeMarshaller( ValDurationType.class, false, true );

    /**
     * Used only by the binary methods; the XML methods format the int through IntTypeMarshaller
     * themselves.
     */
    public AttributeMarshaller<Attributes> _value;
    public AttributeMarshaller<Attributes> _uom;

    protected ValDurationTypeMarshaller( final Class<?> type,
                                         final boolean isAbstract,
                                         final boolean isFinal )
    {
        super( type, isAbstract, isFinal );
    }

    @Override
    public void initialise()
    {
        super.initialise();
        _value = new AttributeMarshaller<Attributes>( IntTypeMarshaller.instance );
        // UomDurationTypeMarshaller is wrapped in EnumTypeMarshaller, and the results are cast
        // back to UomDurationType when read.
        _uom = new AttributeMarshaller<Attributes>( new EnumTypeMarshaller( UomDurationTypeMarshaller.instance ) );
    }

    @Override
    public void marshall( final Object o,
                          final BinaryMarshaller<?> stream,
                          final MarshallingContext context )
    {
        final ValDurationType value = ValDurationType.class.cast( o );
        final boolean notNull = !value.isValueNull();
        // Because the flag comes first, a reader can tell whether an int follows. For example, a
        // value of 5 is written as true, 5, uom, while an unset value is written as false, uom.
        BooleanTypeMarshaller.instance.marshallPrimitive( notNull, stream, context );
        if ( notNull )
        {
            _value.marshall( value.getValue(), stream ,context );
        }
        // The uom is written unconditionally, unlike the value, so the reader always expects it.
        _uom.marshall( value.getUom(), stream ,context );
    }

    @Override
    public ValDurationType unmarshall( final BinaryUnmarshaller<?> stream,
                                       final UnmarshallingContext context )
    {
        final ValDurationType value = new ValDurationType();
        unmarshall( value, stream ,context);
        return value;
    }

    protected void unmarshall( final ValDurationType value,
                               final BinaryUnmarshaller<?> stream,
                               final UnmarshallingContext context )
    {
        // Without a true flag no int is consumed, so the next read correctly lands on the uom.
        final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context );
        if ( notNull )
        {
            value.setValue( _value.unmarshallInt( stream, context ) );
        }
        value.setUom( ( selveria.cfmu.aixm51.iem.UomDurationType ) _uom.unmarshall( stream, context ) );
    }

    @Override
    public void toXml( final Object o,
                       final XmlMarshaller stream,
                       final XmlMarshallingContext context )
    {
        final ValDurationType value = ValDurationType.class.cast( o );
        // Fields that are unset are simply omitted; there is no explicit null marker in the XML
        // form.
        if ( !value.isValueNull() )
        {
            stream.startNode( Attributes.value.name() );
            IntTypeMarshaller.instance.toXml( value.getValue(), false, stream, context );
            stream.endNode();
        }
        if ( value.getUom() != null )
        {
            stream.startNode( Attributes.uom.name() );
            _uom.toXml( value.getUom(), stream ,context );
            stream.endNode();
        }
    }

    @Override
    public ValDurationType fromXml( final XmlUnmarshaller stream,
                                    final XmlUnmarshallingContext context )
    {
        final ValDurationType value = new ValDurationType();
        // Child order doesn't matter, and a repeated child overwrites the field set by the earlier
        // one.
        while ( stream.hasMoreChildren() )
        {
            stream.moveDown();
            attributeFromXml( value, stream, context );
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml( final ValDurationType value,
                                        final XmlUnmarshaller stream,
                                        final XmlUnmarshallingContext context )
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // Node names must equal the constant names exactly. Unknown names end in the
            // exception below; an error raised while parsing a known node is rethrown as is.
            attribute = Attributes.valueOf( stream.getNodeName() );
            switch ( attribute )
            {
                case value:
                    value.setValue( IntTypeMarshaller.instance.fromXmlPrimitive( false, stream, context ) );
                    result = true;
                    break;
                case uom:
                    value.setUom( ( selveria.cfmu.aixm51.iem.UomDurationType ) _uom.fromXml( stream, context ) );
                    result = true;
                    break;
            }
        }
        catch ( IllegalArgumentException e )
        {
            // Unknown node names are reported below
            if ( attribute != null )
            {
                throw e;
            }
        }
        // This is reached with result false only when the node name matched no constant; a known
        // node always sets result to true before the break.
        if ( !result )
        {
            throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class ValDurationType" );
        }
        return result;
    }
}
