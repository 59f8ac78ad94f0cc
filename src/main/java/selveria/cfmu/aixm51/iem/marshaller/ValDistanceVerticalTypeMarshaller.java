/*
 * Converts ValDistanceVerticalType objects to and from a binary stream and an XML tree. The binary
 * form is a boolean presence flag, then the int value only when the flag is true, then the uom
 * through an enum attribute marshaller; unmarshall reads the same items in that order. The XML
 * form has one child node per set field, named after an Attributes constant. fromXml walks the
 * children and sends each one to attributeFromXml, which rejects names it doesn't know. initialise
 * must run before any marshalling, because it creates the two attribute marshallers.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.ValDistanceVerticalType;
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

public final class ValDistanceVerticalTypeMarshaller extends ClassMarshaller
{
    /**
     * The constant names are also the XML child node names: toXml writes them with name() and
     * attributeFromXml looks them up with valueOf, so renaming a constant changes the XML format.
     */
    public static enum Attributes
    {
        /**
         * Simple value for distance.
         */
        value,
        /**
         * Units of measure for vertical distance.
         */
        uom;
    }

    /**
     * Shared singleton, built as not abstract and final; its attribute fields stay null until
     * initialise is called on it.
     */
    public static final ValDistanceVerticalTypeMarshaller instance = new ValDistanceVerticalTypeMarshaller( ValDistanceVerticalType.class, false, true );

    /**
     * Handles the int value on the binary path only; toXml and attributeFromXml call
     * IntTypeMarshaller directly instead.
     */
    public AttributeMarshaller<Attributes> _value;
    public AttributeMarshaller<Attributes> _uom;

    protected ValDistanceVerticalTypeMarshaller( final Class<?> type,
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
        // The uom enum marshaller is wrapped as an attribute, so unmarshall and attributeFromXml
        // get a plain Object back and must cast it to UomDistanceVerticalType.
        _uom = new AttributeMarshaller<Attributes>( new EnumTypeMarshaller( UomDistanceVerticalTypeMarshaller.instance ) );
    }

    @Override
    public void marshall( final Object o,
                          final BinaryMarshaller<?> stream,
                          final MarshallingContext context )
    {
        final ValDistanceVerticalType value = ValDistanceVerticalType.class.cast( o );
        final boolean notNull = !value.isValueNull();
        // The flag is written whether or not a value is set. For an unset value the stream holds
        // false followed by the uom only, with no int in between.
        BooleanTypeMarshaller.instance.marshallPrimitive( notNull, stream, context );
        if ( notNull )
        {
            _value.marshall( value.getValue(), stream ,context );
        }
        // The uom is written even when it is null; how null is encoded is left to the attribute
        // marshaller.
        _uom.marshall( value.getUom(), stream ,context );
    }

    @Override
    public ValDistanceVerticalType unmarshall( final BinaryUnmarshaller<?> stream,
                                               final UnmarshallingContext context )
    {
        final ValDistanceVerticalType value = new ValDistanceVerticalType();
        unmarshall( value, stream ,context);
        return value;
    }

    protected void unmarshall( final ValDistanceVerticalType value,
                               final BinaryUnmarshaller<?> stream,
                               final UnmarshallingContext context )
    {
        // If the flag is false, setValue is never called, so the value stays as the no-argument
        // constructor left it.
        final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context );
        if ( notNull )
        {
            value.setValue( _value.unmarshallInt( stream, context ) );
        }
        // The uom is read after the optional int, mirroring marshall; reading it first would
        // misalign the stream.
        value.setUom( ( selveria.cfmu.aixm51.iem.UomDistanceVerticalType ) _uom.unmarshall( stream, context ) );
    }

    @Override
    public void toXml( final Object o,
                       final XmlMarshaller stream,
                       final XmlMarshallingContext context )
    {
        final ValDistanceVerticalType value = ValDistanceVerticalType.class.cast( o );
        // An unset value or a null uom produces no node at all, so reading that XML back leaves
        // those fields at their defaults.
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
    public ValDistanceVerticalType fromXml( final XmlUnmarshaller stream,
                                            final XmlUnmarshallingContext context )
    {
        final ValDistanceVerticalType value = new ValDistanceVerticalType();
        // Each child is visited once, and moveDown and moveUp are paired so the stream is back on
        // the parent before the next check. One unknown child aborts the whole parse with an
        // IllegalArgumentException.
        while ( stream.hasMoreChildren() )
        {
            stream.moveDown();
            attributeFromXml( value, stream, context );
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml( final ValDistanceVerticalType value,
                                        final XmlUnmarshaller stream,
                                        final XmlUnmarshallingContext context )
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // For an unknown name, valueOf throws while attribute is still null, so the catch
            // swallows it and the check below reports the node by name.
            attribute = Attributes.valueOf( stream.getNodeName() );
            switch ( attribute )
            {
                // An IllegalArgumentException thrown while parsing this node's content is passed
                // on to the caller.
                case value:
                    value.setValue( IntTypeMarshaller.instance.fromXmlPrimitive( false, stream, context ) );
                    result = true;
                    break;
                case uom:
                    value.setUom( ( selveria.cfmu.aixm51.iem.UomDistanceVerticalType ) _uom.fromXml( stream, context ) );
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
        // result stays false only for unknown names, so whenever this method returns, it returns
        // true.
        if ( !result )
        {
            throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class ValDistanceVerticalType" );
        }
        return result;
    }
}
