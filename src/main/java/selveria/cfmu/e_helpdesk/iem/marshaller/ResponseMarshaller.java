package selveria.cfmu.e_helpdesk.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.ShortTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.e_helpdesk.iem.Response;

/**
 * Marshalling operations for class Response.
 */
public class ResponseMarshaller extends ClassMarshaller
{
	/**
	 * Enumeration of attribute names which can be
	 * (un)marshalled using this ResponseMarshaller.
	 */
	public enum Attributes {
		/**
		 * Each constant name is written as the XML element name and read back with valueOf, so
		 * renaming a constant changes the XML format. Binary order comes from marshall, not from
		 * this enum.
		 */
		requestId,
		responder,
		lockSequenceNumber,
		responseTime,
		unable,
		responseText,
		generalInterest,
		supersededBy }
	
	/** Unique instance of ResponseMarshaller. */
	public static final ResponseMarshaller instance=new ResponseMarshaller(Response.class,false,false);

	/**
	 * Protected constructor for internal use.
	 * @param type    Class of the values marshalled.
	 * @param isAbstract    Is this class abstract?
	 * @param isFinal    Is this class the final class in the hierarchy?
	 */
	protected ResponseMarshaller(Class<?> type,boolean isAbstract,boolean isFinal)
	{
		// The flags say Response is neither abstract nor final, so subclass marshallers can reuse
		// the protected unmarshall and attributeFromXml methods.
		super(type,isAbstract,isFinal);
	}
	
	/** Fields used to store marshallers for attributes. */
	/** Marshaller to use for attribute requestId. */
	public AttributeMarshaller<Attributes> _requestId;
	/** Marshaller to use for attribute responder. */
	public AttributeMarshaller<Attributes> _responder;
	/** Marshaller to use for attribute lockSequenceNumber. */
	public AttributeMarshaller<Attributes> _lockSequenceNumber;
	/** Marshaller to use for attribute responseTime. */
	public AttributeMarshaller<Attributes> _responseTime;
	/** Marshaller to use for attribute unable. */
	public AttributeMarshaller<Attributes> _unable;
	/** Marshaller to use for attribute responseText. */
	public AttributeMarshaller<Attributes> _responseText;
	/** Marshaller to use for attribute generalInterest. */
	public AttributeMarshaller<Attributes> _generalInterest;
	/** Marshaller to use for attribute supersededBy. */
	public AttributeMarshaller<Attributes> _supersededBy;
	
	@Override
	public void initialise()
	{
		// The superclass is initialised first. The attribute marshallers below are assigned only
		// here, so any (un)marshall call made before initialise fails with a NullPointerException.
		super.initialise(); // initialise superClass
		_requestId=new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_responder=new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_lockSequenceNumber=new AttributeMarshaller<Attributes>(ShortTypeMarshaller.instance);
		_responseTime=new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
		_unable=new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_responseText=new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_generalInterest=new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_supersededBy=new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}
	
