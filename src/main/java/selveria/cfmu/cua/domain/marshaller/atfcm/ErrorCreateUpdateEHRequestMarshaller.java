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
import selveria.cfmu.cua.domain.atfcm.EHRequest;
import selveria.cfmu.cua.domain.atfcm.EHRequestLogFlightInfo;
import selveria.cfmu.cua.domain.atfcm.ErrorCreateUpdateEHRequest;
import selveria.cfmu.cua.domain.atfcm.ErrorKindCreateUpdateEHRequest;
import selveria.cfmu.cua.domain.atfcm.FlightId;

/**
 * Marshaller for domain ErrorCreateUpdateEHRequest
 * 
 *  
 */
public class ErrorCreateUpdateEHRequestMarshaller extends ClassMarshaller {
    
    /**
     * The unique instance of the ErrorCreateUpdateEHRequestMarshaller class.
     */
    public static final ErrorCreateUpdateEHRequestMarshaller instance = new ErrorCreateUpdateEHRequestMarshaller(ErrorCreateUpdateEHRequest.class, false, false);

    /**
     * The constant names are also the XML element names used by toXml and attributeFromXml, so
     * renaming one changes the XML format.
     */
    public enum Attributes {
        flight,
        eHRequest,
        inResponseTo,
        reason,
        errorMessage
    }
        
    /** 
     * Attribute marshaller for the flight field.
     */
    public AttributeMarshaller<Attributes> _flight;
        
    /** 
     * Attribute marshaller for the eHRequest field.
     */
    public AttributeMarshaller<Attributes> _eHRequest;
        
    /** 
     * Attribute marshaller for the inResponseTo field.
     */
    public AttributeMarshaller<Attributes> _inResponseTo;
        
    /** 
     * Attribute marshaller for the reason field.
     */
    public AttributeMarshaller<Attributes> _reason;
        
    /** 
     * Attribute marshaller for the errorMessage field.
     */
    public AttributeMarshaller<Attributes> _errorMessage;
    
    /**
     * Constructor.
     * 
     * @param domain
     *            the domain handled by the marshaller
     * @param isAbstract
     *            whether the domain is abstract
     * @param isFinal
     *            whether the domain is final
     */
    protected ErrorCreateUpdateEHRequestMarshaller(Class<?> domain, boolean isAbstract, boolean isFinal) {
        // The raw cast drops the wildcard so the argument compiles against the parent constructor.
        // Nothing is checked at run time.
        super((Class) domain, isAbstract, isFinal);
    }

    /**
     * Initialise the marshaller. 
     */
    @Override
    public void initialise() {
        // The parent is initialised before the five attribute marshallers are created.
        super.initialise();
        _flight = new AttributeMarshaller<Attributes>(
            FlightIdMarshaller.instance.getTypeMarshaller());
        _eHRequest = new AttributeMarshaller<Attributes>(
            EHRequestMarshaller.instance.getTypeMarshaller());
        _inResponseTo = new AttributeMarshaller<Attributes>(
            EHRequestLogFlightInfoMarshaller.instance.getTypeMarshaller());
        // reason is an enumeration, so its marshaller is wrapped in EnumTypeMarshaller instead of
        // coming from getTypeMarshaller(). Its binary form is whatever that enum marshaller
        // writes.
        _reason = new AttributeMarshaller<Attributes>(
            new EnumTypeMarshaller(ErrorKindCreateUpdateEHRequestMarshaller.instance));
        _errorMessage = new AttributeMarshaller<Attributes>(
            StringTypeMarshaller.instance);
    }


