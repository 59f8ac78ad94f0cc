/*
 * Converts EHRequest objects to and from binary and XML form for five attributes: subtype-specific
 * details, a uid string, a text string, an MCDMState value and nested response info. initialise
 * wires each attribute to a type marshaller. It reuses the marshallers of the nested types and
 * wraps MCDMStateMarshaller in an EnumTypeMarshaller for the state, and it has to run before any
 * conversion. marshall and unmarshall share one fixed field order with no names. toXml and fromXml
 * use one element per non-null attribute, named by an Attributes constant, and accept the elements
 * in any order.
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
import selveria.cfmu.cua.domain.atfcm.EHRequest;
import selveria.cfmu.cua.domain.atfcm.EHRequestResponseInfo;
import selveria.cfmu.cua.domain.atfcm.EHRequestSubTypeSpecificDetails;
import selveria.cfmu.cua.domain.atfcm.MCDMState;

/**
 * Marshaller class for {@link EHRequest}
 */
@SuppressWarnings("all")
public class EHRequestMarshaller extends ClassMarshaller
{
    /** Enumerated type for marshaller attributes */
    public static enum Attributes
    {
        /**
         * These names are the element names written and matched in XML. valueOf matches exactly,
         * including case, so an element named RequestUid is rejected as unknown.
         */
        requestSubTypeSpecificDetails,
        requestUid,
        requestText,
        requestState,
        response
    }

    /** Singleton instance of class marshaller */
    public static final EHRequestMarshaller instance = new EHRequestMarshaller(EHRequest.class, false, false);
    
	/** Marshaller for attribute requestSubTypeSpecificDetails */
    public AttributeMarshaller<Attributes> _requestSubTypeSpecificDetails;
	
	/** Marshaller for attribute requestUid */
    public AttributeMarshaller<Attributes> _requestUid;
	
	/** Marshaller for attribute requestText */
    public AttributeMarshaller<Attributes> _requestText;
	
	/** Marshaller for attribute requestState */
    public AttributeMarshaller<Attributes> _requestState;
	
