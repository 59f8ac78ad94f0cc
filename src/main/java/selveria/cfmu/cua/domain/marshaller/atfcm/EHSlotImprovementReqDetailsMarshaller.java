/*
 * Converts EHSlotImprovementReqDetails, an object with the two attributes earliestCtotEntryKind
 * and earliestEntryTime, to and from a binary stream and XML. The binary form writes both
 * attributes in a fixed order with no tags, and unmarshall reads them back in that same order. The
 * XML form has one child element for each non-null attribute, and fromXml walks the children in
 * any order and hands each to attributeFromXml, which picks the setter by element name. initialise
 * must run first, because it creates the attribute marshallers that every other method uses.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.ForceCtotEntryKind;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

/**
 * Assigned Java type = selveria.cfmu.cua.domain.atfcm.EHSlotImprovementReqDetails
 */
public class EHSlotImprovementReqDetailsMarshaller extends ClassMarshaller
{
    /**
     * The constant names double as the XML element names and as the valueOf keys in
     * attributeFromXml, so renaming one changes the XML format and stops documents that use the
     * old name from being read.
     */
    public enum Attributes {earliestCtotEntryKind, earliestEntryTime}

    /**
     * This class is not instantiated directly, but its instance is created in its instance field
     */
    protected EHSlotImprovementReqDetailsMarshaller( Class<?> type, boolean abstractClass, boolean finalClass )
    {
        super( type, abstractClass, finalClass );
    }

    @Override
	public void initialise()
    {
        // Base initialisation runs first; after that, this class's own attribute marshallers are
        // created.
        super.initialise();

        // The kind goes through an enum type marshaller wrapping ForceCtotEntryKindMarshaller, and
        // the time goes through the DateTime type marshaller.
        _earliestCtotEntryKind = new AttributeMarshaller<>( new EnumTypeMarshaller( ForceCtotEntryKindMarshaller.instance ) );
        _earliestEntryTime = new AttributeMarshaller<>( DateTimeMarshaller.instance.getTypeMarshaller() );
    }

	public void marshall( Object objectToMarshall, BinaryMarshaller<?> stream, MarshallingContext context )
    {
        selveria.cfmu.cua.domain.atfcm.EHSlotImprovementReqDetails value = selveria.cfmu.cua.domain.atfcm.EHSlotImprovementReqDetails.class.cast( objectToMarshall );

        // This order is the binary format itself: kind, then time, with no names between them.
        // unmarshall below must read in exactly this order, or each value would be decoded with
        // the other's marshaller.
        _earliestCtotEntryKind.marshall( value.getEarliestCtotEntryKind(), stream, context );
        _earliestEntryTime.marshall( value.getEarliestEntryTime(), stream, context );
    }

    @Override
	public selveria.cfmu.cua.domain.atfcm.EHSlotImprovementReqDetails unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context )
    {
        selveria.cfmu.cua.domain.atfcm.EHSlotImprovementReqDetails value = new selveria.cfmu.cua.domain.atfcm.EHSlotImprovementReqDetails();
        unmarshall( value, stream, context );
        return value;
    }

    protected void unmarshall( selveria.cfmu.cua.domain.atfcm.EHSlotImprovementReqDetails value, BinaryUnmarshaller<?> stream, UnmarshallingContext context )
    {
        // The casts match the types produced by the marshallers created in initialise.
        value.setEarliestCtotEntryKind( ( ForceCtotEntryKind ) _earliestCtotEntryKind.unmarshall( stream, context ) );
        value.setEarliestEntryTime( ( DateTime ) _earliestEntryTime.unmarshall( stream, context ) );
    }

    public void toXml( Object objectToMarshall, XmlMarshaller stream, XmlMarshallingContext context )
    {
        selveria.cfmu.cua.domain.atfcm.EHSlotImprovementReqDetails value = selveria.cfmu.cua.domain.atfcm.EHSlotImprovementReqDetails.class.cast( objectToMarshall );

        // A null attribute is left out entirely, so a value with both attributes null gives an
        // empty element, and reading that back leaves both setters uncalled.
        if( value.getEarliestCtotEntryKind() != null )
        {
            stream.startNode( Attributes.earliestCtotEntryKind.name() );
            _earliestCtotEntryKind.toXml( value.getEarliestCtotEntryKind(), stream, context );
            stream.endNode();
        }
        if( value.getEarliestEntryTime() != null )
        {
            stream.startNode( Attributes.earliestEntryTime.name() );
            _earliestEntryTime.toXml( value.getEarliestEntryTime(), stream, context );
            stream.endNode();
        }
    }

    @Override
	public selveria.cfmu.cua.domain.atfcm.EHSlotImprovementReqDetails fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
    {
        selveria.cfmu.cua.domain.atfcm.EHSlotImprovementReqDetails value = new selveria.cfmu.cua.domain.atfcm.EHSlotImprovementReqDetails();

        // Children are handled one at a time in document order; their order doesn't matter, and a
        // repeated element calls its setter again, so the last one wins.
        while( stream.hasMoreChildren() )
        {
            stream.moveDown();
            attributeFromXml( value, stream, context );
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml( selveria.cfmu.cua.domain.atfcm.EHSlotImprovementReqDetails value, XmlUnmarshaller stream, XmlUnmarshallingContext context )
    {
        boolean result = false;

        // The try covers the child reads as well as valueOf. An IllegalArgumentException from an
        // unknown node name ends in the "No attribute" exception below; one from a failing child
        // read is passed on to the caller.
        Attributes attributeName = null;
        try
        {
            attributeName = Attributes.valueOf( stream.getNodeName() );
            switch( attributeName )
            {
            case earliestCtotEntryKind:
                value.setEarliestCtotEntryKind( ( ForceCtotEntryKind ) _earliestCtotEntryKind.fromXml( stream, context ) );
                result = true;
                break;
            case earliestEntryTime:
                value.setEarliestEntryTime( ( DateTime ) _earliestEntryTime.fromXml( stream, context ) );
                result = true;
                break;
            default:
            }
        }
        catch( IllegalArgumentException e )
        {
            if (attributeName != null)
            {
                throw e;
            }
            // unknown node name, reported below
        }

        // Both constants have a case, so result stays false only when the node name was not a
        // constant and valueOf failed.
        if( !result )
        {
            throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class " + "EHSlotImprovementReqDetails" );
        }

        return result;
    }

    public AttributeMarshaller<EHSlotImprovementReqDetailsMarshaller.Attributes> _earliestCtotEntryKind;
    public AttributeMarshaller<EHSlotImprovementReqDetailsMarshaller.Attributes> _earliestEntryTime;

    /**
     * This is the single shared instance, created with both the abstract and final flags set to
     * false.
     */
    public final static EHSlotImprovementReqDetailsMarshaller instance = new EHSlotImprovementReqDetailsMarshaller( selveria.cfmu.cua.domain.atfcm.EHSlotImprovementReqDetails.class, false, false );
}