    /**
     * Marshall an object in the specified marshalling context.
     * 
     * @param object
     *            the object to marshall
     * @param stream
     *            the binary stream
     * @param context
     *            the marshalling context
     * @see selveria.cfmu.common.iem.marshaller.Marshaller#marshall(Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
     */
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        // There is no super.marshall call here, and unmarshall has no matching super call either.
        // The binary form starts directly with flight. Adding a parent call on one side only would
        // misalign the stream.
        ErrorCreateUpdateEHRequest value = ErrorCreateUpdateEHRequest.class.cast(object);
        // The write order is flight, eHRequest, inResponseTo, reason, errorMessage. It must match
        // the reads in unmarshall(ErrorCreateUpdateEHRequest, ...).
        _flight.marshall(value.getFlight(), stream, context);
        _eHRequest.marshall(value.getEHRequest(), stream, context);
        _inResponseTo.marshall(value.getInResponseTo(), stream, context);
        _reason.marshall(value.getReason(), stream, context);
        _errorMessage.marshall(value.getErrorMessage(), stream, context);
    }

    /**
     * Unmarshall an object from a stream and a unmarshalling context.
     * 
     * @param stream
     *            the binary stream
     * @param context
     *            the unmarshalling context
     * @return the object read from the stream
     * @see selveria.cfmu.common.iem.marshaller.Marshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
     */
    public ErrorCreateUpdateEHRequest unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The object starts empty and is filled by the protected overload.
        ErrorCreateUpdateEHRequest object = new ErrorCreateUpdateEHRequest();
        unmarshall(object, stream, context);
        return object;
    }

    /**
     * Unmarshall the passed object from a stream and a
     * unmarshalling context.
     * 
     * @param value the passed object
     * @param stream
     *            the binary stream
     * @param context
     *            the unmarshalling context
     */
    protected void unmarshall(ErrorCreateUpdateEHRequest value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // These reads mirror marshall one for one and in the same order; the values carry no field
        // names.
        value.setFlight((FlightId)_flight.unmarshall(stream, context));
        value.setEHRequest((EHRequest)_eHRequest.unmarshall(stream, context));
        value.setInResponseTo((EHRequestLogFlightInfo)_inResponseTo.unmarshall(stream, context));
        value.setReason((ErrorKindCreateUpdateEHRequest)_reason.unmarshall(stream, context));
        value.setErrorMessage((String)_errorMessage.unmarshall(stream, context));
    }
    
    /**
     * To xml.
     * 
     * @param value the value
     * @param stream the stream
     * @param context the context
     */
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context){
        // Only this class's five fields are written, each only when it is not null.
        ErrorCreateUpdateEHRequest object = ErrorCreateUpdateEHRequest.class.cast(value);
        if(object.getFlight() != null) { 
            stream.startNode(Attributes.flight.name());
            _flight.toXml(object.getFlight(), stream, context);
            stream.endNode();
        }
        if(object.getEHRequest() != null) { 
            stream.startNode(Attributes.eHRequest.name());
            _eHRequest.toXml(object.getEHRequest(), stream, context);
            stream.endNode();
        }
        if(object.getInResponseTo() != null) { 
            stream.startNode(Attributes.inResponseTo.name());
            _inResponseTo.toXml(object.getInResponseTo(), stream, context);
            stream.endNode();
        }
        if(object.getReason() != null) { 
            stream.startNode(Attributes.reason.name());
            _reason.toXml(object.getReason(), stream, context);
            stream.endNode();
        }
        if(object.getErrorMessage() != null) { 
            stream.startNode(Attributes.errorMessage.name());
            _errorMessage.toXml(object.getErrorMessage(), stream, context);
            stream.endNode();
        }
    }
    
    /**
     * From xml.
     * 
     * @param stream the stream
     * @param context the context
     * 
     * @return the object
     */
    public ErrorCreateUpdateEHRequest fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context){
        ErrorCreateUpdateEHRequest value = new ErrorCreateUpdateEHRequest();

        // Children are matched by name, in any order. A repeated element overwrites the earlier
        // value.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(ErrorCreateUpdateEHRequest value, XmlUnmarshaller stream, 
        XmlUnmarshallingContext context){
        boolean result = false;
        
        Attributes attribute = null;
        try{ 
            // An unknown name makes valueOf throw IllegalArgumentException, and result stays
            // false. Any such exception from a field's own fromXml is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            // There is no default branch; the five cases cover every constant.
            switch(attribute) {
                case flight:
                    value.setFlight((FlightId)_flight.fromXml(stream, context));
                    result = true;
                    break;
                case eHRequest:
                    value.setEHRequest((EHRequest)_eHRequest.fromXml(stream, context));
                    result = true;
                    break;
                case inResponseTo:
                    value.setInResponseTo((EHRequestLogFlightInfo)_inResponseTo.fromXml(stream, context));
                    result = true;
                    break;
                case reason:
                    value.setReason((ErrorKindCreateUpdateEHRequest)_reason.fromXml(stream, context));
                    result = true;
                    break;
                case errorMessage:
                    value.setErrorMessage((String)_errorMessage.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // nothing
        }

        // Unlike the query and reply marshallers, there is no parent fallback. Any element this
        // class cannot set makes fromXml throw at once.
        if(!result) {
           throw new IllegalArgumentException("No attribute " + stream.getNodeName() + 
                  " in class " + ErrorCreateUpdateEHRequest.class.getSimpleName());
        }
        return result;
    }
}
