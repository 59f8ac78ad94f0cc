/*
 * Converts QueryParameters, whose only attribute is a reference period, to and from a binary
 * stream and XML. It is also the base for LocatedInQueryParametersMarshaller, which calls these
 * methods first and then adds its own fields. Binary conversion writes and reads the period with
 * no tag. XML writes a referencePeriod element only when the period is not null and reads child
 * elements through attributeFromXml, which throws on any other name.
 */
package selveria.cfmu.cua.domain.marshaller.env.common;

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
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.env.common.QueryParameters;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

public class QueryParametersMarshaller extends ClassMarshaller {

    // --------------------------------------------------------------------
    // Attributes : names
    // --------------------------------------------------------------------
    public enum Attributes { referencePeriod }

    // --------------------------------------------------------------------
    // Attributes
    // --------------------------------------------------------------------
    public AttributeMarshaller<Attributes> _referencePeriod;

    // --------------------------------------------------------------------
    // Singleton
    // --------------------------------------------------------------------
    public static final QueryParametersMarshaller instance = new QueryParametersMarshaller( QueryParameters.class, false, false );
    
    /**
     * Protected so subclasses such as LocatedInQueryParametersMarshaller can pass their own class
     * and flags.
     */
    protected QueryParametersMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal) {        
        super(clazz, isAbstract,isFinal);
    }
    
    @Override
    public void initialise( ) {
        super.initialise();
        
        // Assigned only here; subclasses call this through super.initialise before building their
        // own fields.
        _referencePeriod = new AttributeMarshaller<Attributes>( PeriodMarshaller.instance.getTypeMarshaller() );
    }
    
    // --------------------------------------------------------------------
    // Marshaller / Unmarshaller - defines attributes
    // --------------------------------------------------------------------
    public void marshall( Object value, BinaryMarshaller<?> stream, MarshallingContext context ) {
        // Class.cast throws ClassCastException for a value of another type; subclass instances
        // pass because they extend QueryParameters.
        QueryParameters data = (QueryParameters)(QueryParameters.class.cast(value));
        
        // The single field here is the first thing in the stream for subclasses, which write their
        // own fields after this call returns.
        _referencePeriod.marshall( data.getReferencePeriod(), stream, context);
    }

    @Override
    public QueryParameters unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {
        // Builds an empty object and lets the protected overload read the period into it.
        QueryParameters result = new QueryParameters(  );
        
        unmarshall( result, stream, context);
        
        return result;
    }

    /**
     * Subclasses reach this overload through super.unmarshall; it must read only the reference
     * period, or their following fields would be shifted.
     */
    protected void unmarshall( QueryParameters data, BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {

        data.setReferencePeriod( (Period)_referencePeriod.unmarshall( stream, context) );
    }
    
    // --------------------------------------------------------------------
    // XML Marshaller/Unmarshaller
    // --------------------------------------------------------------------
    public void toXml( Object value, XmlMarshaller stream, XmlMarshallingContext context ) {
        QueryParameters data = (QueryParameters)(QueryParameters.class.cast(value));

        // A null period writes nothing, so a subclass's XML then starts with its own elements.
        if (data.getReferencePeriod( ) != null) {
            stream.startNode( Attributes.referencePeriod.name( ) );
            _referencePeriod.toXml( data.getReferencePeriod( ), stream, context );
            stream.endNode( );
        }
    }

    @Override
    public QueryParameters fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context ) {
        QueryParameters data = new QueryParameters();
        
        // Elements are read in document order; a repeated referencePeriod element replaces the
        // earlier value.
        while (stream.hasMoreChildren( )) {
            stream.moveDown( );

            attributeFromXml( data, stream, context );

            stream.moveUp( );
        }
        return data;
    }
    
    protected boolean attributeFromXml( QueryParameters data, XmlUnmarshaller stream, XmlUnmarshallingContext context ) {
        @SuppressWarnings("hiding")
        boolean result = false;

        Attributes att = null;
        try {
            // A name other than referencePeriod makes valueOf throw; att stays null and the
            // exception is swallowed so the check below reports it.
            att = Attributes.valueOf( stream.getNodeName( ) );
            switch (att) {
                case referencePeriod :
                    data.setReferencePeriod( (Period)_referencePeriod.fromXml( stream, context ));
                    result = !result;
                    break;
            }

        } catch (IllegalArgumentException e) {
            // Exceptions from parsing the period itself are passed on unchanged.
            if (att != null) {
                throw e;
            }
            // do nothing
        }

        // The message always names QueryParameters, even when a subclass falls back to this
        // method, for example "No attribute foo in class QueryParameters".
        if (result == false) {
            throw new IllegalArgumentException( "No attribute " + stream.getNodeName( ) + " in class "
                    + QueryParameters.class.getSimpleName( ) );
        }
        return result;
    }    
}
