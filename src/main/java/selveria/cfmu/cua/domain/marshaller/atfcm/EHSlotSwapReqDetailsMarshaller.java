/*
 * Converts EHSlotSwapReqDetails, whose one attribute is otherFlight of type FlightId, to and from
 * a binary stream and XML. The binary form is simply the encoded otherFlight value, and unmarshall
 * reads that one value back. In XML, an otherFlight child element is written only when the value
 * is non-null, and fromXml passes each child to attributeFromXml, which rejects any other element
 * name. initialise must run before the other methods, because it creates the _otherFlight
 * marshaller they all use.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.FlightId;

/**
 * Assigned Java type = selveria.cfmu.cua.domain.atfcm.EHSlotSwapReqDetails
 */
public class EHSlotSwapReqDetailsMarshaller extends ClassMarshaller
{
    /**
     * The constant name is both the XML element name and the valueOf key used when reading, so
     * renaming it changes the XML format.
     */
    public enum Attributes {otherFlight}

    /**
     * This class is not instantiated directly, but its instance is created in its instance field
     */
    protected EHSlotSwapReqDetailsMarshaller( Class<?> type, boolean abstractClass, boolean finalClass )
    {
        super( type, abstractClass, finalClass );
    }

    @Override
	public void initialise()
    {
        super.initialise();

        // The only attribute marshaller wraps the type marshaller taken from the shared
        // FlightIdMarshaller instance.
        _otherFlight = new AttributeMarshaller<>( FlightIdMarshaller.instance.getTypeMarshaller() );
    }

	public void marshall( Object objectToMarshall, BinaryMarshaller<?> stream, MarshallingContext context )
    {
        selveria.cfmu.cua.domain.atfcm.EHSlotSwapReqDetails value = selveria.cfmu.cua.domain.atfcm.EHSlotSwapReqDetails.class.cast( objectToMarshall );

        // No tag or length is written before the value, so the binary form of this class is only
        // the FlightId encoding.
        _otherFlight.marshall( value.getOtherFlight(), stream, context );
    }

    @Override
	public selveria.cfmu.cua.domain.atfcm.EHSlotSwapReqDetails unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context )
    {
        selveria.cfmu.cua.domain.atfcm.EHSlotSwapReqDetails value = new selveria.cfmu.cua.domain.atfcm.EHSlotSwapReqDetails();
        unmarshall( value, stream, context );
        return value;
    }

    protected void unmarshall( selveria.cfmu.cua.domain.atfcm.EHSlotSwapReqDetails value, BinaryUnmarshaller<?> stream, UnmarshallingContext context )
    {
        // The cast matches the FlightId type marshaller set up in initialise.
        value.setOtherFlight( ( FlightId ) _otherFlight.unmarshall( stream, context ) );
    }

    public void toXml( Object objectToMarshall, XmlMarshaller stream, XmlMarshallingContext context )
    {
        selveria.cfmu.cua.domain.atfcm.EHSlotSwapReqDetails value = selveria.cfmu.cua.domain.atfcm.EHSlotSwapReqDetails.class.cast( objectToMarshall );

        // A null otherFlight writes no child, and reading that element back leaves setOtherFlight
        // uncalled.
        if( value.getOtherFlight() != null )
        {
            stream.startNode( Attributes.otherFlight.name() );
            _otherFlight.toXml( value.getOtherFlight(), stream, context );
            stream.endNode();
        }
    }

    @Override
	public selveria.cfmu.cua.domain.atfcm.EHSlotSwapReqDetails fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
    {
        selveria.cfmu.cua.domain.atfcm.EHSlotSwapReqDetails value = new selveria.cfmu.cua.domain.atfcm.EHSlotSwapReqDetails();

        // Each child is handled in turn; if otherFlight appears more than once, each one
        // overwrites the previous, so the last one wins.
        while( stream.hasMoreChildren() )
        {
            stream.moveDown();
            attributeFromXml( value, stream, context );
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml( selveria.cfmu.cua.domain.atfcm.EHSlotSwapReqDetails value, XmlUnmarshaller stream, XmlUnmarshallingContext context )
    {
        boolean result = false;

        // An IllegalArgumentException from valueOf on an unknown name is swallowed here and
        // replaced by the message below. One from reading the otherFlight child is passed on to
        // the caller.
        Attributes attributeName = null;
        try
        {
            attributeName = Attributes.valueOf( stream.getNodeName() );
            switch( attributeName )
            {
            case otherFlight:
                value.setOtherFlight( ( FlightId ) _otherFlight.fromXml( stream, context ) );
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

        // otherFlight is the only constant and it has a case, so result is false only when valueOf
        // rejected the node name.
        if( !result )
        {
            throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class " + "EHSlotSwapReqDetails" );
        }

        return result;
    }

    public AttributeMarshaller<EHSlotSwapReqDetailsMarshaller.Attributes> _otherFlight;

    /**
     * This is the single shared instance, created with both the abstract and final flags set to
     * false.
     */
    public final static EHSlotSwapReqDetailsMarshaller instance = new EHSlotSwapReqDetailsMarshaller( selveria.cfmu.cua.domain.atfcm.EHSlotSwapReqDetails.class, false, false );
}
