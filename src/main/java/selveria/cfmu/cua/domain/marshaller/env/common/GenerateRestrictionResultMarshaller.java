/*
 * Converts a GenerateRestrictionResult to and from a binary stream and an XML tree, one attribute
 * at a time, using a shared singleton. The attribute marshallers are built in initialise and then
 * used by both formats. Binary writing and reading go through the four attributes in one fixed
 * order with no null checks or tags. XML writes one child element per non-null attribute, named
 * after the Attributes constant, and reads the children back through attributeFromXml, which maps
 * each element name to its setter.
 */
package selveria.cfmu.cua.domain.marshaller.env.common;

import selveria.cfmu.airspace.iem.AirspaceHeader;
import selveria.cfmu.airspace.iem.RestrictionHeader;
import selveria.cfmu.airspace.iem.marshaller.AirspaceHeaderMarshaller;
import selveria.cfmu.airspace.iem.marshaller.RestrictionHeaderMarshaller;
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
import selveria.cfmu.cua.domain.env.BooleanStatus;
import selveria.cfmu.cua.domain.env.common.GenerateRestrictionResult;
import selveria.cfmu.cua.domain.env.common.ValidationReport;
import selveria.cfmu.cua.domain.marshaller.env.BooleanStatusMarshaller;

public class GenerateRestrictionResultMarshaller extends ClassMarshaller {

    // --------------------------------------------------------------------
    // Attributes : names
    // --------------------------------------------------------------------
    public enum Attributes { restrictions, airspaces, validationReport, status }

    // --------------------------------------------------------------------
    // Attributes
    // --------------------------------------------------------------------
    public AttributeMarshaller<Attributes> _restrictions;
    public AttributeMarshaller<Attributes> _airspaces;
    public AttributeMarshaller<Attributes> _validationReport;
    public AttributeMarshaller<Attributes> _status;

    // --------------------------------------------------------------------
    // Singleton
    // --------------------------------------------------------------------
    public static final GenerateRestrictionResultMarshaller instance = new GenerateRestrictionResultMarshaller( GenerateRestrictionResult.class, false, false );
    
