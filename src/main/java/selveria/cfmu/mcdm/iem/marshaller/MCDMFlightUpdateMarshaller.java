/*
 * Converts MCDMFlightUpdate objects to and from a binary stream and an XML tree. It extends
 * ClassMarshaller directly and never calls the superclass conversion methods, so both forms carry
 * only the four fields in Attributes. initialise builds one AttributeMarshaller per field and must
 * run before any conversion call, since those fields are null until then. In binary form tactId is
 * preceded by a boolean presence flag and the other fields follow in a fixed order that unmarshall
 * reads back in the same way; in XML each set field becomes a child element named after its
 * Attributes constant.
 */
package selveria.cfmu.mcdm.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.I18NStringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.mcdm.iem.MCDMFlightUpdate;
import selveria.cfmu.mcdm.iem.MCDMState;

import java.util.List;

//-------------------------------------------------------------------------------------------------

/**
 * MCDMFlightUpdateMarshaller.java
 * 
 * <P>
 * MCDMFlightUpdate class marshaller.
 * 
 * @see MCDMFlightUpdate
 * @see MCDMFlightUpdateMarshaller.Attributes
 */

public class MCDMFlightUpdateMarshaller
	extends ClassMarshaller
{

    
    //-----------------------------------------------------------------------------------------
    
    public static final MCDMFlightUpdateMarshaller instance =
        new MCDMFlightUpdateMarshaller(MCDMFlightUpdate.class, false, false);
    
    //-----------------------------------------------------------------------------------------
    
    /**
     * The attributes which are specific to the class.
     *
     * @see MCDMFlightUpdate
     */
    public static enum Attributes
    {
        /**
         * @see MCDMFlightUpdate#getTactId()
         */
        tactId,
        /**
         * @see MCDMFlightUpdate#getVoteMessage()
         */
        voteMessage,
        /**
         * @see MCDMFlightUpdate#getUsersAndApprovalStates()
         */
        usersAndApprovalStates,
        /**
         * @see MCDMFlightUpdate#getState()
         */
        state;
    }
    
    //-----------------------------------------------------------------------------------------
    
    /*
     * Typemarshallers
     */
    public AttributeMarshaller<Attributes> _tactId;
    /**
     * Assigned only in initialise, and null before it runs.
     */
    public AttributeMarshaller<Attributes> _voteMessage;
    public AttributeMarshaller<Attributes> _usersAndApprovalStates;
    public AttributeMarshaller<Attributes> _state;
    
    //-----------------------------------------------------------------------------------------
    
    /**
     * Constructor.
     *
     * @param type
     */
    protected MCDMFlightUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        
        super((Class) type, isAbstract, isFinal);
    }
    
    //-----------------------------------------------------------------------------------------
    
    @Override
    public void initialise()
    {
        super.initialise();
        
        _tactId = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        // voteMessage uses the internationalised string type marshaller, yet unmarshall and
        // attributeFromXml cast its result to String, so those casts throw ClassCastException if
        // it yields anything else.
        _voteMessage = new AttributeMarshaller<Attributes>(I18NStringTypeMarshaller.instance);
        // List elements are encoded by the type marshaller of MCDMUserAndApprovalStateMarshaller,
        // the same setup the flight marshaller uses for its list field.
        _usersAndApprovalStates =
            new AttributeMarshaller<Attributes>(new ListTypeMarshaller(MCDMUserAndApprovalStateMarshaller.instance.getTypeMarshaller()));
        _state = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(MCDMStateMarshaller.instance));
    }
    
    //-----------------------------------------------------------------------------------------
    
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // There is no super.marshall call, so an update's binary form is only the fields below,
        // and unmarshall likewise reads no superclass part.
        MCDMFlightUpdate value = MCDMFlightUpdate.class.cast(o);
        
        // tactId reports its absence through isTactIdNull, so a flag goes first and the int only
        // when it is set. Example: tactId 7 writes true then 7, while an unset tactId writes false
        // and nothing more for this field.
        boolean notNull = ! value.isTactIdNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        
        if(notNull) _tactId.marshall(value.getTactId(), stream, context);
        // The remaining three fields go straight to their attribute marshallers with no flag of
        // their own; this order must match the reads in unmarshall.
        _voteMessage.marshall(value.getVoteMessage(), stream, context);
        _usersAndApprovalStates.marshall(value.getUsersAndApprovalStates(), stream, context);
        _state.marshall(value.getState(), stream, context);

    }
    
    //-----------------------------------------------------------------------------------------
    
    @Override
    public MCDMFlightUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Creates an empty update and fills it through the protected overload, which a subclass
        // can call on an instance of its own type.
        MCDMFlightUpdate value = new MCDMFlightUpdate();
        
        unmarshall(value, stream, context);
        
        return value;
    }
    
    //-----------------------------------------------------------------------------------------
    
    protected void unmarshall(MCDMFlightUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Reads in exactly marshall's order: flag, optional tactId, voteMessage, list, state.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        
        // When the flag is false no int follows, so the setter is skipped and tactId keeps
        // whatever the new object starts with.
        if(notNull) value.setTactId(_tactId.unmarshallInt(stream, context));
        
        value.setVoteMessage((String) _voteMessage.unmarshall(stream, context));
        value.setUsersAndApprovalStates((List) _usersAndApprovalStates.unmarshall(stream, context));
        
        value.setState((MCDMState) _state.unmarshall(stream, context));
    }
    
    //-----------------------------------------------------------------------------------------
    
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        // No superclass elements are written. A null field or an unset tactId leaves its element
        // out, and on reading the setter for it is then never called.
        MCDMFlightUpdate value = MCDMFlightUpdate.class.cast(o);
        
        if(! value.isTactIdNull()) {
            
            stream.startNode(Attributes.tactId.name());
            // tactId uses IntTypeMarshaller directly with false, matching the
            // fromXmlPrimitive(false, ...) call that reads it back.
            IntTypeMarshaller.instance.toXml(value.getTactId(), false, stream, context);
            stream.endNode();
        }
        
        if(value.getVoteMessage() != null) {
            
            stream.startNode(Attributes.voteMessage.name());
            _voteMessage.toXml(value.getVoteMessage(), stream, context);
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
    }
    
    //-----------------------------------------------------------------------------------------
    
    @Override
    public MCDMFlightUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // Children are dispatched by name, so their order does not matter, and a repeated element
        // calls its setter again with the later value.
        MCDMFlightUpdate value = new MCDMFlightUpdate();
        
        while(stream.hasMoreChildren()) {
            
            // moveDown and moveUp must stay paired so that the next hasMoreChildren check is made
            // on the update element again.
            stream.moveDown();
            // The return value can be ignored because attributeFromXml throws instead of returning
            // false.
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        
        return value;
    }
    
    //-----------------------------------------------------------------------------------------
    
    protected boolean attributeFromXml(MCDMFlightUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        
        Attributes attribute = null;
        try {
            
            // For a name outside Attributes, valueOf throws IllegalArgumentException while
            // attribute is still null; the catch below swallows only that case.
            attribute = Attributes.valueOf(stream.getNodeName());
            
            switch(attribute) {
                
                case tactId:
                    
                    value.setTactId(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                    
                case voteMessage:
                    
                    value.setVoteMessage((String) _voteMessage.fromXml(stream, context));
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
                    
                // Not reached with the current constants, since each of the four has a case;
                // reaching it would leave result false and lead to the exception below.
                default:
                    break;
            }
            
        }
        catch(IllegalArgumentException e) {
            // A null attribute means valueOf failed on the name; result is then still false, so
            // control reaches the throw below, whose message names the element.
            if (attribute != null) {
                throw e;
            }
            // Do nothing
        }
        
        // There is no superclass fallback, so any name outside Attributes throws here. An
        // IllegalArgumentException raised while reading a known attribute is passed on to the
        // caller.
        if(! result) {
            
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " +
                MCDMFlightUpdate.class.getSimpleName());
        }
        
        // Always true here, since a false result has already thrown.
        return result;
    }
    
    //-----------------------------------------------------------------------------------------
}
