/*
 * Converts MCDMFlight objects to and from a binary stream and an XML tree, adding the flight's own
 * fields to what MCDMElementMarshaller handles. initialise builds one AttributeMarshaller per
 * field; those fields are null until it runs, so it must be called before any conversion method.
 * The binary path writes the superclass part first and then the flight fields in a fixed order,
 * putting a boolean presence flag before each of the three nullable numeric fields; the reader
 * consumes exactly the same sequence. The XML path writes one child element per set field, named
 * after its Attributes constant, and reads children back by name, passing names it does not handle
 * to the superclass.
 */
package selveria.cfmu.mcdm.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.mcdm.iem.MCDMFlight;
import selveria.cfmu.mcdm.iem.MCDMState;
import selveria.cfmu.mcdm.iem.MCDMStatus;

import java.util.List;

//-------------------------------------------------------------------------------------------------

/**
 * MCDMFlightMarshaller.java
 * 
 * <P>
 * MCDMFlight marshaller.
 * 
 * @see MCDMFlight
 * @see MCDMFlightMarshaller.Attributes
 */

public class MCDMFlightMarshaller
	extends MCDMElementMarshaller
{

    
    //-----------------------------------------------------------------------------------------
    
    public static final MCDMFlightMarshaller instance = new MCDMFlightMarshaller(MCDMFlight.class, false, false);
    
    //-----------------------------------------------------------------------------------------
    
    /**
     * The attributes which are specific to the class.
     *
     * @see MCDMFlight
     */
    public static enum Attributes
    {
        /**
         * uuid has no case in attributeFromXml's switch and is not written by this class's toXml,
         * so an element with this name reaches the default branch and is left to the superclass.
         */
        uuid,
        /**
         * @see MCDMFlight#getAdep()
         */
        adep,
        /**
         * @see MCDMFlight#getAircraftId()
         */
        aircraftId,
        /**
         * @see MCDMFlight#getIobt()
         */
        iobt,
        /**
         * @see MCDMFlight#getTactId()
         */
        tactId,
        /**
         * @see MCDMFlight#getUsersAndApprovalStates()
         */
        usersAndApprovalStates,
        /**
         * @see MCDMFlight#getState()
         */
        state,
        /**
         * @see MCDMFlight#getStatus()
         */
        status,
        /**
         * @see MCDMFlight#getInitiator()
         */
        initiator,
        /**
         * @see MCDMFlight#getNextDeadline()
         */
        nextDeadline;
    }
    
    //-----------------------------------------------------------------------------------------
    
    /*
     * Typemarshallers
     */
    public AttributeMarshaller<Attributes> _adep;
    /**
     * Each of these stays null until initialise assigns it; the type marshaller given to each one
     * decides how its field is encoded.
     */
    public AttributeMarshaller<Attributes> _aircraftId;
    public AttributeMarshaller<Attributes> _iobt;
    public AttributeMarshaller<Attributes> _tactId;
    public AttributeMarshaller<Attributes> _usersAndApprovalStates;
    public AttributeMarshaller<Attributes> _state;
    public AttributeMarshaller<Attributes> _status;
    public AttributeMarshaller<Attributes> _initiator;
    public AttributeMarshaller<Attributes> _nextDeadline;
    
    //-----------------------------------------------------------------------------------------
    
    /**
     * Constructor.
     *
     * @param type
     */
    protected MCDMFlightMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        
        // The shared instance passes MCDMFlight.class with both flags false.
        super(type, isAbstract, isFinal);
    }
    
    //-----------------------------------------------------------------------------------------
    
    @Override
    public void initialise()
    {
        super.initialise();
        
        _adep = new AttributeMarshaller<MCDMFlightMarshaller.Attributes>(StringTypeMarshaller.instance);
        _aircraftId = new AttributeMarshaller<MCDMFlightMarshaller.Attributes>(StringTypeMarshaller.instance);
        _iobt = new AttributeMarshaller<MCDMFlightMarshaller.Attributes>(LongTypeMarshaller.instance);
        _tactId = new AttributeMarshaller<MCDMFlightMarshaller.Attributes>(IntTypeMarshaller.instance);
        // The list marshaller wraps the type marshaller of MCDMUserAndApprovalStateMarshaller, so
        // each list element is encoded by that class's rules.
        _usersAndApprovalStates =
            new AttributeMarshaller<MCDMFlightMarshaller.Attributes>(new ListTypeMarshaller(MCDMUserAndApprovalStateMarshaller.instance.getTypeMarshaller()));
        // state and status each wrap their own enum marshaller, so their encoding is whatever
        // MCDMStateMarshaller and MCDMStatusMarshaller produce.
        _state = new AttributeMarshaller<MCDMFlightMarshaller.Attributes>(new EnumTypeMarshaller(MCDMStateMarshaller.instance));
        _status = new AttributeMarshaller<MCDMFlightMarshaller.Attributes>(new EnumTypeMarshaller(MCDMStatusMarshaller.instance));
        _initiator = new AttributeMarshaller<MCDMFlightMarshaller.Attributes>(StringTypeMarshaller.instance);
        _nextDeadline = new AttributeMarshaller<MCDMFlightMarshaller.Attributes>(LongTypeMarshaller.instance);

    }
    
    //-----------------------------------------------------------------------------------------
    
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // The inherited fields go first, and the protected unmarshall reads the superclass part
        // first as well. Both sides must keep the same sequence, or every later field is read from
        // the wrong point in the stream.
        super.marshall(o, stream, context);
        
        // Class.cast throws ClassCastException if o is not an MCDMFlight.
        MCDMFlight value = MCDMFlight.class.cast(o);
        
        _adep.marshall(value.getAdep(), stream, context);
        _aircraftId.marshall(value.getAircraftId(), stream, context);
        
        // iobt reports its absence through isIobtNull rather than a null reference, so a flag is
        // written first and the value only when the flag is true. Example: iobt unset and tactId
        // 42 write false, then true, then 42 for these two fields.
        boolean notNull = ! value.isIobtNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        
        if(notNull) _iobt.marshall(value.getIobt(), stream, context);
        
        notNull = ! value.isTactIdNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        
        if(notNull) _tactId.marshall(value.getTactId(), stream, context);
        // The list, enum and string fields go straight to their attribute marshallers with no flag
        // of their own, so any null handling for them rests with those marshallers.
        _usersAndApprovalStates.marshall(value.getUsersAndApprovalStates(), stream, context);
        
        _state.marshall(value.getState(), stream, context);
        _status.marshall(value.getStatus(), stream, context);
        _initiator.marshall(value.getInitiator(), stream, context);
        
        // Same flag-then-value pattern as iobt and tactId; this is the last item in the flight's
        // binary form.
        notNull = ! value.isNextDeadlineNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        
        if(notNull) _nextDeadline.marshall(value.getNextDeadline(), stream, context);

    }
    
    //-----------------------------------------------------------------------------------------
    
    @Override
    public MCDMFlight unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Builds an empty flight and fills it through the protected overload, which a subclass can
        // also call on an instance of its own type.
        MCDMFlight value = new MCDMFlight();
        
        unmarshall(value, stream, context);
        
        return value;
    }
    
    //-----------------------------------------------------------------------------------------
    
    protected void unmarshall(MCDMFlight value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Mirrors marshall: the superclass part first, then the flight fields in exactly the order
        // they were written.
        super.unmarshall(value, stream, context);
        
        value.setAdep((String) _adep.unmarshall(stream, context));
        value.setAircraftId((String) _aircraftId.unmarshall(stream, context));
        
        // A false flag means no value follows, so the setter is skipped and iobt keeps whatever
        // the new MCDMFlight starts with.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        
        if(notNull) value.setIobt(_iobt.unmarshallLong(stream, context));
        
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        
        if(notNull) value.setTactId(_tactId.unmarshallInt(stream, context));
        
        // Raw List cast: the elements are whatever the wrapped MCDMUserAndApprovalState type
        // marshaller produces.
        value.setUsersAndApprovalStates((List) _usersAndApprovalStates.unmarshall(stream, context));
        
        value.setState((MCDMState) _state.unmarshall(stream, context));
        value.setStatus((MCDMStatus) _status.unmarshall(stream, context));
        value.setInitiator((String) _initiator.unmarshall(stream, context));
        
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        
        if(notNull) value.setNextDeadline(_nextDeadline.unmarshallLong(stream, context));
    }
    
    //-----------------------------------------------------------------------------------------
    
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        // Superclass elements come first, then one child per flight field in Attributes order. A
        // null or unset field is left out entirely, so in XML absence is shown by a missing
        // element rather than a flag.
        super.toXml(o, stream, context);
        
        MCDMFlight value = MCDMFlight.class.cast(o);
        
        if(value.getAdep() != null) {
            
            stream.startNode(Attributes.adep.name());
            _adep.toXml(value.getAdep(), stream, context);
            stream.endNode();
        }
        
        if(value.getAircraftId() != null) {
            
            stream.startNode(Attributes.aircraftId.name());
            _aircraftId.toXml(value.getAircraftId(), stream, context);
            stream.endNode();
        }
        
        if(! value.isIobtNull()) {
            
            stream.startNode(Attributes.iobt.name());
            // The numeric fields call the shared type marshallers' toXml with false instead of
            // going through _iobt, _tactId and _nextDeadline; fromXml reads them back with
            // fromXmlPrimitive and the same false.
            LongTypeMarshaller.instance.toXml(value.getIobt(), false, stream, context);
            stream.endNode();
        }
        
        if(! value.isTactIdNull()) {
            
            stream.startNode(Attributes.tactId.name());
            IntTypeMarshaller.instance.toXml(value.getTactId(), false, stream, context);
            stream.endNode();
        }
        
        if(value.getUsersAndApprovalStates() != null) {
            
            stream.startNode(Attributes.usersAndApprovalStates.name());
            _usersAndApprovalStates.toXml(value.getUsersAndApprovalStates(), stream, context);
            stream.endNode();
        }
        
        if(value.getState() != null) {
            
            stream.startNode(Attributes.state.name());
            _state.toXml(value.getState(), stream, context);
            stream.endNode();
        }
        
        if(value.getStatus() != null) {
            
            stream.startNode(Attributes.status.name());
            _status.toXml(value.getStatus(), stream, context);
            stream.endNode();
        }
        
        if(value.getInitiator() != null) {
            
            stream.startNode(Attributes.initiator.name());
            _initiator.toXml(value.getInitiator(), stream, context);
            stream.endNode();
        }
        
        if(! value.isNextDeadlineNull()) {
            
            stream.startNode(Attributes.nextDeadline.name());
            LongTypeMarshaller.instance.toXml(value.getNextDeadline(), false, stream, context);
            stream.endNode();
        }
    }
    
    //-----------------------------------------------------------------------------------------
    
    @Override
    public MCDMFlight fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // Starts from a fresh flight without calling super.fromXml; inherited fields are read
        // through the super.attributeFromXml fallback in attributeFromXml.
        MCDMFlight value = new MCDMFlight();
        
        // Children are handled one by one in document order, so their order does not matter, and a
        // repeated name calls its setter again with the later value.
        while(stream.hasMoreChildren()) {
            
            // moveDown and moveUp must stay paired so that the next hasMoreChildren check is made
            // on the flight element again.
            stream.moveDown();
            // The boolean result is ignored because attributeFromXml either returns true or
            // throws.
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        
        return value;
    }
    
    //-----------------------------------------------------------------------------------------
    
    protected boolean attributeFromXml(MCDMFlight value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        
        Attributes attribute = null;
        try {
            
            // For a name not in Attributes, Enum.valueOf throws IllegalArgumentException and
            // attribute stays null; the catch uses this to tell an unknown name apart from a
            // failure while reading a known one.
            attribute = Attributes.valueOf(stream.getNodeName());
            
            // The catch passes an IllegalArgumentException raised while reading a known attribute
            // on to the caller, so such an element is not offered to the superclass.
            switch(attribute) {
                
                case adep:
                    
                    value.setAdep((String) _adep.fromXml(stream, context));
                    result = true;
                    break;
                    
                case aircraftId:
                    
                    value.setAircraftId((String) _aircraftId.fromXml(stream, context));
                    result = true;
                    break;
                    
                case iobt:
                    
                    value.setIobt(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                    
                case tactId:
                    
                    value.setTactId(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                    
                case usersAndApprovalStates:
                    
                    value.setUsersAndApprovalStates((List) _usersAndApprovalStates.fromXml(stream, context));
                    result = true;
                    break;
                    
                case state:
                    
                    value.setState((MCDMState) _state.fromXml(stream, context));
                    result = true;
                    break;
                    
                case status:
                    
                    value.setStatus((MCDMStatus) _status.fromXml(stream, context));
                    result = true;
                    break;
                    
                case initiator:
                    
                    value.setInitiator((String) _initiator.fromXml(stream, context));
                    result = true;
                    break;

                case nextDeadline:
                    
                    value.setNextDeadline(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                    
                // Reached only by uuid, the one constant without a case, which leaves result false
                // so the superclass is tried.
                default:
                    break;
            }
            
        }
        catch(IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // Do nothing
        }
        
        // Example: a child named uuid, or one not in Attributes, reaches this call; if the
        // superclass does not recognise it either, the exception below names the element and
        // MCDMFlight.
        if(! result) result = super.attributeFromXml(value, stream, context);
        
        if(! result) {
            
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " +
                MCDMFlight.class.getSimpleName());
        }
        
        // Always true here, since a false result has already thrown.
        return result;
    }
    
    //-----------------------------------------------------------------------------------------
}