    /**
     * Protected so a subclass can pass its own class and flags up to ClassMarshaller; in this file
     * only the singleton calls it.
     */
    protected GenerateRestrictionResultMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal) {        
        super(clazz, isAbstract,isFinal);
    }
    
    @Override
    public void initialise( ) {
        super.initialise();
        
        // The attribute fields are assigned only here, so binary and XML conversion both depend on
        // initialise having run. The two arrays reuse the header marshallers' type marshallers for
        // each element.
        _restrictions = new AttributeMarshaller<Attributes>( new ArrayTypeMarshaller(RestrictionHeaderMarshaller.instance.getTypeMarshaller()) );
        _airspaces = new AttributeMarshaller<Attributes>( new ArrayTypeMarshaller(AirspaceHeaderMarshaller.instance.getTypeMarshaller()) );
        _validationReport = new AttributeMarshaller<Attributes>( ValidationReportMarshaller.instance.getTypeMarshaller() );
        _status = new AttributeMarshaller<Attributes>( BooleanStatusMarshaller.instance.getTypeMarshaller() );
    }
    
    // --------------------------------------------------------------------
    // Marshaller / Unmarshaller - defines attributes
    // --------------------------------------------------------------------
    public void marshall( Object value, BinaryMarshaller<?> stream, MarshallingContext context ) {
        // Class.cast throws ClassCastException for a value of any other type, and a null value
        // passes through and fails on the first getter.
        GenerateRestrictionResult data = (GenerateRestrictionResult)(GenerateRestrictionResult.class.cast(value));
        
        // Write order is restrictions, airspaces, validationReport, status; the binary format has
        // no field tags, so the protected unmarshall overload must read in exactly this order or
        // every later field is decoded from the wrong bytes.
        _restrictions.marshall( data.getRestrictions(), stream, context);
        _airspaces.marshall( data.getAirspaces(), stream, context);
        _validationReport.marshall( data.getValidationReport(), stream, context);
        _status.marshall( data.getStatus(), stream, context);        
    }

    @Override
    public GenerateRestrictionResult unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {
        // Starts from a freshly constructed result and lets the protected overload fill it field
        // by field from the stream.
        GenerateRestrictionResult result = new GenerateRestrictionResult(  );
        
        unmarshall( result, stream, context);
        
        return result;
    }

    protected void unmarshall( GenerateRestrictionResult data, BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {
        
        // The casts depend on each attribute marshaller returning the same type that marshall
        // wrote, for example an array marshaller built on the restriction header marshaller
        // yielding RestrictionHeader[].
        data.setRestrictions( (RestrictionHeader[])_restrictions.unmarshall( stream, context) );
        data.setAirspaces( (AirspaceHeader[])_airspaces.unmarshall( stream, context) );
        data.setValidationReport( (ValidationReport)_validationReport.unmarshall( stream, context) );
        data.setStatus( (BooleanStatus)_status.unmarshall( stream, context) );
    }
    
    // --------------------------------------------------------------------
    // XML Marshaller/Unmarshaller
    // --------------------------------------------------------------------
    public void toXml( Object value, XmlMarshaller stream, XmlMarshallingContext context ) {
        GenerateRestrictionResult data = (GenerateRestrictionResult)(GenerateRestrictionResult.class.cast(value));

        // A null attribute produces no element at all, so reading the XML back leaves that field
        // as the new object's constructor set it.
        if (data.getRestrictions( ) != null) {
            stream.startNode( Attributes.restrictions.name( ) );
            _restrictions.toXml( data.getRestrictions( ), stream, context );
            stream.endNode( );
        }
        if (data.getAirspaces( ) != null) {
            stream.startNode( Attributes.airspaces.name( ) );
            _airspaces.toXml( data.getAirspaces( ), stream, context );
            stream.endNode( );
        }
        if (data.getValidationReport( ) != null) {
            stream.startNode( Attributes.validationReport.name( ) );
            _validationReport.toXml( data.getValidationReport( ), stream, context );
            stream.endNode( );
        }
        if (data.getStatus( ) != null) {
            stream.startNode( Attributes.status.name( ) );
            _status.toXml( data.getStatus( ), stream, context );
            stream.endNode( );
        }
    }

    @Override
    public GenerateRestrictionResult fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context ) {
        GenerateRestrictionResult data = new GenerateRestrictionResult();
        
        // Children are handled in document order, so elements may appear in any order; a repeated
        // element calls its setter again and the last one wins. Each moveDown is paired with a
        // moveUp so the reader is back on the parent before the next child is tested.
        while (stream.hasMoreChildren( )) {
            stream.moveDown( );

            attributeFromXml( data, stream, context );

            stream.moveUp( );
        }
        return data;
    }
    
    protected boolean attributeFromXml( GenerateRestrictionResult data, XmlUnmarshaller stream, XmlUnmarshallingContext context ) {
        @SuppressWarnings("hiding")
        boolean result = false;

        Attributes att = null;
        try {
            // Enum.valueOf throws IllegalArgumentException for a name that is not a constant; att
            // then stays null, so the catch below ignores it and the final check reports the
            // unknown element instead.
            att = Attributes.valueOf( stream.getNodeName( ) );
            switch (att) {
                case restrictions :
                    data.setRestrictions( (RestrictionHeader[])_restrictions.fromXml( stream, context ));
                    // Flips false to true to record that the element matched an attribute.
                    result = !result;
                    break;
                case airspaces :
                    data.setAirspaces( (AirspaceHeader[])_airspaces.fromXml( stream, context ));
                    result = !result;
                    break;
                case validationReport :
                    data.setValidationReport( (ValidationReport)_validationReport.fromXml( stream, context ));
                    result = !result;
                    break;
                case status :
                    data.setStatus( (BooleanStatus)_status.fromXml( stream, context ));
                    result = !result;
                    break;
            }

        } catch (IllegalArgumentException e) {
            // When att is already set, the exception came from the nested fromXml or the setter,
            // so it is passed on unchanged rather than turned into a missing-attribute error.
            if (att != null) {
                throw e;
            }
            // do nothing
        }

        // For an element named foo this throws "No attribute foo in class
        // GenerateRestrictionResult", so the method either returns true or throws.
        if (result == false) {
            throw new IllegalArgumentException( "No attribute " + stream.getNodeName( ) + " in class "
                    + GenerateRestrictionResult.class.getSimpleName( ) );
        }
        return result;
    }    
}
