package selveria.cfmu.e_helpdesk.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.e_helpdesk.iem.RequestTypeGroup;
import selveria.cfmu.e_helpdesk.iem.ResponseForCFMU;
import selveria.cfmu.e_helpdesk.iem.Rule;
import selveria.cfmu.e_helpdesk.iem.RuleSummary;

/**
 * Marshalling operations for class Rule.
 */
public final class RuleMarshaller extends ClassMarshaller
{
	/**
	 * Enumeration of attribute names which can be
	 * (un)marshalled using this RuleMarshaller.
	 */
	public enum Attributes {
		/**
		 * These constant names are the XML element names, and valueOf parses them back. Renaming
		 * one changes the XML format.
		 */
		summary,
		description,
		requestTypes,
		response,
		delay,
		localAverageDelayFactor,
		creationTime }
	
	/** Unique instance of RuleMarshaller. */
	public static final RuleMarshaller instance=new RuleMarshaller(Rule.class,false,true);

	/**
	 * Protected constructor.
	 * @param type    Class of the values marshalled.
	 * @param isAbstract    Is this class abstract?
	 * @param isFinal    Is this class the final class in the hierarchy?
	 */
	protected RuleMarshaller(Class<?> type,boolean isAbstract,boolean isFinal)
	{
		// The flags mark Rule as the final class in the hierarchy, matching this final class.
		super(type,isAbstract,isFinal);
	}
	
	/** Fields used to store marshallers for attributes. */
	/** Marshaller to use for attribute summary. */
	public AttributeMarshaller<Attributes> _summary;
	/** Marshaller to use for attribute description. */
	public AttributeMarshaller<Attributes> _description;
	/** Marshaller to use for attribute requestTypes. */
	public AttributeMarshaller<Attributes> _requestTypes;
	/** Marshaller to use for attribute response. */
	public AttributeMarshaller<Attributes> _response;
	/** Marshaller to use for attribute delay. */
	public AttributeMarshaller<Attributes> _delay;
	/** Marshaller to use for attribute localAverageDelayFactor. */
	public AttributeMarshaller<Attributes> _localAverageDelayFactor;
	/** Marshaller to use for attribute creationTime. */
	public AttributeMarshaller<Attributes> _creationTime;
	
	@Override
	public void initialise()
	{
		super.initialise(); // initialise superClass
		// Nested class attributes reuse the type marshallers of their own class marshallers. Those
		// singletons must already exist when initialise runs.
		_summary=new AttributeMarshaller<Attributes>(RuleSummaryMarshaller.instance.getTypeMarshaller());
		_description=new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_requestTypes=new AttributeMarshaller<Attributes>(RequestTypeGroupMarshaller.instance.getTypeMarshaller());
		_response=new AttributeMarshaller<Attributes>(ResponseForCFMUMarshaller.instance.getTypeMarshaller());
		_delay=new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_localAverageDelayFactor=new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_creationTime=new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
	}
	
	/**
	 * Marshalling operation for Rule values.
	 * @param value     Value to marshall.
	 * @param stream    Stream to write to.
	 * @param params    Marshalling parameters. (Params within params.)
	 */
	public void marshall(Object value,BinaryMarshaller<?> stream,MarshallingContext params)
	{
	Rule entity=Rule.class.cast(value);

		// Serialise the attributes of this class
		_summary.marshall(entity.getSummary(),stream,params);
		_description.marshall(entity.getDescription(),stream,params);
		_requestTypes.marshall(entity.getRequestTypes(),stream,params);
		_response.marshall(entity.getResponse(),stream,params);
		{ // begin conditional marshalling block for optional delay
		// A flag always comes first; the int value follows only when the flag is true.
		boolean present=!entity.isDelayNull(); // is delay present?
		BooleanTypeMarshaller.instance.marshallPrimitive(present,stream,params); // write presence indicator
		if (present) // write value if present
		{
			_delay.marshall(entity.getDelay(),stream,params);
		} } // end conditional marshalling block for optional delay
		{ // begin conditional marshalling block for optional localAverageDelayFactor
		boolean present=!entity.isLocalAverageDelayFactorNull(); // is localAverageDelayFactor present?
		BooleanTypeMarshaller.instance.marshallPrimitive(present,stream,params); // write presence indicator
		if (present) // write value if present
		{
			_localAverageDelayFactor.marshall(entity.getLocalAverageDelayFactor(),stream,params);
		} } // end conditional marshalling block for optional localAverageDelayFactor
		{ // begin conditional marshalling block for optional creationTime
		boolean present=!entity.isCreationTimeNull(); // is creationTime present?
		BooleanTypeMarshaller.instance.marshallPrimitive(present,stream,params); // write presence indicator
		if (present) // write value if present
		{
			_creationTime.marshall(entity.getCreationTime(),stream,params);
		} } // end conditional marshalling block for optional creationTime

	}
	
	/**
	 * Unmarshalling operation for Rule values.
	 * @param stream    Stream to read from.
	 * @param params    Unmarshalling parameters. (Params within params.)
	 * @return    The Rule read.
	 */
	@Override
	public Rule unmarshall(BinaryUnmarshaller<?> stream,UnmarshallingContext params)
	{
		Rule value=new Rule();
		unmarshall(value,stream,params);
		return value;
	}
	
