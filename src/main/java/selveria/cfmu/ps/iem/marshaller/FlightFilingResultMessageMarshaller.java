/*
 * Converts FlightFilingResultMessage objects to and from two forms: a positional binary stream and
 * an XML tree of named child elements. initialise builds one AttributeMarshaller per field, each
 * wrapping the type marshaller for that field's value type. The other methods let the superclass
 * handle its own fields first, then pass each field here to its AttributeMarshaller. The binary
 * methods carry no field names, so marshall and unmarshall must visit fields in exactly the same
 * order, with each of the two Boolean fields preceded by a presence flag. The XML side writes only
 * fields that are set and reads children in any order, dispatching on element name through the
 * Attributes enum and falling back to the superclass for names this class does not handle.
 */
package selveria.cfmu.ps.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.flight.ifps.MessageOriginator;
import selveria.cfmu.cua.domain.flight.shared.ATSMessageType;
import selveria.cfmu.cua.domain.flight.shared.FilingStatusReply;
import selveria.cfmu.cua.domain.flight.shared.FlightIdentification;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;
import selveria.cfmu.cua.domain.marshaller.flight.ifps.MessageOriginatorMarshaller;
import selveria.cfmu.cua.domain.marshaller.flight.shared.ATSMessageTypeMarshaller;
import selveria.cfmu.cua.domain.marshaller.flight.shared.FilingStatusReplyMarshaller;
import selveria.cfmu.cua.domain.marshaller.flight.shared.FlightIdentificationMarshaller;
import selveria.cfmu.ps.iem.FlightFilingResultMessage;

/**
 * 
 * @see selveria.cfmu.ps.iem.FlightFilingResultMessage
 */
