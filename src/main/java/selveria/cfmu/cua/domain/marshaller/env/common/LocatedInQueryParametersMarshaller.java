/*
 * Converts LocatedInQueryParameters to and from a binary stream and XML by reusing
 * QueryParametersMarshaller for the inherited reference period and then handling the object sub
 * types and reference time. Every conversion calls the superclass first, so the binary layout and
 * the XML element order are referencePeriod, objectSubTypes, referenceTime. While reading XML,
 * element names this class does not handle are passed to the superclass's attributeFromXml. The
 * unmarshall and attributeFromXml methods that take the data object are overloads picked by the
 * static type of their argument, not overrides.
 */
package selveria.cfmu.cua.domain.marshaller.env.common;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.env.AirspaceType;
import selveria.cfmu.cua.domain.env.common.LocatedInQueryParameters;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.AirspaceTypeMarshaller;

public class LocatedInQueryParametersMarshaller extends QueryParametersMarshaller {

    // --------------------------------------------------------------------
    // Attributes : names
    // --------------------------------------------------------------------
    public enum Attributes { referencePeriod, objectSubTypes, referenceTime }

    // --------------------------------------------------------------------
    // Attributes
    // --------------------------------------------------------------------
    public AttributeMarshaller<Attributes> _objectSubTypes;
    public AttributeMarshaller<Attributes> _referenceTime;

    // --------------------------------------------------------------------
    // Singleton
    // --------------------------------------------------------------------
    public static final LocatedInQueryParametersMarshaller instance = new LocatedInQueryParametersMarshaller( LocatedInQueryParameters.class, false, false );
    
    protected LocatedInQueryParametersMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal) {        
        super(clazz, isAbstract,isFinal);
    }
    
    @Override
    public void initialise( ) {
        // The superclass builds the inherited reference period marshaller first, and the super
        // marshall, unmarshall and toXml calls need it.
        super.initialise();
        
        // Sub types are written as an array whose elements go through an enum type marshaller
        // wrapping the airspace type marshaller.
        _objectSubTypes = new AttributeMarshaller<Attributes>( new ArrayTypeMarshaller( new EnumTypeMarshaller( AirspaceTypeMarshaller.instance ) ) );
        _referenceTime = new AttributeMarshaller<Attributes>( DateTimeMarshaller.instance.getTypeMarshaller() );
    }
    
    // --------------------------------------------------------------------
    // Marshaller / Unmarshaller - defines attributes
    // --------------------------------------------------------------------
    @Override
    public void marshall( Object value, BinaryMarshaller<?> stream, MarshallingContext context ) {
        // The superclass writes the reference period first; the protected unmarshall overload
        // reads in the same order, starting with its own super call, so the two layouts stay
        // aligned.
        super.marshall( value, stream, context );
        LocatedInQueryParameters data = (LocatedInQueryParameters)(LocatedInQueryParameters.class.cast(value));
        
        _objectSubTypes.marshall( data.getObjectSubTypes(), stream, context);
        _referenceTime.marshall( data.getReferenceTime(), stream, context);
    }

    @Override
    public LocatedInQueryParameters unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {
        // Because result is typed LocatedInQueryParameters, this call picks the overload below,
        // which also fills the inherited reference period.
        LocatedInQueryParameters result = new LocatedInQueryParameters(  );
        
        unmarshall( result, stream, context);
        
        return result;
    }

    /**
     * An overload rather than an override: the super call below resolves to
     * QueryParametersMarshaller's version taking QueryParameters, which reads the reference period
     * before the two fields here.
     */
    protected void unmarshall( LocatedInQueryParameters data, BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {
        super.unmarshall( data, stream, context );

        data.setObjectSubTypes( (AirspaceType[])_objectSubTypes.unmarshall( stream, context) );
        data.setReferenceTime( (DateTime)_referenceTime.unmarshall( stream, context) );
    }

    // --------------------------------------------------------------------
    // XML Marshaller/Unmarshaller
    // --------------------------------------------------------------------
    @Override
    public void toXml( Object value, XmlMarshaller stream, XmlMarshallingContext context ) {
        // The reference period element, when present, comes before the elements written here; each
        // null field is left out.
        super.toXml( value, stream, context );
        LocatedInQueryParameters data = (LocatedInQueryParameters)(LocatedInQueryParameters.class.cast(value));

        if (data.getObjectSubTypes( ) != null) {
            stream.startNode( Attributes.objectSubTypes.name( ) );
            _objectSubTypes.toXml( data.getObjectSubTypes( ), stream, context );
            stream.endNode( );
        }
        if (data.getReferenceTime( ) != null) {
            stream.startNode( Attributes.referenceTime.name( ) );
            _referenceTime.toXml( data.getReferenceTime( ), stream, context );
            stream.endNode( );
        }
    }

    @Override
    public LocatedInQueryParameters fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context ) {
        LocatedInQueryParameters data = new LocatedInQueryParameters();
        
        while (stream.hasMoreChildren( )) {
            stream.moveDown( );

            // The static type of data selects the LocatedInQueryParameters overload, which can
            // also route referencePeriod to the superclass.
            attributeFromXml( data, stream, context );

            stream.moveUp( );
        }
        return data;
    }
    
    protected boolean attributeFromXml( LocatedInQueryParameters data, XmlUnmarshaller stream, XmlUnmarshallingContext context ) {
        @SuppressWarnings("hiding")
        boolean result = false;

        Attributes att = null;
        try {
            // referencePeriod is a valid constant here but has no case, so att is set, result
            // stays false, and the superclass overload below handles it.
            att = Attributes.valueOf( stream.getNodeName( ) );
            switch (att) {
                case objectSubTypes :
                    data.setObjectSubTypes( (AirspaceType[])_objectSubTypes.fromXml( stream, context ));
                    result = !result;
                    break;
                case referenceTime :
                    data.setReferenceTime( (DateTime)_referenceTime.fromXml( stream, context ));
                    result = !result;
                    break;
            }

        } catch (IllegalArgumentException e) {
            // An exception after a name matched comes from nested parsing and is passed on as is.
            if (att != null) {
                throw e;
            }
            // do nothing
        }

        if (result == false) {
            // For a name neither class knows, the superclass overload throws its own exception,
            // for example "No attribute foo in class QueryParameters", so that message names the
            // parent class.
            result = super.attributeFromXml(data, stream, context);
        }
        if (result == false) {
            throw new IllegalArgumentException( "No attribute " + stream.getNodeName( ) + " in class "
                    + LocatedInQueryParameters.class.getSimpleName( ) );
        }
        return result;
    }    
}
