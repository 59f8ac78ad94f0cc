/*
 * Converts IFPSError objects to and from a binary stream and XML by passing each of its nine
 * attributes to its own attribute marshaller, built in initialise. In binary form the attributes
 * are written and read back in one fixed order with no names, so the write and read sequences must
 * stay identical. In XML form each attribute with a non-null value becomes a child node named
 * after its Attributes constant. On reading, the children are matched by name and may come in any
 * order. The marshall, unmarshall and XML methods all use the attribute fields, so initialise must
 * have run before any of them.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.IFPSError;
import selveria.cfmu.cua.domain.atfcm.IFPSErrorPosition;
import selveria.cfmu.cua.domain.atfcm.IFPSErrorSemantic;
import selveria.cfmu.cua.domain.atfcm.IFPSFlightErrorManagementStatus;
import selveria.cfmu.cua.domain.atfcm.IFPSFlightErrorStatus;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

/**
* Marshaller for Java objects of class IFPSError
* 
* @see IFPSError
*/
public class IFPSErrorMarshaller extends ClassMarshaller
{
    //
    // Singleton pattern
    //
    
    /**
     * Default instance of this marshaller
     */
    public static final IFPSErrorMarshaller instance = new IFPSErrorMarshaller(IFPSError.class, false, false);
    
    /**
     * Protected constructor.
     */
     protected IFPSErrorMarshaller(Class<?> clazz, 
                                              boolean abstractClass, 
                                              boolean finalClass) 
    {
        super(clazz, abstractClass, finalClass);
    }

