/*
 * Converts AirTrafficManagementServiceTimeSlice objects to and from binary and XML, extending
 * FeatureTimeSliceMarshaller with four attributes: a service provider string, a list of airspace
 * strings, a list of route portions and a list of operational statuses. Each method runs the
 * superclass step first and then handles its own attributes, so the binary stream holds the
 * inherited fields followed by these four in a fixed order, and unmarshall must read them in that
 * same order. initialise must run before use, and it borrows element marshallers from
 * RoutePortionMarshaller and ServiceOperationalStatusMarshaller. XML lookup tries the four local
 * names first, falls back to the superclass, and throws only when neither recognises the node.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.AirTrafficManagementServiceTimeSlice;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.List;

/**
 * Marshaller/Unmarshaller of {@link AirTrafficManagementServiceTimeSlice}.
 */
public class AirTrafficManagementServiceTimeSliceMarshaller extends FeatureTimeSliceMarshaller {

    /**
     * Marshall/unmarshall a AirTrafficManagementServiceTimeSlice instance.
     */
    public static final AirTrafficManagementServiceTimeSliceMarshaller instance = new AirTrafficManagementServiceTimeSliceMarshaller( AirTrafficManagementServiceTimeSlice.class, false, false );

    /**
     * Constructor.
     * @param type the marshalled type.
     * @param isAbstract true if the marshalled type is abstract.
     * @param isFinal true if the marshalled type is final.
     */
    protected AirTrafficManagementServiceTimeSliceMarshaller( Class<?> type, boolean isAbstract, boolean isFinal ) {

        super( type, isAbstract, isFinal );

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initialise() {

        super.initialise();

        // serviceProvider is a single string, while managedAirspaces below is a list of strings.
        _serviceProvider = new AttributeMarshaller<Attributes>( StringTypeMarshaller.instance );

        _managedAirspaces = new AttributeMarshaller<Attributes>( new ListTypeMarshaller( StringTypeMarshaller.instance ));
      
        // The list elements use the marshaller obtained from RoutePortionMarshaller's shared
        // instance, read at the moment initialise runs.
        _managedRoutePortions = new AttributeMarshaller<Attributes>( new ListTypeMarshaller( RoutePortionMarshaller.instance.getTypeMarshaller() ));
     
        // availability elements likewise use the type marshaller of the shared
        // ServiceOperationalStatusMarshaller instance.
        _availability = new AttributeMarshaller<Attributes>( new ListTypeMarshaller( ServiceOperationalStatusMarshaller.instance.getTypeMarshaller() ));
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void marshall( Object object, BinaryMarshaller<?> stream, MarshallingContext context ) {

        // Inherited fields are written first, so these four always follow them in the stream.
        super.marshall( object, stream, context );
 
        AirTrafficManagementServiceTimeSlice value = AirTrafficManagementServiceTimeSlice.class.cast( object );
       
        // Unlike the times in AbstractDayPattern, these values are written without a presence flag
        // of their own.
        _serviceProvider.marshall( value.getServiceProvider(), stream, context );     
       
        _managedAirspaces.marshall( value.getManagedAirspaces(), stream, context );
        
        _managedRoutePortions.marshall( value.getManagedRoutePortions(), stream, context );

        _availability.marshall( value.getAvailability(), stream, context );

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AirTrafficManagementServiceTimeSlice unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {

        AirTrafficManagementServiceTimeSlice value = new AirTrafficManagementServiceTimeSlice();

        this.unmarshall( value, stream, context );

        return value;

    }

    /**
     * {@inheritDoc}
     */
    protected void unmarshall( AirTrafficManagementServiceTimeSlice value, BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {

        super.unmarshall( value, stream, context );
        
        // The read order must match marshall: service provider, airspaces, route portions,
        // availability. The list results are cast to raw List for the setters.
        value.setServiceProvider( (String) _serviceProvider.unmarshall( stream, context ) );
     
        value.setManagedAirspaces( (List) _managedAirspaces.unmarshall( stream, context ) );                  
       
        value.setManagedRoutePortions( (List) _managedRoutePortions.unmarshall( stream, context ) );

        value.setAvailability( (List) _availability.unmarshall( stream, context ) );
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void toXml( Object object, XmlMarshaller stream, XmlMarshallingContext context ) {

        // In XML, the inherited nodes come first, then each of the four local nodes, and a local
        // node is written only when its value is non-null.
        super.toXml( object, stream, context );

        AirTrafficManagementServiceTimeSlice value = AirTrafficManagementServiceTimeSlice.class.cast( object );
   
        if ( value.getServiceProvider() != null ) {

            stream.startNode( Attributes.serviceProvider.name() );
            _serviceProvider.toXml( value.getServiceProvider(), stream, context );
            stream.endNode();

        }
       
        if ( value.getManagedAirspaces() != null ) {

            stream.startNode( Attributes.managedAirspaces.name() );
            _managedAirspaces.toXml( value.getManagedAirspaces(), stream, context );
            stream.endNode();

        }   
        
        if ( value.getManagedRoutePortions() != null ) {
            
            stream.startNode( Attributes.managedRoutePortions.name() );
            _managedRoutePortions.toXml( value.getManagedRoutePortions(), stream, context );
            stream.endNode();

        }           
        
        if ( value.getAvailability() != null ) {

            stream.startNode( Attributes.availability.name() );
            _availability.toXml( value.getAvailability(), stream, context );
            stream.endNode();

        }
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AirTrafficManagementServiceTimeSlice fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context ) {

        AirTrafficManagementServiceTimeSlice value = new AirTrafficManagementServiceTimeSlice();

        while ( stream.hasMoreChildren() ) {

            stream.moveDown();

            this.attributeFromXml( value, stream, context );

            stream.moveUp();

        }

        return value;

    }

    /**
     * {@inheritDoc}
     */
    protected boolean attributeFromXml( AirTrafficManagementServiceTimeSlice value, XmlUnmarshaller stream, XmlUnmarshallingContext context ) {

        boolean result = false;

        Attributes attribute = null;
        try {

            // An unknown name makes valueOf throw, leaving attribute null. The catch swallows that
            // exception, so the node is offered to the superclass instead.
            attribute = Attributes.valueOf( stream.getNodeName() );

            // Names that are enum constants but belong to the superclass, such as validTime, land
            // in the default branch with result still false. For example, a validTime node skips
            // all four cases and is parsed by the superclass below.
            switch ( attribute ) {

                case serviceProvider:

                    value.setServiceProvider( (String) _serviceProvider.fromXml( stream, context ) );

                    result = true;
                    break;
                   
                case managedAirspaces:

                    value.setManagedAirspaces( (List) _managedAirspaces.fromXml( stream, context ) );

                    result = true;
                    break;
                   
                case managedRoutePortions:

                    value.setManagedRoutePortions( (List) _managedRoutePortions.fromXml( stream, context ) );

                    result = true;
                    break;
                   
                case availability:

                    value.setAvailability( (List) _availability.fromXml( stream, context ) );

                    result = true;
                    break;
                    
                default:

            }

        }
        catch ( IllegalArgumentException iae ) {
            // An IllegalArgumentException from parsing a recognised local attribute is rethrown,
            // so it is not hidden by the superclass fallback.
            if (attribute != null) {
                throw iae;
            }
            // unknown node name, left to the superclass below
        }

        if ( !result ) {

            // The superclass is consulted only when none of the four local cases matched.
            result = super.attributeFromXml( value, stream, context );

        }

        if ( !result ) {
            // Reached only if both this class and the superclass reject the name. For example, a
            // node named foo gives "No attribute foo in class
            // AirTrafficManagementServiceTimeSlice".
            throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class AirTrafficManagementServiceTimeSlice" );
        }

        return result;

    }

    /**
     * Enumeration of the attributes of the AirTrafficManagementServiceTimeSlice type.
     */
    public enum Attributes {

        /**
         * The first five constants repeat inherited attribute names, so valueOf succeeds for them
         * and they reach the default branch rather than the catch.
         */
        interpretation,

        validTime,

        gmlId,

        featureLifetime,

        permDeltaProperties,
        
        serviceProvider,
        
        managedAirspaces,
        
        managedRoutePortions,
        
        availability

    }

    /**
     * These public fields are null until initialise assigns them.
     */
    public AttributeMarshaller<Attributes> _serviceProvider;
    
    public AttributeMarshaller<Attributes> _managedAirspaces;
    
    public AttributeMarshaller<Attributes> _managedRoutePortions;
    
    public AttributeMarshaller<Attributes> _availability;

}
