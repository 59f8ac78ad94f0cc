/*
 * Serialises a rejected filing result, made of an array of message errors, an extended flight plan
 * and an array of profile restrictions, to and from a binary stream and XML. initialise builds the
 * three AttributeMarshaller fields from other classes' shared marshallers, wrapping the two arrays
 * in ArrayTypeMarshaller, and every other method depends on them. Binary writing and reading
 * follow the same fixed field order. XML writing omits null fields, and XML reading dispatches
 * each child node by name through attributeFromXml, which throws on names it does not know.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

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
import selveria.cfmu.cua.domain.flight.ifps.MessageError;
import selveria.cfmu.cua.domain.flight.shared.ExtendedFlightPlan;
import selveria.cfmu.cua.domain.flight.shared.FilingResultRejected;
import selveria.cfmu.cua.domain.flight.shared.ProfileRestriction;
import selveria.cfmu.cua.domain.marshaller.flight.ifps.MessageErrorMarshaller;

public class FilingResultRejectedMarshaller extends ClassMarshaller
{
    public static enum Attributes
    {
        ifpsErrors,
        flightPlan,
        restrictionProfile,
    }

    /**
     * Shared singleton, concrete and not final, so unmarshall and fromXml can create new results.
     */
    public static final FilingResultRejectedMarshaller instance = new FilingResultRejectedMarshaller( FilingResultRejected.class, false, false );

    protected FilingResultRejectedMarshaller( Class< ? > type, boolean isAbstract, boolean isFinal )
    {
        super( type, isAbstract, isFinal );
    }

    public AttributeMarshaller< Attributes > _ifpsErrors;
    public AttributeMarshaller< Attributes > _flightPlan;
    public AttributeMarshaller< Attributes > _restrictionProfile;

    @Override
    public void initialise()
    {
        super.initialise();
        // Errors and restrictions are arrays whose elements are handled by the wrapped marshaller,
        // while the flight plan is a single object.
        _ifpsErrors = new AttributeMarshaller< Attributes >( new ArrayTypeMarshaller( MessageErrorMarshaller.instance.getTypeMarshaller() ) );
        _flightPlan = new AttributeMarshaller< Attributes >( ExtendedFlightPlanMarshaller.instance.getTypeMarshaller() );
        _restrictionProfile = new AttributeMarshaller< Attributes >( new ArrayTypeMarshaller( ProfileRestrictionMarshaller.instance.getTypeMarshaller() ) );
    }

    public void marshall( Object o, BinaryMarshaller< ? > stream, MarshallingContext context )
    {
        // Writes errors, flight plan and restrictions in that order with no superclass fields; the
        // protected unmarshall reads the same three in the same order, so both must change
        // together.
        FilingResultRejected value = FilingResultRejected.class.cast( o );
        _ifpsErrors.marshall( value.getIfpsErrors(), stream, context );
        _flightPlan.marshall( value.getFlightPlan(), stream, context );
        _restrictionProfile.marshall( value.getRestrictionProfile(), stream, context );
    }

    public FilingResultRejected unmarshall( BinaryUnmarshaller< ? > stream, UnmarshallingContext context )
    {
        // Creates a fresh object on each call; the protected overload only fills it.
        FilingResultRejected value = new FilingResultRejected();
        unmarshall( value, stream, context );
        return value;
    }

    protected void unmarshall( FilingResultRejected value, BinaryUnmarshaller< ? > stream, UnmarshallingContext context )
    {
		// The casts rely on each array marshaller returning an array of its element type, such as
		// MessageError[].
		value.setIfpsErrors((MessageError[]) _ifpsErrors.unmarshall(stream, context));
		value.setFlightPlan((ExtendedFlightPlan) _flightPlan.unmarshall(stream, context));
		value.setRestrictionProfile((ProfileRestriction[]) _restrictionProfile.unmarshall(stream, context));
    }

    public void toXml( Object o, XmlMarshaller stream, XmlMarshallingContext context )
    {
        FilingResultRejected value = FilingResultRejected.class.cast( o );
        // Each field gets a node only when non-null; an empty array is not null and still gets a
        // node.
        if( value.getIfpsErrors() != null )
        {
            stream.startNode( Attributes.ifpsErrors.name() );
            _ifpsErrors.toXml( value.getIfpsErrors(), stream, context );
            stream.endNode();
        }
        if( value.getFlightPlan() != null )
        {
            stream.startNode( Attributes.flightPlan.name() );
            _flightPlan.toXml( value.getFlightPlan(), stream, context );
            stream.endNode();
        }
        if( value.getRestrictionProfile() != null )
        {
            stream.startNode( Attributes.restrictionProfile.name() );
            _restrictionProfile.toXml( value.getRestrictionProfile(), stream, context );
            stream.endNode();
        }
    }

    public FilingResultRejected fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
    {
        FilingResultRejected value = new FilingResultRejected();
            
        // Children are read one at a time between moveDown and moveUp; a field whose node is
        // absent keeps whatever the new object started with, and a repeated node replaces the
        // earlier value.
        while( stream.hasMoreChildren() )
        {
            stream.moveDown();
            attributeFromXml( value, stream, context );
            stream.moveUp();
        }
        
        return value;
    }

    protected boolean attributeFromXml( FilingResultRejected value, XmlUnmarshaller stream, XmlUnmarshallingContext context )
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // For example, a child named flightPlan maps to Attributes.flightPlan and sets the
            // plan, while a child named route makes valueOf throw with attribute still null.
            attribute = Attributes.valueOf( stream.getNodeName() );
            switch( attribute )
            {
                case ifpsErrors:
                    value.setIfpsErrors( ( MessageError[] )_ifpsErrors.fromXml( stream, context ));
                    result = true;
                    break;

                case flightPlan:
                    value.setFlightPlan( ( ExtendedFlightPlan )_flightPlan.fromXml( stream, context ));
                    result = true;
                    break;

                case restrictionProfile:
                    value.setRestrictionProfile( ( ProfileRestriction[] )_restrictionProfile.fromXml( stream, context ));
                    result = true;
                    break;

            }
        }
        catch( IllegalArgumentException e )
        {
            // Only the failed name lookup is swallowed; an IllegalArgumentException from reading a
            // recognised field's contents is re-thrown unchanged.
            if (attribute != null)
            {
                throw e;
            }
            // unknown attribute names are handled below
        }

        // With no parent fallback, any unrecognised child name ends the read with this exception.
        if ( ! result )
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FilingResultRejected");

        return result;
    }

}