public final class FlightFilingResultMessageMarshaller extends ESBMessageMarshaller
	 {
	/**
	 * Shared instance built as a concrete (isAbstract false), final type marshaller for
	 * FlightFilingResultMessage; its attribute fields are null until initialise is called on it.
	 */
	public static final FlightFilingResultMessageMarshaller instance = new FlightFilingResultMessageMarshaller(FlightFilingResultMessage.class, false, true);
	
	/**
	 * Constant names double as XML element names in toXml and as lookup keys in attributeFromXml,
	 * so renaming one changes the XML format. The first four, id, topic, timestamp and originator,
	 * have no case in the switch below; a node with one of those names leaves result false and is
	 * passed to the superclass.
	 */
	public enum Attributes
	{
		 id, topic, timestamp, originator, efpmOriginatorANU, efpmOriginatorAddress, filingId, filingTime, aoArcId, aoOpr, aircraftRegistration, originalMsgReceptionTime, originalMsgType, originalMsg, displayMsg, comments, isManualTreatment, isSensitiveFlight, flight, filingResult
	}
	
	/**
	 * Each field below pairs one message property with the marshaller for its value type. All stay
	 * null until initialise runs, so calling marshall, unmarshall, toXml or fromXml earlier ends
	 * in a NullPointerException.
	 */
	public AttributeMarshaller<FlightFilingResultMessageMarshaller.Attributes> _efpmOriginatorANU;

	public AttributeMarshaller<FlightFilingResultMessageMarshaller.Attributes> _efpmOriginatorAddress;

	public AttributeMarshaller<FlightFilingResultMessageMarshaller.Attributes> _filingId;

	public AttributeMarshaller<FlightFilingResultMessageMarshaller.Attributes> _filingTime;

	public AttributeMarshaller<FlightFilingResultMessageMarshaller.Attributes> _aoArcId;

	public AttributeMarshaller<FlightFilingResultMessageMarshaller.Attributes> _aoOpr;

	public AttributeMarshaller<FlightFilingResultMessageMarshaller.Attributes> _aircraftRegistration;

	public AttributeMarshaller<FlightFilingResultMessageMarshaller.Attributes> _originalMsgReceptionTime;

	public AttributeMarshaller<FlightFilingResultMessageMarshaller.Attributes> _originalMsgType;

	public AttributeMarshaller<FlightFilingResultMessageMarshaller.Attributes> _originalMsg;

	public AttributeMarshaller<FlightFilingResultMessageMarshaller.Attributes> _displayMsg;

	public AttributeMarshaller<FlightFilingResultMessageMarshaller.Attributes> _comments;

	public AttributeMarshaller<FlightFilingResultMessageMarshaller.Attributes> _isManualTreatment;

	public AttributeMarshaller<FlightFilingResultMessageMarshaller.Attributes> _isSensitiveFlight;

	public AttributeMarshaller<FlightFilingResultMessageMarshaller.Attributes> _flight;

	public AttributeMarshaller<FlightFilingResultMessageMarshaller.Attributes> _filingResult;

	/**
	 * Passes the marshalled class and its abstract and final flags to the superclass; in the code
	 * shown, only the shared instance above calls it.
	 */
	protected FlightFilingResultMessageMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
	  super(type, isAbstract, isFinal);
	}

	/**
	 * Calls the superclass first, then assigns every attribute marshaller. Several wrap the type
	 * marshaller of another domain marshaller's shared instance, reached through
	 * getTypeMarshaller.
	 */
	public void initialise() {
	 	super.initialise();
		_efpmOriginatorANU = new AttributeMarshaller<FlightFilingResultMessageMarshaller.Attributes>(StringTypeMarshaller.instance);
		_efpmOriginatorAddress = new AttributeMarshaller<FlightFilingResultMessageMarshaller.Attributes>(MessageOriginatorMarshaller.instance.getTypeMarshaller());
		_filingId = new AttributeMarshaller<FlightFilingResultMessageMarshaller.Attributes>(StringTypeMarshaller.instance);
		_filingTime = new AttributeMarshaller<FlightFilingResultMessageMarshaller.Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
		_aoArcId = new AttributeMarshaller<FlightFilingResultMessageMarshaller.Attributes>(StringTypeMarshaller.instance);
		_aoOpr = new AttributeMarshaller<FlightFilingResultMessageMarshaller.Attributes>(StringTypeMarshaller.instance);
		_aircraftRegistration = new AttributeMarshaller<FlightFilingResultMessageMarshaller.Attributes>(StringTypeMarshaller.instance);
		_originalMsgReceptionTime = new AttributeMarshaller<FlightFilingResultMessageMarshaller.Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
		// The enum marshaller is built here around the ATS message type marshaller instance rather
		// than taken from a shared instance, so each initialise call creates a new one.
		_originalMsgType = new AttributeMarshaller<FlightFilingResultMessageMarshaller.Attributes>(new EnumTypeMarshaller<ATSMessageType>(ATSMessageTypeMarshaller.instance));
		_originalMsg = new AttributeMarshaller<FlightFilingResultMessageMarshaller.Attributes>(StringTypeMarshaller.instance);
		_displayMsg = new AttributeMarshaller<FlightFilingResultMessageMarshaller.Attributes>(StringTypeMarshaller.instance);
		// Comments are a String array whose elements are each handled by the string marshaller;
		// unmarshall and fromXml cast the result back to String[].
		_comments = new AttributeMarshaller<FlightFilingResultMessageMarshaller.Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
		_isManualTreatment = new AttributeMarshaller<FlightFilingResultMessageMarshaller.Attributes>(BooleanTypeMarshaller.instance);
		_isSensitiveFlight = new AttributeMarshaller<FlightFilingResultMessageMarshaller.Attributes>(BooleanTypeMarshaller.instance);
		_flight = new AttributeMarshaller<FlightFilingResultMessageMarshaller.Attributes>(FlightIdentificationMarshaller.instance.getTypeMarshaller());
		_filingResult = new AttributeMarshaller<FlightFilingResultMessageMarshaller.Attributes>(FilingStatusReplyMarshaller.instance.getTypeMarshaller());
	}

	/**
	 * Writes the superclass fields first, then this class's fields in a fixed order that
	 * unmarshall must mirror exactly. Adding, removing or moving a line here without the matching
	 * change there shifts every later field and corrupts reading.
	 */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
	 	super.marshall(o, stream, context);
		// Throws ClassCastException if o is not a FlightFilingResultMessage, after the superclass
		// part has already been written to the stream.
		FlightFilingResultMessage value = FlightFilingResultMessage.class.cast(o);
 		_efpmOriginatorANU.marshall(value.getEfpmOriginatorANU(), stream, context);
 		_efpmOriginatorAddress.marshall(value.getEfpmOriginatorAddress(), stream, context);
 		_filingId.marshall(value.getFilingId(), stream, context);
 		_filingTime.marshall(value.getFilingTime(), stream, context);
 		_aoArcId.marshall(value.getAoArcId(), stream, context);
 		_aoOpr.marshall(value.getAoOpr(), stream, context);
 		_aircraftRegistration.marshall(value.getAircraftRegistration(), stream, context);
 		_originalMsgReceptionTime.marshall(value.getOriginalMsgReceptionTime(), stream, context);
 		_originalMsgType.marshall(value.getOriginalMsgType(), stream, context);
 		_originalMsg.marshall(value.getOriginalMsg(), stream, context);
 		_displayMsg.marshall(value.getDisplayMsg(), stream, context);
 		_comments.marshall(value.getComments(), stream, context);
 		 // Each Boolean field is written as a presence flag, followed by the value only when one
 		 // is present. For example, an unset isManualTreatment writes just false, while a set
 		 // value writes true and then the value through _isManualTreatment.
 		 boolean notNull = !value.isIsManualTreatmentNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context); 		
 		 if(notNull) 		
 		 {
 			_isManualTreatment.marshall(value.getIsManualTreatment(), stream, context);		
 		 } 			
 		 // Same flag-then-value layout as above, applied to isSensitiveFlight.
 		 boolean notNullSensitiveFlight = !value.isIsSensitiveFlightNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNullSensitiveFlight, stream, context); 		
 		 if(notNullSensitiveFlight) 		
 		 {
 			_isSensitiveFlight.marshall(value.getIsSensitiveFlight(), stream, context);		
 		 } 			
 		// Flight and filing result come last and must stay last to match the read order in
 		// unmarshall.
 		_flight.marshall(value.getFlight(), stream, context);
 		_filingResult.marshall(value.getFilingResult(), stream, context);
	}

	/**
	 * Creates an empty message and fills it through the protected overload, which reads from the
	 * stream's current position.
	 */
	public FlightFilingResultMessage unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
	  	FlightFilingResultMessage value = new FlightFilingResultMessage();
	  	unmarshall(value, stream, context);
	 	return value;
	}

	protected void unmarshall(FlightFilingResultMessage value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// Reads the superclass fields first, because marshall wrote them first.
		super.unmarshall(value, stream, context);
		value.setEfpmOriginatorANU((String) _efpmOriginatorANU.unmarshall(stream, context)); 	
		value.setEfpmOriginatorAddress((MessageOriginator) _efpmOriginatorAddress.unmarshall(stream, context)); 	
		value.setFilingId((String) _filingId.unmarshall(stream, context)); 	
		value.setFilingTime((DateTime) _filingTime.unmarshall(stream, context)); 	
		value.setAoArcId((String) _aoArcId.unmarshall(stream, context)); 	
		value.setAoOpr((String) _aoOpr.unmarshall(stream, context)); 	
		value.setAircraftRegistration((String) _aircraftRegistration.unmarshall(stream, context)); 	
		value.setOriginalMsgReceptionTime((DateTime) _originalMsgReceptionTime.unmarshall(stream, context)); 	
		value.setOriginalMsgType((ATSMessageType) _originalMsgType.unmarshall(stream, context)); 	
		value.setOriginalMsg((String) _originalMsg.unmarshall(stream, context)); 	
		value.setDisplayMsg((String) _displayMsg.unmarshall(stream, context)); 	
		value.setComments((String[]) _comments.unmarshall(stream, context)); 	
		// Reads the presence flag written by marshall. When it is false, no value follows and the
		// setter is not called, so the field keeps whatever state the new message's constructor
		// gave it.
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);	
		 if(notNull)
		 { 	
			value.setIsManualTreatment(_isManualTreatment.unmarshallBoolean(stream, context)); 	
		 }
		// Same flag check for isSensitiveFlight; it must come after the isManualTreatment pair to
		// match the write order.
		boolean notNullSensitiveFlight = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);	
		 if(notNullSensitiveFlight)
		 { 	
			value.setIsSensitiveFlight(_isSensitiveFlight.unmarshallBoolean(stream, context)); 	
		 }
		value.setFlight((FlightIdentification) _flight.unmarshall(stream, context)); 	
		value.setFilingResult((FilingStatusReply) _filingResult.unmarshall(stream, context)); 	
	}

	/**
	 * Emits one child element per set field, named after its Attributes constant, after the
	 * superclass output. Unlike the binary form, a null field gets no placeholder, so its element
	 * is simply absent.
	 */
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
	 	super.toXml(o, stream, context);
		FlightFilingResultMessage value = FlightFilingResultMessage.class.cast(o);
	
		if (value.getEfpmOriginatorANU() != null)
		{
			stream.startNode(Attributes.efpmOriginatorANU.name());
			_efpmOriginatorANU.toXml(value.getEfpmOriginatorANU(), stream, context);
			stream.endNode();
		}
		
		if (value.getEfpmOriginatorAddress() != null)
		{
			stream.startNode(Attributes.efpmOriginatorAddress.name());
			_efpmOriginatorAddress.toXml(value.getEfpmOriginatorAddress(), stream, context);
			stream.endNode();
		}
		
		if (value.getFilingId() != null)
		{
			stream.startNode(Attributes.filingId.name());
			_filingId.toXml(value.getFilingId(), stream, context);
			stream.endNode();
		}
		
		if (value.getFilingTime() != null)
		{
			stream.startNode(Attributes.filingTime.name());
			_filingTime.toXml(value.getFilingTime(), stream, context);
			stream.endNode();
		}
		
		if (value.getAoArcId() != null)
		{
			stream.startNode(Attributes.aoArcId.name());
			_aoArcId.toXml(value.getAoArcId(), stream, context);
			stream.endNode();
		}
		
		if (value.getAoOpr() != null)
		{
			stream.startNode(Attributes.aoOpr.name());
			_aoOpr.toXml(value.getAoOpr(), stream, context);
			stream.endNode();
		}
		
		if (value.getAircraftRegistration() != null)
		{
			stream.startNode(Attributes.aircraftRegistration.name());
			_aircraftRegistration.toXml(value.getAircraftRegistration(), stream, context);
			stream.endNode();
		}
		
		if (value.getOriginalMsgReceptionTime() != null)
		{
			stream.startNode(Attributes.originalMsgReceptionTime.name());
			_originalMsgReceptionTime.toXml(value.getOriginalMsgReceptionTime(), stream, context);
			stream.endNode();
		}
		
		if (value.getOriginalMsgType() != null)
		{
			stream.startNode(Attributes.originalMsgType.name());
			_originalMsgType.toXml(value.getOriginalMsgType(), stream, context);
			stream.endNode();
		}
		
		if (value.getOriginalMsg() != null)
		{
			stream.startNode(Attributes.originalMsg.name());
			_originalMsg.toXml(value.getOriginalMsg(), stream, context);
			stream.endNode();
		}
		
		if (value.getDisplayMsg() != null)
		{
			stream.startNode(Attributes.displayMsg.name());
			_displayMsg.toXml(value.getDisplayMsg(), stream, context);
			stream.endNode();
		}
		
		if (value.getComments() != null)
		{
			stream.startNode(Attributes.comments.name());
			_comments.toXml(value.getComments(), stream, context);
			stream.endNode();
		}
		
		// The Boolean fields use their own null check instead of comparing the getter with null.
		// They are written directly through the shared Boolean marshaller rather than through the
		// _isManualTreatment and _isSensitiveFlight attribute marshallers.
		if (!value.isIsManualTreatmentNull())
		{
			stream.startNode(Attributes.isManualTreatment.name());
			BooleanTypeMarshaller.instance.toXml(value.getIsManualTreatment(), false, stream, context);
			stream.endNode();
		}
		
		if (!value.isIsSensitiveFlightNull())
		{
			stream.startNode(Attributes.isSensitiveFlight.name());
			BooleanTypeMarshaller.instance.toXml(value.getIsSensitiveFlight(), false, stream, context);
			stream.endNode();
		}
		
		if (value.getFlight() != null)
		{
			stream.startNode(Attributes.flight.name());
			_flight.toXml(value.getFlight(), stream, context);
			stream.endNode();
		}
		
		if (value.getFilingResult() != null)
		{
			stream.startNode(Attributes.filingResult.name());
			_filingResult.toXml(value.getFilingResult(), stream, context);
			stream.endNode();
		}
		
	}

	/**
	 * Builds a fresh message and visits each child element of the current node once: moveDown
	 * enters the child, attributeFromXml reads it, and moveUp returns so the next hasMoreChildren
	 * call sees the following sibling. Element order does not matter, and an element that appears
	 * twice has its setter called twice, the later value taking effect. Superclass fields are read
	 * only through the fallback in attributeFromXml, not through a super.fromXml call.
	 */
	public FlightFilingResultMessage fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
	  FlightFilingResultMessage value = new FlightFilingResultMessage();
	  
	  while(stream.hasMoreChildren())
	  {
	 	stream.moveDown();   	
	    attributeFromXml(value, stream, context);
	 	stream.moveUp();
	  }
	  
	 	return value;
	}

	/**
	 * Returns true when the current node was consumed, either by a case here or by the superclass.
	 * It never returns false, because a node that neither side accepts raises an exception
	 * instead.
	 */
	protected boolean attributeFromXml(FlightFilingResultMessage value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;

	    FlightFilingResultMessageMarshaller.Attributes attribute = null;
	    try
	    {
		    // valueOf throws IllegalArgumentException for a name that is not a constant, leaving
		    // attribute null. That null is how the catch block tells an unknown name apart from a
		    // failure raised while reading a known field.
		    attribute = FlightFilingResultMessageMarshaller.Attributes.valueOf(stream.getNodeName());
	    	switch(attribute)
	    	{
				case efpmOriginatorANU:
				{
		 			value.setEfpmOriginatorANU((String) _efpmOriginatorANU.fromXml(stream, context));
					result = true;	
					break;				
		 		}
				case efpmOriginatorAddress:
				{
		 			value.setEfpmOriginatorAddress((MessageOriginator) _efpmOriginatorAddress.fromXml(stream, context));
					result = true;	
					break;				
		 		}
				case filingId:
				{
		 			value.setFilingId((String) _filingId.fromXml(stream, context));
					result = true;	
					break;				
		 		}
				case filingTime:
				{
		 			value.setFilingTime((DateTime) _filingTime.fromXml(stream, context));
					result = true;	
					break;				
		 		}
				case aoArcId:
				{
		 			value.setAoArcId((String) _aoArcId.fromXml(stream, context));
					result = true;	
					break;				
		 		}
				case aoOpr:
				{
		 			value.setAoOpr((String) _aoOpr.fromXml(stream, context));
					result = true;	
					break;				
		 		}
				case aircraftRegistration:
				{
		 			value.setAircraftRegistration((String) _aircraftRegistration.fromXml(stream, context));
					result = true;	
					break;				
		 		}
				case originalMsgReceptionTime:
				{
		 			value.setOriginalMsgReceptionTime((DateTime) _originalMsgReceptionTime.fromXml(stream, context));
					result = true;	
					break;				
		 		}
				case originalMsgType:
				{
		 			value.setOriginalMsgType((ATSMessageType) _originalMsgType.fromXml(stream, context));
					result = true;	
					break;				
		 		}
				case originalMsg:
				{
		 			value.setOriginalMsg((String) _originalMsg.fromXml(stream, context));
					result = true;	
					break;				
		 		}
				case displayMsg:
				{
		 			value.setDisplayMsg((String) _displayMsg.fromXml(stream, context));
					result = true;	
					break;				
		 		}
				case comments:
				{
		 			value.setComments((String[]) _comments.fromXml(stream, context));
					result = true;	
					break;				
		 		}
				case isManualTreatment:
				{
		 			value.setIsManualTreatment(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;	
					break;				
		 		}
				case isSensitiveFlight:
				{
		 			value.setIsSensitiveFlight(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;	
					break;				
		 		}
				case flight:
				{
		 			value.setFlight((FlightIdentification) _flight.fromXml(stream, context));
					result = true;	
					break;				
		 		}
				case filingResult:
				{
		 			value.setFilingResult((FilingStatusReply) _filingResult.fromXml(stream, context));
					result = true;	
					break;				
		 		}
			}
	 	}
	    catch(IllegalArgumentException e)
	    {
	        // A non-null attribute means valueOf succeeded and the exception came from a field's
	        // fromXml, so it is passed on rather than hidden by the superclass fallback.
	        if (attribute != null)
	        {
	        	throw e;
	        }
	 	  // Not handled here; the superclass is tried below
	    }

	 	// Reached both for names missing from the enum and for enum constants without a case, such
	 	// as topic.
	 	if(!result)
		{
	      result = super.attributeFromXml(value, stream, context);
	 	}
	 	
		// For example, a child named foo fails valueOf; if the superclass also returns false, it
		// ends here with the message No attribute foo in class FlightFilingResultMessage.
		if (!result)
		{
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlightFilingResultMessage");
		}
			
		return result;
	}

}
