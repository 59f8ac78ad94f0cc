/*
 * Converts EVITALegendItem objects to and from a binary stream and XML. It covers four fields: the
 * strings crisisTypeName and value, an optional int colorRgb and a Period. It builds directly on
 * ClassMarshaller and calls no superclass method in marshall, unmarshall, toXml, fromXml or
 * attributeFromXml, so these four fields are all it writes or reads. EVITALegendMarshaller uses
 * this class's type marshaller for the elements of its items array. initialise must run before any
 * conversion, since the attribute marshallers are null until then.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.map.EVITALegendItem;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

public class EVITALegendItemMarshaller extends ClassMarshaller
{
    /**
     * Shared instance; EVITALegendMarshaller reaches it through getTypeMarshaller when it builds
     * its array marshaller.
     */
    public static final EVITALegendItemMarshaller instance = new EVITALegendItemMarshaller( EVITALegendItem.class, false, false );

    protected EVITALegendItemMarshaller( Class<?> type, boolean isAbstract, boolean isFinal )
    {
        super( type, isAbstract, isFinal );
    }

    //////////////////////////////////////////////////
    //
    // AttributeMarshaller meta-data
    //
    //////////////////////////////////////////////////

    public AttributeMarshaller<Attributes> _crisisTypeName;

    public AttributeMarshaller<Attributes> _value;

    /**
     * colorRgb is an int with a separate unset state, checked through isColorRgbNull rather than
     * as a null reference.
     */
    public AttributeMarshaller<Attributes> _colorRgb;

    /**
     * Period conversion is delegated to PeriodMarshaller's type marshaller, so the Period encoding
     * is defined there.
     */
    public AttributeMarshaller<Attributes> _validityPeriod;

    /**
     * Constant names are written as XML node names in toXml and matched back with valueOf in
     * attributeFromXml, so renaming a constant changes the XML format.
     */
    public enum Attributes
    {
        crisisTypeName, value, colorRgb, validityPeriod;
    }

    /**
     * Creates the four attribute marshallers after the superclass initialise; until this runs,
     * marshall and toXml would dereference null fields.
     */
    public void initialise()
    {
        super.initialise();

        _crisisTypeName = new AttributeMarshaller<Attributes>( StringTypeMarshaller.instance );
        _value = new AttributeMarshaller<Attributes>( StringTypeMarshaller.instance );
        _colorRgb = new AttributeMarshaller<Attributes>( IntTypeMarshaller.instance );
        _validityPeriod = new AttributeMarshaller<Attributes>( PeriodMarshaller.instance.getTypeMarshaller() );
    }

    //////////////////////////////////////////////////
    //
    // BinaryMarshaller implementation
    //
    //////////////////////////////////////////////////

    @Override
    public void marshall( Object o, BinaryMarshaller<?> stream, MarshallingContext context )
    {
        // The field order here defines the binary layout: crisisTypeName, value, the colorRgb
        // presence flag with the optional int, then validityPeriod.
        EVITALegendItem value = EVITALegendItem.class.cast( o );

        _crisisTypeName.marshall( value.getCrisisTypeName(), stream, context );
        _value.marshall( value.getValue(), stream, context );
        // With colorRgb unset, the stream holds the flag false and no int, so unmarshall reads
        // false and moves straight on to validityPeriod.
        boolean notNull = ! value.isColorRgbNull();
        BooleanTypeMarshaller.instance.marshallPrimitive( notNull, stream, context );
        if ( notNull ) _colorRgb.marshall( value.getColorRgb(), stream, context );
        _validityPeriod.marshall( value.getValidityPeriod(), stream, context );
    }

    //////////////////////////////////////////////////
    //
    // BinaryUnmarshaller implementation
    //
    //////////////////////////////////////////////////

    @Override
    public EVITALegendItem unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context )
    {
        EVITALegendItem value = new EVITALegendItem();

        unmarshall( value, stream, context );

        return value;
    }

    /**
     * Must read in the same order as marshall. Reading an int where only a flag was written would
     * misalign every later field.
     */
    protected void unmarshall( EVITALegendItem value, BinaryUnmarshaller<?> stream, UnmarshallingContext context )
    {
        value.setCrisisTypeName( (String) _crisisTypeName.unmarshall( stream, context ) );
        value.setValue( (String) _value.unmarshall( stream, context ) );
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context );
        // The int is read only when the flag is true; otherwise setColorRgb is not called and the
        // field keeps the state the new object started with.
        if ( notNull ) value.setColorRgb( _colorRgb.unmarshallInt( stream, context ) );
        value.setValidityPeriod( (Period) _validityPeriod.unmarshall( stream, context ) );
    }

    //////////////////////////////////////////////////
    //
    // XmlMarshaller implementation
    //
    //////////////////////////////////////////////////

    @Override
    public void toXml( Object o, XmlMarshaller stream, XmlMarshallingContext context )
    {
        // A null or unset field produces no node, so a missing node in fromXml means the field was
        // absent when written.
        EVITALegendItem value = EVITALegendItem.class.cast( o );

        if ( value.getCrisisTypeName() != null )
        {
            stream.startNode( Attributes.crisisTypeName.name() );
            _crisisTypeName.toXml( value.getCrisisTypeName(), stream, context );
            stream.endNode();
        }
        if ( value.getValue() != null )
        {
            stream.startNode( Attributes.value.name() );
            _value.toXml( value.getValue(), stream, context );
            stream.endNode();
        }
        if ( ! value.isColorRgbNull() )
        {
            stream.startNode( Attributes.colorRgb.name() );
            // colorRgb is written through IntTypeMarshaller with the primitive int.
            // attributeFromXml reads it back with fromXmlPrimitive using the same false argument.
            IntTypeMarshaller.instance.toXml( value.getColorRgb(), false, stream, context );
            stream.endNode();
        }
        if ( value.getValidityPeriod() != null )
        {
            stream.startNode( Attributes.validityPeriod.name() );
            _validityPeriod.toXml( value.getValidityPeriod(), stream, context );
            stream.endNode();
        }
    }

    //////////////////////////////////////////////////
    //
    // XmlUnmarshaller implementation
    //
    //////////////////////////////////////////////////

    @Override
    public EVITALegendItem fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
    {
        // Children are read by name, so their order in the XML does not matter; a repeated node
        // overwrites the earlier value.
        EVITALegendItem value = new EVITALegendItem();

        while ( stream.hasMoreChildren() )
        {
            stream.moveDown();

            attributeFromXml( value, stream, context );

            stream.moveUp();
        }

        return value;
    }

    /**
     * Returns true for one of the four names and otherwise throws. There is no superclass fallback
     * here, so an unexpected child node aborts the whole fromXml call.
     */
    protected boolean attributeFromXml( EVITALegendItem value, XmlUnmarshaller stream, XmlUnmarshallingContext context )
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // If valueOf rejects the name, attribute stays null and the catch swallows the
            // exception. Once attribute is set, an IllegalArgumentException can only come from
            // reading the node, and it is rethrown.
            attribute = Attributes.valueOf( stream.getNodeName() );

            switch ( attribute )
            {
                case crisisTypeName:
                    value.setCrisisTypeName( (String) _crisisTypeName.fromXml( stream, context ) );
                    result = true;
                    break;

                case value:
                    value.setValue( (String) _value.fromXml( stream, context ) );
                    result = true;
                    break;

                case colorRgb:
                    value.setColorRgb( IntTypeMarshaller.instance.fromXmlPrimitive( false, stream, context ) );
                    result = true;
                    break;

                case validityPeriod:
                    value.setValidityPeriod( (Period) _validityPeriod.fromXml( stream, context ) );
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
            // Reached only when valueOf rejected the name; for example, a child named colour
            // yields the message No attribute colour in class EVITALegendItem.
            throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class EVITALegendItem" );
        }

        return result;
    }
}