    /**
     * Creates the attribute marshallers.
     */
    @Override
    public void initialise() 
    {
        // Runs the superclass setup before the attribute fields are created.
        super.initialise();
        _description = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // Enum attributes get an EnumTypeMarshaller wrapping the enum's marshaller; autoRejected
        // and ignorable each get their own wrapper around StatusYesNoMarshaller.
        _autoRejected = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
        _ignorable = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
        _adexpField = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // Nested object attributes use the type marshaller of the nested class's marshaller
        // instance.
        _errorSemantic = new AttributeMarshaller<Attributes>(IFPSErrorSemanticMarshaller.instance.getTypeMarshaller());
        _errorPosition = new AttributeMarshaller<Attributes>(IFPSErrorPositionMarshaller.instance.getTypeMarshaller());
        _flightErrorStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(IFPSFlightErrorStatusMarshaller.instance));
        _flightErrorManagementStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(IFPSFlightErrorManagementStatusMarshaller.instance));
        _errorId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }
    
    //
    // BinaryMarshaller Interface
    //

    /**
     * @see BinaryMarshaller#marshall
     */
    @Override    
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Throws ClassCastException when the object is not an IFPSError.
        IFPSError ifpserror = IFPSError.class.cast(object);
        // Sequence is description, autoRejected, ignorable, adexpField, errorSemantic,
        // errorPosition, flightErrorStatus, flightErrorManagementStatus, errorId; the protected
        // unmarshall reads this exact sequence.
        _description.marshall(ifpserror.getDescription(), stream, context);
        _autoRejected.marshall(ifpserror.getAutoRejected(), stream, context);
        _ignorable.marshall(ifpserror.getIgnorable(), stream, context);
        _adexpField.marshall(ifpserror.getAdexpField(), stream, context);
        _errorSemantic.marshall(ifpserror.getErrorSemantic(), stream, context);
        _errorPosition.marshall(ifpserror.getErrorPosition(), stream, context);
        _flightErrorStatus.marshall(ifpserror.getFlightErrorStatus(), stream, context);
        _flightErrorManagementStatus.marshall(ifpserror.getFlightErrorManagementStatus(), stream, context);
        _errorId.marshall(ifpserror.getErrorId(), stream, context);
    }

    /**
     * @see BinaryUnmarshaller#unmarshall
     */
    @Override
    public IFPSError unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Creates an empty instance and fills it through the protected method, which a subclass
        // can reuse on its own instance.
        IFPSError ifpserror = new IFPSError();
        unmarshall(ifpserror, stream, context);
        return ifpserror;
    }

    /**
     * Internal unmarshalling method filling the given instance
     *
     * @see BinaryUnmarshaller#unmarshall
     */
    protected void unmarshall(IFPSError ifpserror, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
		    // Each read consumes the bytes of one attribute in turn, so moving or dropping a line
		    // here misaligns every read after it.
		    ifpserror.setDescription((String)_description.unmarshall(stream, context));
		    // The cast throws ClassCastException if the attribute marshaller returns a value of
		    // another type.
		    ifpserror.setAutoRejected((StatusYesNo)_autoRejected.unmarshall(stream, context));
		    ifpserror.setIgnorable((StatusYesNo)_ignorable.unmarshall(stream, context));
		    ifpserror.setAdexpField((String)_adexpField.unmarshall(stream, context));
		    ifpserror.setErrorSemantic((IFPSErrorSemantic)_errorSemantic.unmarshall(stream, context));
		    ifpserror.setErrorPosition((IFPSErrorPosition)_errorPosition.unmarshall(stream, context));
		    ifpserror.setFlightErrorStatus((IFPSFlightErrorStatus)_flightErrorStatus.unmarshall(stream, context));
		    ifpserror.setFlightErrorManagementStatus((IFPSFlightErrorManagementStatus)_flightErrorManagementStatus.unmarshall(stream, context));
		    ifpserror.setErrorId((String)_errorId.unmarshall(stream, context));
    }

    //
    // XmlMarshaller interface
    //

    /**
     * @see XmlMarshaller#toXml
     */
    @Override
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
    {
        IFPSError ifpserror = IFPSError.class.cast(object);
        // Null attributes get no node at all, so XML written here holds from zero to nine child
        // nodes.
        if (ifpserror.getDescription() != null)
        {
		    // Node names come from the Attributes constants, matching what attributeFromXml looks
		    // up.
		    stream.startNode(Attributes.description.name());
	        _description.toXml(ifpserror.getDescription(), stream, context);        
		    stream.endNode();
	    }
        if (ifpserror.getAutoRejected() != null)
        {
		    stream.startNode(Attributes.autoRejected.name());
	        _autoRejected.toXml(ifpserror.getAutoRejected(), stream, context);        
		    stream.endNode();
	    }
        if (ifpserror.getIgnorable() != null)
        {
		    stream.startNode(Attributes.ignorable.name());
	        _ignorable.toXml(ifpserror.getIgnorable(), stream, context);        
		    stream.endNode();
	    }
        if (ifpserror.getAdexpField() != null)
        {
		    stream.startNode(Attributes.adexpField.name());
	        _adexpField.toXml(ifpserror.getAdexpField(), stream, context);        
		    stream.endNode();
	    }
        if (ifpserror.getErrorSemantic() != null)
        {
		    stream.startNode(Attributes.errorSemantic.name());
	        _errorSemantic.toXml(ifpserror.getErrorSemantic(), stream, context);        
		    stream.endNode();
	    }
        if (ifpserror.getErrorPosition() != null)
        {
		    stream.startNode(Attributes.errorPosition.name());
	        _errorPosition.toXml(ifpserror.getErrorPosition(), stream, context);        
		    stream.endNode();
	    }
        if (ifpserror.getFlightErrorStatus() != null)
        {
		    stream.startNode(Attributes.flightErrorStatus.name());
	        _flightErrorStatus.toXml(ifpserror.getFlightErrorStatus(), stream, context);        
		    stream.endNode();
	    }
        if (ifpserror.getFlightErrorManagementStatus() != null)
        {
		    stream.startNode(Attributes.flightErrorManagementStatus.name());
	        _flightErrorManagementStatus.toXml(ifpserror.getFlightErrorManagementStatus(), stream, context);        
		    stream.endNode();
	    }
        if (ifpserror.getErrorId() != null)
        {
		    stream.startNode(Attributes.errorId.name());
	        _errorId.toXml(ifpserror.getErrorId(), stream, context);        
		    stream.endNode();
	    }
    }

    /**
     * Enumeration of all the fields of the associated class
     */
    public enum Attributes
    {
        /**
         * These names are the XML node names, and attributeFromXml selects its case from them, so
         * renaming a constant changes both the XML written and the XML accepted.
         */
        description,
        autoRejected,
        ignorable,
        adexpField,
        errorSemantic,
        errorPosition,
        flightErrorStatus,
        flightErrorManagementStatus,
        errorId;
    }

    /**
     * @see XmlUnmarshaller#fromXml
     */
    @Override
    public IFPSError fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // Attributes with no child node stay at the values a new IFPSError has.
        IFPSError ifpserror = new IFPSError();
		// Each child is visited once in document order; if a name appears twice, its setter is
		// called twice and the later node's value is the one that remains.
		while (stream.hasMoreChildren())
        {
            // moveDown enters the child so attributeFromXml sees its name and value, and moveUp
            // returns to the parent before the next child.
            stream.moveDown();
		    attributeFromXml(ifpserror, stream, context);
        	stream.moveUp();
		}

        return ifpserror;
    }

    /**
     * Reads the current attribute node into the given instance.
     *
     * @see XmlUnmarshaller#fromXml
     */
    protected boolean attributeFromXml(IFPSError ifpserror, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // Stays false only when the node name matches no constant.
        boolean result = false;
        // Stays null when valueOf fails, which tells the catch block that the name, not the value,
        // was wrong.
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for a name that is not an Attributes
            // constant. That exception is caught below and rethrown with the node and class name.
            // Any IllegalArgumentException raised while reading a known node's value is passed on
            // to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
		    // Every Attributes constant has a case, so a known name always sets result to true.
		    switch (attribute)
    	    {
                case description :
		            ifpserror.setDescription((String)_description.fromXml(stream, context));
	                result = true;
        	        break;
                case autoRejected :
		            ifpserror.setAutoRejected((StatusYesNo)_autoRejected.fromXml(stream, context));
		            result = true;
                    break;
                case ignorable :
		            ifpserror.setIgnorable((StatusYesNo)_ignorable.fromXml(stream, context));
		            result = true;
                    break;
                case adexpField :
		            ifpserror.setAdexpField((String)_adexpField.fromXml(stream, context));
	                result = true;
        	        break;
                case errorSemantic :
		            ifpserror.setErrorSemantic((IFPSErrorSemantic)_errorSemantic.fromXml(stream, context));
		            result = true;
                    break;
                case errorPosition :
		            ifpserror.setErrorPosition((IFPSErrorPosition)_errorPosition.fromXml(stream, context));
		            result = true;
                    break;
                case flightErrorStatus :
		            ifpserror.setFlightErrorStatus((IFPSFlightErrorStatus)_flightErrorStatus.fromXml(stream, context));
		            result = true;
                    break;
                case flightErrorManagementStatus :
		            ifpserror.setFlightErrorManagementStatus((IFPSFlightErrorManagementStatus)_flightErrorManagementStatus.fromXml(stream, context));
		            result = true;
                    break;
                case errorId :
		            ifpserror.setErrorId((String)_errorId.fromXml(stream, context));
	                result = true;
        	        break;
            }
        }
        catch (IllegalArgumentException iae)
        {
            // A non-null attribute means the exception came from reading a known node's value.
            if (attribute != null)
            {
                throw iae;
            }
            // No such node found
        }

        // result is false only when the name was unknown, so this method either throws or returns
        // true.
        if (!result)
        {
            // For example, a child named "severity" gives "No attribute severity in class
            // IFPSError".
            throw new IllegalArgumentException("No attribute " + 
                                               stream.getNodeName() + 
                                               " in class IFPSError");
        }

        // Always true here, because a false result has already thrown.
        return result;
    }

    //
    // Attribute marshallers, created in initialise()
    //
    public AttributeMarshaller<Attributes> _description;
    /**
     * Like _description, these fields stay null until initialise assigns them.
     */
    public AttributeMarshaller<Attributes> _autoRejected;
    public AttributeMarshaller<Attributes> _ignorable;
    public AttributeMarshaller<Attributes> _adexpField;
    public AttributeMarshaller<Attributes> _errorSemantic;
    public AttributeMarshaller<Attributes> _errorPosition;
    public AttributeMarshaller<Attributes> _flightErrorStatus;
    public AttributeMarshaller<Attributes> _flightErrorManagementStatus;
    public AttributeMarshaller<Attributes> _errorId;
}