	/**
	 * Marshalling operation for Response values.
	 * @param value     Value to marshall.
	 * @param stream    Stream to write to.
	 * @param params    Marshalling parameters. (Params within params.)
	 */
	public void marshall(Object value,BinaryMarshaller<?> stream,MarshallingContext params)
	{
	// A value that is not a Response fails here with ClassCastException before anything is
	// written.
	Response entity=Response.class.cast(value);

		// Serialise the attributes of this class
		_requestId.marshall(entity.getRequestId(),stream,params);
		// The binary form carries no names or tags. Fields are written in a fixed order that
		// unmarshall must read in exactly the same order, so reordering, adding or removing a
		// field here needs the same change there.
		_responder.marshall(entity.getResponder(),stream,params);
		{ // begin conditional marshalling block for optional lockSequenceNumber
		// For an optional primitive a boolean flag always precedes it. When the value is absent,
		// only the flag is written and the value is skipped.
		boolean present=!entity.isLockSequenceNumberNull(); // is lockSequenceNumber present?
		BooleanTypeMarshaller.instance.marshallPrimitive(present,stream,params); // write presence indicator
		if (present) // write value if present
		{
			_lockSequenceNumber.marshall(entity.getLockSequenceNumber(),stream,params);
		} } // end conditional marshalling block for optional lockSequenceNumber
		{ // begin conditional marshalling block for optional responseTime
		boolean present=!entity.isResponseTimeNull(); // is responseTime present?
		BooleanTypeMarshaller.instance.marshallPrimitive(present,stream,params); // write presence indicator
		if (present) // write value if present
		{
			_responseTime.marshall(entity.getResponseTime(),stream,params);
		} } // end conditional marshalling block for optional responseTime
		{ // begin conditional marshalling block for optional unable
		boolean present=!entity.isUnableNull(); // is unable present?
		BooleanTypeMarshaller.instance.marshallPrimitive(present,stream,params); // write presence indicator
		if (present) // write value if present
		{
			_unable.marshall(entity.getUnable(),stream,params);
		} } // end conditional marshalling block for optional unable
		// responseText gets no presence flag, so any null is left to the String attribute
		// marshaller, as for the other String fields.
		_responseText.marshall(entity.getResponseText(),stream,params);
		{ // begin conditional marshalling block for optional generalInterest
		boolean present=!entity.isGeneralInterestNull(); // is generalInterest present?
		BooleanTypeMarshaller.instance.marshallPrimitive(present,stream,params); // write presence indicator
		if (present) // write value if present
		{
			_generalInterest.marshall(entity.getGeneralInterest(),stream,params);
		} } // end conditional marshalling block for optional generalInterest
		_supersededBy.marshall(entity.getSupersededBy(),stream,params);

	}
	
	/**
	 * Unmarshalling operation for instances of Response.
	 * @param stream    Stream to read from.
	 * @param params    Unmarshalling parameters. (Params within params.)
	 * @return    The Response read.
	 */
	@Override
	public Response unmarshall(BinaryUnmarshaller<?> stream,UnmarshallingContext params)
	{
		Response value=new Response();
		// Filling in happens in a separate method so a subclass marshaller can read these fields
		// into its own instance.
		unmarshall(value,stream,params);
		return value;
	}
	
