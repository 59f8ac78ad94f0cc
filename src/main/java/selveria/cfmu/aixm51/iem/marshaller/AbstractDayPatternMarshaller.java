/*
 * Converts AbstractDayPattern objects to and from a binary stream and an XML tree, covering three
 * attributes: days, startTime and endTime. initialise must run before any conversion, because it
 * builds the three AttributeMarshaller fields that the binary and XML methods use, and those
 * fields stay null until then. In binary form, days is written first, and each time follows a
 * boolean flag saying whether it is present. unmarshall reads that same sequence back in the same
 * order. In XML, each present attribute becomes a child node named after its Attributes constant,
 * and fromXml walks the children and dispatches on the node name.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.AbstractDayPattern;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.DynamicTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Marshaller/Unmarshaller of {@link AbstractDayPattern}.
 */
public class AbstractDayPatternMarshaller extends ClassMarshaller {

    /**
     * Marshall/unmarshall a AbstractDayPattern instance.
     */
    public static final AbstractDayPatternMarshaller instance = new AbstractDayPatternMarshaller( AbstractDayPattern.class, false, false );
    
    /**
     * Constructor.
     * @param type the marshalled type.
     * @param isAbstract true if the marshalled type is abstract.
     * @param isFinal true if the marshalled type is final.
     */
    protected AbstractDayPatternMarshaller( Class<?> type, boolean isAbstract, boolean isFinal ) {
        
        // The shared instance passes false for both flags, so the type is handled as concrete and
        // non-final, and unmarshall and fromXml can create it directly.
        super( type, isAbstract, isFinal );
        
    }
    
    /**
     * {@inheritDoc}
     */
    public void initialise() {

        // Superclass setup runs before the attribute marshallers are built.
        super.initialise();
        
        // Each element of the days array goes through a DynamicTypeMarshaller rather than a fixed
        // element marshaller, so the array is not tied to one element type.
        _days = new AttributeMarshaller<Attributes>( new ArrayTypeMarshaller( new DynamicTypeMarshaller() ));
        _startTime = new AttributeMarshaller<Attributes>( IntTypeMarshaller.instance );
        _endTime = new AttributeMarshaller<Attributes>( IntTypeMarshaller.instance );
        
    }

    /**
     * {@inheritDoc}
     */
    public void marshall( Object object, BinaryMarshaller<?> stream, MarshallingContext context ) {

        // Throws ClassCastException if the object is not an AbstractDayPattern.
        AbstractDayPattern value = AbstractDayPattern.class.cast( object );
        
        // days is written without a leading presence flag, so the reader takes it straight from
        // the stream in the same position.
        _days.marshall( value.getDays(), stream, context );
        
        // The time is an int with a separate null marker. For example, with a start time set and
        // no end time, the stream holds days, true, the start int, and then false.
        boolean startTimeNotNull = !value.isStartTimeNull();
        
        // The flag must come before the value so the reader knows whether an int follows.
        BooleanTypeMarshaller.instance.marshallPrimitive( startTimeNotNull, stream, context );
        if ( startTimeNotNull ) {
            _startTime.marshall( value.getStartTime(), stream, context );
        }
        
        boolean endTimeNotNull = !value.isEndTimeNull();
        
        // The same flag-then-value pattern is used as for startTime, and it must stay after the
        // start time to match the read order.
        BooleanTypeMarshaller.instance.marshallPrimitive( endTimeNotNull, stream, context );
        if ( endTimeNotNull ) {
            _endTime.marshall( value.getEndTime(), stream, context );
        }
        
    }
    
    /**
     * {@inheritDoc}
     */
    public AbstractDayPattern unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {
     
        // Creates the object here and delegates the filling to the protected overload, which works
        // on an instance supplied by the caller.
        AbstractDayPattern value = new AbstractDayPattern();
        
        this.unmarshall( value, stream, context );
        
        return value;
        
    }

