/*
 * Converts PermanentCapacity to and from a binary stream and XML by first delegating to
 * CapacityMarshaller and then handling the weekly period. In binary, CapacityMarshaller's part is
 * written and read before the weekly period. In XML, its elements come before the weeklyPeriod
 * element. While reading XML, any element other than weeklyPeriod, including hourlyCapacity, is
 * passed to CapacityMarshaller's attributeFromXml, and an exception is raised if that returns
 * false.
 */
package selveria.cfmu.cua.domain.marshaller.env.common;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.WeeklyPeriod;
import selveria.cfmu.cua.domain.env.common.PermanentCapacity;
import selveria.cfmu.cua.domain.marshaller.WeeklyPeriodMarshaller;

public class PermanentCapacityMarshaller extends CapacityMarshaller {

    // --------------------------------------------------------------------
    // Attributes : names
    // --------------------------------------------------------------------
    public enum Attributes { hourlyCapacity, weeklyPeriod }

    // --------------------------------------------------------------------
    // Attributes
    // --------------------------------------------------------------------
    public AttributeMarshaller<Attributes> _weeklyPeriod;

    // --------------------------------------------------------------------
    // Singleton
    // --------------------------------------------------------------------
    public static final PermanentCapacityMarshaller instance = new PermanentCapacityMarshaller( PermanentCapacity.class, false, false );
    
    protected PermanentCapacityMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal) {        
        super(clazz, isAbstract,isFinal);
    }
    
    @Override
    public void initialise( ) {
        // The parent's attribute marshallers are set up before the weekly period one, since the
        // super conversion calls use them.
        super.initialise();
        
        // Assigned only here, so a weekly period cannot be converted until initialise has run.
        _weeklyPeriod = new AttributeMarshaller<Attributes>( WeeklyPeriodMarshaller.instance.getTypeMarshaller() );
    }
    
    // --------------------------------------------------------------------
    // Marshaller / Unmarshaller - defines attributes
    // --------------------------------------------------------------------
    @Override
    public void marshall( Object value, BinaryMarshaller<?> stream, MarshallingContext context ) {
        // The CapacityMarshaller part goes first; the protected unmarshall overload also calls the
        // superclass before reading the weekly period, which keeps the binary layout in step.
        super.marshall( value, stream, context );
        PermanentCapacity data = (PermanentCapacity)(PermanentCapacity.class.cast(value));
        
        _weeklyPeriod.marshall( data.getWeeklyPeriod(), stream, context);
    }

    @Override
    public PermanentCapacity unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {
        // result's static type selects the PermanentCapacity overload below, so both the inherited
        // part and the weekly period are filled.
        PermanentCapacity result = new PermanentCapacity(  );
        
        unmarshall( result, stream, context);
        
        return result;
    }

    /**
     * Chosen by the argument's static type; the super call resolves to CapacityMarshaller's own
     * unmarshall for the inherited fields.
     */
    protected void unmarshall( PermanentCapacity data, BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {
        super.unmarshall( data, stream, context );

        data.setWeeklyPeriod( (WeeklyPeriod)_weeklyPeriod.unmarshall( stream, context) );
    }

    // --------------------------------------------------------------------
    // XML Marshaller/Unmarshaller
    // --------------------------------------------------------------------
    @Override
    public void toXml( Object value, XmlMarshaller stream, XmlMarshallingContext context ) {
        super.toXml( value, stream, context );
        PermanentCapacity data = (PermanentCapacity)(PermanentCapacity.class.cast(value));

        // No weeklyPeriod element is written when the value is null, so reading back leaves the
        // field as the constructor set it.
        if (data.getWeeklyPeriod( ) != null) {
            stream.startNode( Attributes.weeklyPeriod.name( ) );
            _weeklyPeriod.toXml( data.getWeeklyPeriod( ), stream, context );
            stream.endNode( );
        }
    }

    @Override
    public PermanentCapacity fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context ) {
        PermanentCapacity data = new PermanentCapacity();
        
        // Each child element is read in document order; a repeated weeklyPeriod element replaces
        // the earlier value.
        while (stream.hasMoreChildren( )) {
            stream.moveDown( );

            attributeFromXml( data, stream, context );

            stream.moveUp( );
        }
        return data;
    }
    
    protected boolean attributeFromXml( PermanentCapacity data, XmlUnmarshaller stream, XmlUnmarshallingContext context ) {
        @SuppressWarnings("hiding")
        boolean result = false;

        Attributes att = null;
        try {
            // hourlyCapacity parses as a constant but has no case here, so result stays false and
            // the element is handed to the superclass; a name that is not a constant leaves att
            // null and is also handed on.
            att = Attributes.valueOf( stream.getNodeName( ) );
            switch (att) {
                case weeklyPeriod :
                    data.setWeeklyPeriod( (WeeklyPeriod)_weeklyPeriod.fromXml( stream, context ));
                    result = !result;
                    break;
            }

        } catch (IllegalArgumentException e) {
            // Only exceptions from nested parsing reach here with att set, and they are passed on
            // unchanged.
            if (att != null) {
                throw e;
            }
            // do nothing
        }

        if (result == false) {
            // The superclass decides whether it knows the element, for example hourlyCapacity.
            result = super.attributeFromXml(data, stream, context);
        }
        if (result == false) {
            // For an element named foo that neither class accepts, the message is "No attribute
            // foo in class PermanentCapacity".
            throw new IllegalArgumentException( "No attribute " + stream.getNodeName( ) + " in class "
                    + PermanentCapacity.class.getSimpleName( ) );
        }
        return result;
    }    
}
