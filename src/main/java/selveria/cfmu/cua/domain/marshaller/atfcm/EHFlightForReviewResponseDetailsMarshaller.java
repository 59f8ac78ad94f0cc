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
import selveria.cfmu.cua.domain.atfcm.EHFlightForReviewResponseDetails;
import selveria.cfmu.cua.domain.atfcm.EHRequestLogFlightInfo;
import selveria.cfmu.cua.domain.atfcm.EHRuleType;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

/**
 * Marshaller for EHFlightForReviewResponseDetails in two formats. The binary form writes the
 * fields in a fixed order with no names. The XML form writes each non-null field as a child
 * element named after its Attributes constant.
 */
public class EHFlightForReviewResponseDetailsMarshaller extends
		ClassMarshaller {

	/**
	 * Shared instance. Its attribute marshallers are assigned only in initialise, so initialise
	 * must run before any marshall or XML call.
	 */
	public static final EHFlightForReviewResponseDetailsMarshaller instance = new EHFlightForReviewResponseDetailsMarshaller(
			EHFlightForReviewResponseDetails.class, false, false);

	/**
	 * The constant names are the XML element names and are looked up with valueOf. Renaming one
	 * changes the XML format, and documents that use the old name are then rejected.
	 */
	public enum Attributes {
		responseFlightInfo, generalInterest, responseText, automatedResponseRule, superseededByRequest
	}


	public AttributeMarshaller<EHFlightForReviewResponseDetailsMarshaller.Attributes> _responseFlightInfo;


	public AttributeMarshaller<EHFlightForReviewResponseDetailsMarshaller.Attributes> _generalInterest;


	public AttributeMarshaller<EHFlightForReviewResponseDetailsMarshaller.Attributes> _responseText;


	public AttributeMarshaller<EHFlightForReviewResponseDetailsMarshaller.Attributes> _automatedResponseRule;


	public AttributeMarshaller<EHFlightForReviewResponseDetailsMarshaller.Attributes> _superseededByRequest;

	
	protected EHFlightForReviewResponseDetailsMarshaller(Class<?> type,
			boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}
	
	/**
     * Initialise the class marshaller.
     */
	@Override
	public void initialise() {
		super.initialise();

		// A nested class value uses the type marshaller of its own class marshaller. Enum values
		// are wrapped in an EnumTypeMarshaller.
		_responseFlightInfo = new AttributeMarshaller<EHFlightForReviewResponseDetailsMarshaller.Attributes>(EHRequestLogFlightInfoMarshaller.instance.getTypeMarshaller());



		_generalInterest = new AttributeMarshaller<EHFlightForReviewResponseDetailsMarshaller.Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));




		_responseText = new AttributeMarshaller<EHFlightForReviewResponseDetailsMarshaller.Attributes>(StringTypeMarshaller.instance);




		_automatedResponseRule = new AttributeMarshaller<EHFlightForReviewResponseDetailsMarshaller.Attributes>(new EnumTypeMarshaller(EHRuleTypeMarshaller.instance));




		_superseededByRequest = new AttributeMarshaller<EHFlightForReviewResponseDetailsMarshaller.Attributes>(StringTypeMarshaller.instance);




	}

	
	/**
	 * Marshall an object of supported types to a stream within a certain context
	 * 
	 * @param o
	 *            The object to marshall. Assumed to be of a supported type.
	 * @param stream
	 *            The stream to use.
	 * @param context
	 *            The context of the marshalling.
	 */
	
	
	public void marshall(Object o, BinaryMarshaller<?> stream,
			MarshallingContext context) {
		// A null argument passes the cast and then fails at the first getter with a
		// NullPointerException. An object of another class fails here with a ClassCastException.
		EHFlightForReviewResponseDetails value = EHFlightForReviewResponseDetails.class.cast(o);


		// The binary form carries no field names. This order must match the read order in the
		// protected unmarshall exactly, or every later field is read with the wrong marshaller.
		// Null values are passed on without a check, unlike in toXml.
		_responseFlightInfo.marshall(value.getResponseFlightInfo(), stream,
				context);




		_generalInterest.marshall(value.getGeneralInterest(), stream,
				context);




		_responseText.marshall(value.getResponseText(), stream,
				context);




		_automatedResponseRule.marshall(value.getAutomatedResponseRule(), stream,
				context);




		_superseededByRequest.marshall(value.getSuperseededByRequest(), stream,
				context);




	}

		
	/**
	 * Unmarshall an object of supported types from a stream within a certain
	 *         context
	 * 
	 * @param stream
	 *            The stream to use.
	 * @param context
	 *            The context of the unmarshalling.
	 * @return The unmarshalled object of a supported type.
	 */
	
	
	@Override
	public EHFlightForReviewResponseDetails unmarshall(
			BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		EHFlightForReviewResponseDetails value = new EHFlightForReviewResponseDetails();

        // Kept separate so that the protected overload can fill an object created elsewhere.
        unmarshall(value, stream, context);

		return value;
	}

	/**
	 * Unmarshall into the given object using a stream and
	 * a certain context, assuming an object of that type.
	 * 
	 * @param value
	 *            The derived object to use.
	 * @param stream
	 *            The stream to use.
	 * @param context
	 *            The context of the unmarshalling.
	 */
	 
	
	
	protected void unmarshall(EHFlightForReviewResponseDetails value,
			BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

		// Reads in the same order as marshall writes: flight info, general interest, response
		// text, rule, superseding request.
		value.setResponseFlightInfo((EHRequestLogFlightInfo)_responseFlightInfo.unmarshall(stream, context));

		value.setGeneralInterest((StatusYesNo)_generalInterest.unmarshall(stream, context));

		value.setResponseText((String)_responseText.unmarshall(stream, context));

		value.setAutomatedResponseRule((EHRuleType)_automatedResponseRule.unmarshall(stream, context));

		value.setSuperseededByRequest((String)_superseededByRequest.unmarshall(stream, context));

	}

	
	/**
	 * Marshall an object of supported types to a stream within a certain context
	 * 
	 * @param o
	 *            The object to marshall. Assumed to be of a supported type.
	 * @param stream
	 *            The stream to use.
	 * @param context
	 *            The context of the marshalling.
	 */
	
	
	public void toXml(Object o, XmlMarshaller stream,
			XmlMarshallingContext context) {
		EHFlightForReviewResponseDetails value = EHFlightForReviewResponseDetails.class.cast(o);

	   	// A null field is left out rather than written empty. On reading, fromXml keeps whatever
	   	// the no-argument constructor gives that field.
	   	if (value.getResponseFlightInfo() != null) {
	   		stream.startNode(Attributes.responseFlightInfo.name());
			_responseFlightInfo.toXml(value.getResponseFlightInfo(), stream,
		            context);
	   		stream.endNode();
	      }

	   	if (value.getGeneralInterest() != null) {
	   		stream.startNode(Attributes.generalInterest.name());
			_generalInterest.toXml(value.getGeneralInterest(), stream,
		            context);
	   		stream.endNode();
	      }

	   	if (value.getResponseText() != null) {
	   		stream.startNode(Attributes.responseText.name());
			_responseText.toXml(value.getResponseText(), stream,
		            context);
	   		stream.endNode();
	      }

	   	if (value.getAutomatedResponseRule() != null) {
	   		stream.startNode(Attributes.automatedResponseRule.name());
			_automatedResponseRule.toXml(value.getAutomatedResponseRule(), stream,
		            context);
	   		stream.endNode();
	      }

	   	if (value.getSuperseededByRequest() != null) {
	   		stream.startNode(Attributes.superseededByRequest.name());
			_superseededByRequest.toXml(value.getSuperseededByRequest(), stream,
		            context);
	   		stream.endNode();
	      }
	
	}

		
	/**
	 * Unmarshall an object of supported types from a stream within a certain
	 *         context
	 * 
	 * @param stream
	 *            The stream to use.
	 * @param context
	 *            The context of the unmarshalling.
	 * @return The unmarshalled object of a supported type.
	 */
	
	
	@Override
	public EHFlightForReviewResponseDetails fromXml(
			XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		EHFlightForReviewResponseDetails value = new EHFlightForReviewResponseDetails();

	     // Child elements may come in any order, and a repeated element overwrites the earlier
	     // value. One unknown element aborts the whole read with an IllegalArgumentException.
	     while (stream.hasMoreChildren()) {
	          stream.moveDown();
	          attributeFromXml(value, stream, context);
	          stream.moveUp();
	      }

		return value;
	}

	/**
     * Unmarshall a property into the given object using
     * a stream that is already at the correct level for the value of the property
     * and a certain context
     * 
     * @param value
     *            The derived object to use.
     * @param stream
     *            The stream to use.
     * @param context
     *            The context of the unmarshalling.
     * @return True if a property was found
     */
     
	
	protected boolean attributeFromXml(EHFlightForReviewResponseDetails value,
			XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		 boolean result = false;
		 
	   	 Attributes attribute = null;
	   	 try {
	   		 // valueOf throws IllegalArgumentException for a name that matches no constant. It is
	   		 // caught below so that the error raised instead names the node and the class. An
	   		 // IllegalArgumentException thrown by a field's own fromXml is passed on to the
	   		 // caller.
	   		 attribute = Attributes.valueOf(stream.getNodeName());
	   		 
	   		 switch (attribute) {

	   		 case responseFlightInfo :
	   			value.setResponseFlightInfo((EHRequestLogFlightInfo)_responseFlightInfo.fromXml(stream,
	   		            context));
	   			result = true;
	   			 break;

	   		 case generalInterest :
	   			value.setGeneralInterest((StatusYesNo)_generalInterest.fromXml(stream,
	   		            context));
	   			result = true;
	   			 break;

	   		 case responseText :
	   			value.setResponseText((String)_responseText.fromXml(stream,
	   		            context));
	   			result = true;
	   			 break;

	   		 case automatedResponseRule :
	   			value.setAutomatedResponseRule((EHRuleType)_automatedResponseRule.fromXml(stream,
	   		            context));
	   			result = true;
	   			 break;

	   		 case superseededByRequest :
	   			value.setSuperseededByRequest((String)_superseededByRequest.fromXml(stream,
	   		            context));
	   			result = true;
	   			 break;

	   			 // Not reached while every constant has a case. A constant added without a case
	   			 // ends up rejected by the check below.
	   			 default :
	   				break;
	   		 } 
	   	 }
	   	 catch (IllegalArgumentException e) {
	   	     if (attribute != null) {
	   	         throw e;
	   	     }
	   	 }

	  	 if (!result)
	   		 throw new IllegalArgumentException("No attribute "+ stream.getNodeName() + " in class EHFlightForReviewResponseDetails");

		 return result;
	}


}