	/** Marshaller for attribute response */
    public AttributeMarshaller<Attributes> _response;
	
	
	/**
     * Constructor
     * @param type
     */
    protected EHRequestMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        // The raw cast drops the wildcard; the shared instance is built with isAbstract and
        // isFinal both false.
        super((Class) type, isAbstract, isFinal);
    }

    @SuppressWarnings("unchecked")
	public void initialise()
    {
        // super.initialise runs first, then the fields are set; any marshall, unmarshall, toXml or
        // fromXml call made before this point would find null fields.
        super.initialise();
        // The details and response attributes reuse the type marshallers of their own class
        // marshallers, so their inner layout is defined in those classes, not here.
        _requestSubTypeSpecificDetails = new AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.atfcm.EHRequestSubTypeSpecificDetailsMarshaller.instance.getTypeMarshaller());
        _requestUid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _requestText = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // The state goes through a new EnumTypeMarshaller built around
        // MCDMStateMarshaller.instance, rather than through a getTypeMarshaller result as the
        // other object attributes do.
        _requestState = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(MCDMStateMarshaller.instance));
        _response = new AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.atfcm.EHRequestResponseInfoMarshaller.instance.getTypeMarshaller());
        
    }
    
    /** 
     * Writes the instance in binary form
     */
    public void marshall(Object object, BinaryMarshaller<?> output, MarshallingContext context)
    {
        EHRequest source = EHRequest.class.cast(object);
        // Write order is details, uid, text, state, response, and unmarshall reads the same
        // sequence, so adding or moving an attribute must change both methods together. None of
        // these attributes gets a presence flag.
        _requestSubTypeSpecificDetails.marshall(source.getRequestSubTypeSpecificDetails(), output, context);
        _requestUid.marshall(source.getRequestUid(), output, context);
        _requestText.marshall(source.getRequestText(), output, context);
        _requestState.marshall(source.getRequestState(), output, context);
        _response.marshall(source.getResponse(), output, context);
    }
    
    /**
     * {@inheritDoc}
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
     */
    @Override
    public EHRequest unmarshall(BinaryUnmarshaller<?> input, UnmarshallingContext context)
    {
        // Creates an empty instance and fills it through the protected overload, which also works
        // on an instance the caller already holds.
        EHRequest result = new EHRequest();
        unmarshall(result, input, context);
        return result;
    }
    
    /**
     * Populates the instance 
     * @param result
     * @param input
     * @param context
     */
    protected void unmarshall(EHRequest result, BinaryUnmarshaller<?> input, UnmarshallingContext context)
    {
        // The read order must match marshall exactly because the stream carries no names; the
        // casts assume each type marshaller returns the attribute's declared type.
        result.setRequestSubTypeSpecificDetails((EHRequestSubTypeSpecificDetails) _requestSubTypeSpecificDetails.unmarshall(input, context));
        result.setRequestUid((String) _requestUid.unmarshall(input, context));
        result.setRequestText((String) _requestText.unmarshall(input, context));
        result.setRequestState((MCDMState) _requestState.unmarshall(input, context));
        result.setResponse((EHRequestResponseInfo) _response.unmarshall(input, context));
    }
    
    /**
     * Writes the instance as XML; attributes without a value are left out
     */
    public void toXml(Object object, XmlMarshaller output, XmlMarshallingContext context)
    {
        // Only non-null attributes become child elements. For example, an EHRequest with only
        // requestUid and requestState set produces exactly those two children, in that order.
        EHRequest source = EHRequest.class.cast(object);
        if (source.getRequestSubTypeSpecificDetails() != null)
        {
            output.startNode(Attributes.requestSubTypeSpecificDetails.name());
            _requestSubTypeSpecificDetails.toXml(source.getRequestSubTypeSpecificDetails(), output, context);
            output.endNode();
        }
        if (source.getRequestUid() != null)
        {
            output.startNode(Attributes.requestUid.name());
            _requestUid.toXml(source.getRequestUid(), output, context);
            output.endNode();
        }
        if (source.getRequestText() != null)
        {
            output.startNode(Attributes.requestText.name());
            _requestText.toXml(source.getRequestText(), output, context);
            output.endNode();
        }
        if (source.getRequestState() != null)
        {
            output.startNode(Attributes.requestState.name());
            _requestState.toXml(source.getRequestState(), output, context);
            output.endNode();
        }
        if (source.getResponse() != null)
        {
            output.startNode(Attributes.response.name());
            _response.toXml(source.getResponse(), output, context);
            output.endNode();
        }
    }
    
    /**
     * {@inheritDoc}
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
     */
    @Override
    public EHRequest fromXml(XmlUnmarshaller input, XmlUnmarshallingContext context)
    {
        // Reads each child element in turn, stepping down into it and back up so the next
        // hasMoreChildren call looks at siblings. An element seen twice calls its setter twice,
        // and an attribute with no element keeps the new instance's state.
        EHRequest result = new EHRequest();
        while (input.hasMoreChildren())
        {
            input.moveDown();
            attributeFromXml(result, input, context);
            input.moveUp();
        }
        return result;
    }
    
    /**
     * Unmarshalls the specified instance's attribute value
     * 
     * @param result
     * @param input
     * @param context
     */
    protected boolean attributeFromXml(EHRequest result, XmlUnmarshaller input, XmlUnmarshallingContext context)
    {
        // initialise 
        boolean success = false;

        // An IllegalArgumentException thrown by valueOf is swallowed here and turned into the
        // unknown-attribute error below. One thrown by a nested fromXml is passed on to the
        // caller.
        Attributes attr = null;
        try
        {
            // will throw an exception if node name is invalid
            attr = Attributes.valueOf(
                input.getNodeName());

            // A known name reaches its case, where the nested marshaller reads the element's
            // content and success is set. A failure during that reading escapes as an exception
            // before the success check below.
            switch (attr)
            {                
                case requestSubTypeSpecificDetails:
                    result.setRequestSubTypeSpecificDetails((EHRequestSubTypeSpecificDetails) _requestSubTypeSpecificDetails.fromXml(input, context));
                    success = true;
                    break;

                case requestUid:
                    result.setRequestUid((String) _requestUid.fromXml(input, context));
                    success = true;
                    break;

                case requestText:
                    result.setRequestText((String) _requestText.fromXml(input, context));
                    success = true;
                    break;

                case requestState:
                    result.setRequestState((MCDMState) _requestState.fromXml(input, context));
                    success = true;
                    break;

                case response:
                    result.setResponse((EHRequestResponseInfo) _response.fromXml(input, context));
                    success = true;
                    break;

                default:
                    break;
            }
        }
        catch (IllegalArgumentException exception)
        {
            if (attr != null)
            {
                throw exception;
            }
            // silent catch
        }

        // reject unknown attributes
        if (!success)
        {
            // Example: an element named status fails valueOf, so reading stops with "No attribute
            // status in class EHRequest" and fromXml returns nothing for the whole request.
            throw new IllegalArgumentException("No attribute " + input.getNodeName() + " in class EHRequest");
        }
        // The return value is always true; fromXml ignores it and relies on the exception instead.
        return success;
    }
}