    /**
     * {@inheritDoc}
     */
    protected void unmarshall( AbstractDayPattern value, BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {

        // The read order must mirror marshall exactly: days, start flag, start int, end flag, end
        // int. Any mismatch shifts every later read.
        value.setDays( (Object[]) _days.unmarshall( stream, context ));
        
        boolean startTimeNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context );
        // When the flag is false, setStartTime is not called, so the object keeps whatever start
        // time it already had.
        if ( startTimeNotNull ) {
            value.setStartTime( _startTime.unmarshallInt( stream, context ));
        }

        boolean endTimeNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context );
        if ( endTimeNotNull ) {
            value.setEndTime( _endTime.unmarshallInt( stream, context ));
        }

    }
    
    /**
     * {@inheritDoc}
     */
    public void toXml( Object object, XmlMarshaller stream, XmlMarshallingContext context ) {

        AbstractDayPattern value = AbstractDayPattern.class.cast( object );
        
        // A null days array produces no node, and on reading, a missing node leaves setDays
        // uncalled.
        if ( value.getDays() != null ) {
        
            stream.startNode( Attributes.days.name() );
            _days.toXml( value.getDays(), stream, context );
            stream.endNode();
            
        }
        
        if ( !value.isStartTimeNull() ) {
        
            stream.startNode( Attributes.startTime.name() );
            IntTypeMarshaller.instance.toXml( value.getStartTime(), false, stream, context );
            stream.endNode();
            
        }
        
        if ( !value.isEndTimeNull() ) {
        
            stream.startNode( Attributes.endTime.name() );
            IntTypeMarshaller.instance.toXml( value.getEndTime(), false, stream, context );
            stream.endNode();
            
        }
        
    }

    /**
     * {@inheritDoc}
     */
    public AbstractDayPattern fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context ) {
     
        AbstractDayPattern value = new AbstractDayPattern();
        
        // Each child is entered with moveDown and left with moveUp around one attributeFromXml
        // call, which keeps the reader positioned at the next sibling.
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
    protected boolean attributeFromXml( AbstractDayPattern value, XmlUnmarshaller stream, XmlUnmarshallingContext context ) {

        boolean result = false;
        
        Attributes attribute = null;
        try {

            // Attributes.valueOf throws IllegalArgumentException for a name that is not a
            // constant. attribute then stays null, and the catch below swallows the exception so
            // the unified error can be thrown.
            attribute = Attributes.valueOf( stream.getNodeName() );
            
            switch ( attribute ) {
            
                case days:
                    
                    value.setDays( (Object[]) _days.fromXml( stream, context ));
                    
                    result = true;
                    break;
                    
                case startTime:
                    
                    value.setStartTime( IntTypeMarshaller.instance.fromXmlPrimitive( false, stream, context ));

                    result = true;
                    break;
                    
                case endTime:
                    
                    value.setEndTime( IntTypeMarshaller.instance.fromXmlPrimitive( false, stream, context ));
                    
                    result = true;
                    break;
                    
                default:
                    
            }
            
        } catch ( IllegalArgumentException iae ) {
            // When the name did resolve, an IllegalArgumentException raised while parsing that
            // attribute's content is passed on unchanged rather than replaced by the generic
            // message.
            if (attribute != null) {
                throw iae;
            }
            // unknown node name, reported below
        }
        
        if ( !result ) {
            // Because this throws, the method never returns false. For example, a node named
            // weekday fails valueOf, result stays false, and the message reads "No attribute
            // weekday in class AbstractDayPattern".
            throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class AbstractDayPattern" );
        }
        
        return result;
        
    }
    
    /**
     * Enumeration of the attributes of the AbstractDayPattern type.
     */
    public enum Attributes {
    
        /**
         * The constant names are also the XML node names written by toXml and parsed by
         * attributeFromXml, so renaming one changes the XML format.
         */
        days,
        
        startTime,
        
        endTime
        
    }
    
    /**
     * These public fields are null until initialise assigns them.
     */
    public AttributeMarshaller<Attributes> _days;
    
    public AttributeMarshaller<Attributes> _startTime;
    
    public AttributeMarshaller<Attributes> _endTime;
    
}