	/**
	 * Subclass (un)marshallers can use this to unmarshall superClass attribute values.
	 * @param value     Rule to fill in.
	 * @param stream    Stream to read from.
	 * @param params    Unmarshalling parameters. (Params within params.)
	 */
	protected void unmarshall(Rule value,BinaryUnmarshaller<?> stream,UnmarshallingContext params)
	{
	boolean present;

	// Unmarshall the attributes of this class
		value.setSummary((RuleSummary) _summary.unmarshall(stream,params));
		value.setDescription((String) _description.unmarshall(stream,params));
		value.setRequestTypes((RequestTypeGroup) _requestTypes.unmarshall(stream,params));
		value.setResponse((ResponseForCFMU) _response.unmarshall(stream,params));
		// The flags are read back in the order the marshall method wrote them. A false flag skips
		// the setter, leaving the new Rule's default.
		present=BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,params);
		if (present)
		{
			value.setDelay(_delay.unmarshallInt(stream,params));
		}
		present=BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,params);
		if (present)
		{
			value.setLocalAverageDelayFactor(_localAverageDelayFactor.unmarshallInt(stream,params));
		}
		present=BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,params);
		if (present)
		{
			value.setCreationTime(_creationTime.unmarshallLong(stream,params));
		}

	}
	
	/**
	 * Marshalling operation for Rule values.
	 * @param value     Value to marshall.
	 * @param stream    Stream to write to.
	 * @param params    Marshalling parameters. (Params within params.)
	 */
	public void toXml(Object value,XmlMarshaller stream,XmlMarshallingContext params)
	{
	Rule entity=Rule.class.cast(value);

		// Serialise the attributes of this class
		if (entity.getSummary()!=null){
			stream.startNode(Attributes.summary.name());
			_summary.toXml(entity.getSummary(),stream,params);
			stream.endNode();
		}
		if (entity.getDescription()!=null){
			stream.startNode(Attributes.description.name());
			_description.toXml(entity.getDescription(),stream,params);
			stream.endNode();
		}
		if (entity.getRequestTypes()!=null){
			stream.startNode(Attributes.requestTypes.name());
			_requestTypes.toXml(entity.getRequestTypes(),stream,params);
			stream.endNode();
		}
		if (entity.getResponse()!=null){
			stream.startNode(Attributes.response.name());
			_response.toXml(entity.getResponse(),stream,params);
			stream.endNode();
		}
		// delay, localAverageDelayFactor and creationTime are written straight through the Int and
		// Long type marshallers, and only when their Null check is false.
		if (!entity.isDelayNull()){ 
			// delay can not be null, convert it to xml
			stream.startNode(Attributes.delay.name());
			IntTypeMarshaller.instance.toXml(entity.getDelay(),false,stream,params);
			stream.endNode();
		}
		if (!entity.isLocalAverageDelayFactorNull()){ 
			// localAverageDelayFactor can not be null, convert it to xml
			stream.startNode(Attributes.localAverageDelayFactor.name());
			IntTypeMarshaller.instance.toXml(entity.getLocalAverageDelayFactor(),false,stream,params);
			stream.endNode();
		}
		if (!entity.isCreationTimeNull()) {
			// creationTime can not be null, convert it to xml
			stream.startNode(Attributes.creationTime.name());
			LongTypeMarshaller.instance.toXml(entity.getCreationTime(),false,stream,params);
			stream.endNode();
		}

	}
	
	/**
	 * Unmarshalling operation for Rule values.
	 * @param stream    Stream to read from.
	 * @param params    Unmarshalling parameters. (Params within params.)
	 * @return    The Rule read.
	 */
	@Override
	public Rule fromXml(XmlUnmarshaller stream,XmlUnmarshallingContext params)
	{
		Rule value=new Rule();
		// Children can appear in any order. Repeats overwrite earlier values, and missing children
		// leave fields unset.
		while (stream.hasMoreChildren()){
			stream.moveDown();
			attributeFromXml(value,stream,params);
			stream.moveUp();
		}
		return value;
	}
	
	/**
	 * Subclass (un)marshallers can use this to unmarshall superClass attribute values.
	 * @param value     Rule to fill in.
	 * @param stream    Stream to read from.
	 * @param params    Unmarshalling parameters. (Params within params.)
	 * @return    true if the current node was read as an attribute.
	 */
	protected boolean attributeFromXml(Rule value,XmlUnmarshaller stream,XmlUnmarshallingContext params)
	{
	boolean processed=false;

	Attributes name = null;
	try{ // to get enum value from node name
	// An unknown element name makes valueOf throw IllegalArgumentException, which is caught below
	// and rethrown with the attribute and class name.
	name = Attributes.valueOf(stream.getNodeName());
	switch(name)
	{
		case summary:
			value.setSummary((RuleSummary) _summary.fromXml(stream,params));
			processed=true;
			break;
		case description:
			value.setDescription((String) _description.fromXml(stream,params));
			processed=true;
			break;
		case requestTypes:
			value.setRequestTypes((RequestTypeGroup) _requestTypes.fromXml(stream,params));
			processed=true;
			break;
		case response:
			value.setResponse((ResponseForCFMU) _response.fromXml(stream,params));
			processed=true;
			break;
		case delay:
			value.setDelay(IntTypeMarshaller.instance.fromXmlPrimitive(false,stream,params));
			processed=true;
			break;
		case localAverageDelayFactor:
			value.setLocalAverageDelayFactor(IntTypeMarshaller.instance.fromXmlPrimitive(false,stream,params));
			processed=true;
			break;
		case creationTime:
			value.setCreationTime(LongTypeMarshaller.instance.fromXmlPrimitive(false,stream,params));
			processed=true;
			break;

		}} catch(IllegalArgumentException ex){
		    if (name != null) {
		        throw ex;
		    }
		};
		// processed is false for an unknown name. An IllegalArgumentException thrown while reading
		// a value inside the switch is passed on to the caller.
		if (!processed){
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class "+Rule.class.getSimpleName());}
		return processed;

	}

}