	/**
	 * Subclass (un)marshallers can use this to read superClass attribute values.
	 * @param value     Response to fill in.
	 * @param stream    Stream to read from.
	 * @param params    Unmarshalling parameters. (Params within params.)
	 */
	protected void unmarshall(Response value,BinaryUnmarshaller<?> stream,UnmarshallingContext params)
	{
	boolean present;

	// Unmarshall the attributes of this class
		value.setRequestId((String) _requestId.unmarshall(stream,params));
		value.setResponder((String) _responder.unmarshall(stream,params));
		// Each flag is read in the same position it was written. When it is false, the matching
		// setter is never called and the field keeps whatever new Response() gave it.
		present=BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,params);
		if (present)
		{
			value.setLockSequenceNumber(_lockSequenceNumber.unmarshallShort(stream,params));
		}
		present=BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,params);
		if (present)
		{
			value.setResponseTime(_responseTime.unmarshallLong(stream,params));
		}
		present=BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,params);
		if (present)
		{
			value.setUnable(_unable.unmarshallBoolean(stream,params));
		}
		value.setResponseText((String) _responseText.unmarshall(stream,params));
		present=BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,params);
		if (present)
		{
			value.setGeneralInterest(_generalInterest.unmarshallBoolean(stream,params));
		}
		value.setSupersededBy((String) _supersededBy.unmarshall(stream,params));

	}
	
	/**
	 * Marshalling operation for Response values.
	 * @param value     Value to marshall.
	 * @param stream    Stream to write to.
	 * @param params    Marshalling parameters. (Params within params.)
	 */
	public void toXml(Object value,XmlMarshaller stream,XmlMarshallingContext params)
	{
	Response entity=Response.class.cast(value);

		// Serialise the attributes of this class
		if (entity.getRequestId()!=null)
		{
			// Null fields produce no element at all, so fromXml leaves them unset.
			stream.startNode(Attributes.requestId.name());
			_requestId.toXml(entity.getRequestId(),stream,params);
			stream.endNode();
		}
		if (entity.getResponder()!=null)
		{
			stream.startNode(Attributes.responder.name());
			_responder.toXml(entity.getResponder(),stream,params);
			stream.endNode();
		}
		if (!entity.isLockSequenceNumberNull())
		{
			// lockSequenceNumber can not be null, convert it to xml
			stream.startNode(Attributes.lockSequenceNumber.name());
			// Optional primitives are written through the type marshaller itself, not the
			// attribute marshaller, and only when their Null check is false.
			ShortTypeMarshaller.instance.toXml(entity.getLockSequenceNumber(),false,stream,params);
			stream.endNode();
		}
		if (!entity.isResponseTimeNull())
		{
			// responseTime can not be null, convert it to xml
			stream.startNode(Attributes.responseTime.name());
			LongTypeMarshaller.instance.toXml(entity.getResponseTime(),false,stream,params);
			stream.endNode();
		}
		if (!entity.isUnableNull())
		{
			// unable can not be null, convert it to xml
			stream.startNode(Attributes.unable.name());
			BooleanTypeMarshaller.instance.toXml(entity.getUnable(),false,stream,params);
			stream.endNode();
		}
		if (entity.getResponseText()!=null)
		{
			stream.startNode(Attributes.responseText.name());
			_responseText.toXml(entity.getResponseText(),stream,params);
			stream.endNode();
		}
		if (!entity.isGeneralInterestNull())
		{
			// generalInterest can not be null, convert it to xml
			stream.startNode(Attributes.generalInterest.name());
			BooleanTypeMarshaller.instance.toXml(entity.getGeneralInterest(),false,stream,params);
			stream.endNode();
		}
		if (entity.getSupersededBy()!=null)
		{
			stream.startNode(Attributes.supersededBy.name());
			_supersededBy.toXml(entity.getSupersededBy(),stream,params);
			stream.endNode();
		}

	}
	
	/**
	 * Unmarshalling operation for instances of Response.
	 * @param stream    Stream to read from.
	 * @param params    Unmarshalling parameters. (Params within params.)
	 * @return    The Response read.
	 */
	@Override
	public Response fromXml(XmlUnmarshaller stream,XmlUnmarshallingContext params)
	{
		Response value=new Response();
		// Child elements may come in any order. A repeated element calls its setter again, so the
		// last one wins, and a missing element leaves its field untouched.
		while (stream.hasMoreChildren()){
			stream.moveDown();
			attributeFromXml(value,stream,params);
			stream.moveUp();
		}
		return value;
	}
	
	/**
	 * Subclass (un)marshallers can use this to read superClass attribute values.
	 * @param value     Response to fill in.
	 * @param stream    Stream to read from.
	 * @param params    Unmarshalling parameters. (Params within params.)
	 * @return    true if the current node was read as an attribute.
	 */
	protected boolean attributeFromXml(Response value,XmlUnmarshaller stream,XmlUnmarshallingContext params)
	{
	boolean processed=false;

	Attributes name = null;
	try{ // to get enum value from node name
	// valueOf throws IllegalArgumentException for a name that is not an attribute. The catch below
	// turns that into the "No attribute" error.
	name = Attributes.valueOf(stream.getNodeName());
	switch(name)
	{
		case requestId:
			value.setRequestId((String) _requestId.fromXml(stream,params));
			processed=true;
			break;
		case responder:
			value.setResponder((String) _responder.fromXml(stream,params));
			processed=true;
			break;
		case lockSequenceNumber:
			value.setLockSequenceNumber(ShortTypeMarshaller.instance.fromXmlPrimitive(false,stream,params));
			processed=true;
			break;
		case responseTime:
			value.setResponseTime(LongTypeMarshaller.instance.fromXmlPrimitive(false,stream,params));
			processed=true;
			break;
		case unable:
			value.setUnable(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,stream,params));
			processed=true;
			break;
		case responseText:
			value.setResponseText((String) _responseText.fromXml(stream,params));
			processed=true;
			break;
		case generalInterest:
			value.setGeneralInterest(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,stream,params));
			processed=true;
			break;
		case supersededBy:
			value.setSupersededBy((String) _supersededBy.fromXml(stream,params));
			processed=true;
			break;

		}} catch(IllegalArgumentException ex){
		    if (name != null) {
		        throw ex;
		    }
		};
		if (!processed){
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class "+Response.class.getSimpleName());}
		// This is always true when reached, because every false case throws above.
		return processed;

	}

}
