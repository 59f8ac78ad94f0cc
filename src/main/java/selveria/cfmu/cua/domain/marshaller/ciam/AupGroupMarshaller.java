/*
 * Converts AupGroup objects to and from a binary stream and an XML tree. marshall writes name,
 * note, a presence flag (followed by simulationId when it is set), aupGroupId, sendTime, startTime
 * and groupType in that fixed order, and unmarshall reads them back in the same order. toXml emits
 * one child element for each set field, named after its Attributes constant. fromXml hands each
 * child element to attributeFromXml, which picks the setter by element name. The attribute fields
 * are assigned only in initialise, so it must run before any of these calls.
 */
package selveria.cfmu.cua.domain.marshaller.ciam;

import selveria.cfmu.airspace.iem.fua.AUPType;
import selveria.cfmu.airspace.iem.marshaller.fua.AUPTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.CharTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.ciam.AupGroup;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

/**
 * Marshaller for AupGroup
 */
public class AupGroupMarshaller extends ClassMarshaller {
	public static final AupGroupMarshaller instance = new AupGroupMarshaller(AupGroup.class,
			false,
			false);
	/**
	 * The constant names are the XML element names on both write and read, matched with name() and
	 * valueOf, so renaming one changes the XML format.
	 */
	public enum Attributes {
		name,
		note,
		simulationId,
		aupGroupId,
		sendTime,
		startTime,
		groupType;
		}
	
	public AttributeMarshaller<Attributes> _name;
	public AttributeMarshaller<Attributes> _note;
	public AttributeMarshaller<Attributes> _simulationId;
	public AttributeMarshaller<Attributes> _aupGroupId;
	public AttributeMarshaller<Attributes> _sendTime;
	public AttributeMarshaller<Attributes> _startTime;
	public AttributeMarshaller<Attributes> _groupType;
	
	protected AupGroupMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type,
			 isAbstract,
		 	 isFinal);
	}
	
	@Override
	public void initialise() {
		super.initialise();
		// Name, note and aupGroupId are strings, simulationId is a char, the two times are
		// DateTime values, and groupType is an enum wrapped in EnumTypeMarshaller.
		_name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_note = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_simulationId = new AttributeMarshaller<Attributes>(CharTypeMarshaller.instance);
		_aupGroupId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_sendTime = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
		_startTime = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
		_groupType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<AUPType>(AUPTypeMarshaller.instance));
	}
	
	public void marshall(Object o,
						 BinaryMarshaller<?> stream,
						 MarshallingContext context) {
		// Class.cast throws ClassCastException when o is not an AupGroup.
		AupGroup value = AupGroup.class.cast(o);
		_name.marshall(value.getName(),
						 stream,
						 context);
		_note.marshall(value.getNote(),
						 stream,
						 context);
		// simulationId is a char with its own null test, so a boolean flag precedes it; the other
		// fields go to their attribute marshallers as they are. Example: an AupGroup without a
		// simulationId is written as name, note, false, aupGroupId, sendTime, startTime,
		// groupType, with no char between the flag and aupGroupId.
		boolean notNull = ! value.isSimulationIdNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull,
														 stream,
														 context);
		if (notNull) {
			_simulationId.marshall(value.getSimulationId(),
								   stream,
								   context);
		}
		_aupGroupId.marshall(value.getAupGroupId(),
						 stream,
						 context);
		_sendTime.marshall(value.getSendTime(),
						  stream,
						  context);
		_startTime.marshall(value.getStartTime(),
						  stream,
						  context);
		_groupType.marshall(value.getGroupType(),
 						  stream,
 						  context);
	}
	
	@Override
	public AupGroup unmarshall(BinaryUnmarshaller<?> stream,
									   UnmarshallingContext context) {
		// Creates an empty instance and fills it through the protected overload, which takes an
		// existing object so a subclass can fill its own instance.
		AupGroup value = new AupGroup();
		unmarshall(value,
		   		   stream,
		   		   context);
		return value;
	}
	
	protected void unmarshall(AupGroup value,
							  BinaryUnmarshaller<?> stream,
							  UnmarshallingContext context) {
		// The reads mirror the write order of marshall exactly, flag included, because the binary
		// stream carries no field names; a swapped read would misread every later field.
		value.setName((String) _name.unmarshall(stream,
									   context));
		value.setNote((String) _note.unmarshall(stream,
								 context));
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,
																			 context);
		if (notNull) {
			// The char is read only when the flag is true. Otherwise the setter is skipped and the
			// field keeps the state its no-argument constructor gave it.
			value.setSimulationId(_simulationId.unmarshallChar(stream,
										  	  								   context));
		}
		value.setAupGroupId((String) _aupGroupId.unmarshall(stream,
								  	   context));
		value.setSendTime((DateTime) _sendTime.unmarshall(stream,
								  			   context));
		value.setStartTime((DateTime) _startTime.unmarshall(stream,
								  	  context));
		value.setGroupType((AUPType) _groupType.unmarshall(stream,
   								  	   context));
	}
	
	public void toXml(Object o,
					  XmlMarshaller stream,
					  XmlMarshallingContext context) {
		AupGroup value = AupGroup.class.cast(o);
		if (value.getName() != null) {
			stream.startNode(Attributes.name.name());
			_name.toXml(value.getName(),
							  stream,
							  context);
			stream.endNode();
		}
		if (value.getNote() != null) {
			stream.startNode(Attributes.note.name());
			_note.toXml(value.getNote(),
							  stream,
							  context);
			stream.endNode();
		}
		// simulationId is written straight through CharTypeMarshaller, and only when its null test
		// reports it as set; every other field is skipped when it is null.
		if (! value.isSimulationIdNull()) {
			stream.startNode(Attributes.simulationId.name());
			CharTypeMarshaller.instance.toXml(value.getSimulationId(),
								   false,
								   stream,
								   context);
			stream.endNode();
		}
		if (value.getAupGroupId() != null) {
			stream.startNode(Attributes.aupGroupId.name());
			_aupGroupId.toXml(value.getAupGroupId(),
							  stream,
							  context);
			stream.endNode();
		}
		if (value.getSendTime() != null) {
			stream.startNode(Attributes.sendTime.name());
			_sendTime.toXml(value.getSendTime(),
							  stream,
							  context);
			stream.endNode();
		}
		if (value.getStartTime() != null) {
			stream.startNode(Attributes.startTime.name());
			_startTime.toXml(value.getStartTime(),
							  stream,
							  context);
			stream.endNode();
		}
		if (value.getGroupType() != null) {
			stream.startNode(Attributes.groupType.name());
			_groupType.toXml(value.getGroupType(),
							  stream,
							  context);
			stream.endNode();
		}
	}
	
	@Override
	public AupGroup fromXml(XmlUnmarshaller stream,
									XmlUnmarshallingContext context) {
		AupGroup value = new AupGroup();
		// Child elements may come in any order. A repeated element calls its setter again so the
		// last one wins, and an unknown element throws and ends the read.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value,
							 stream,
							 context);
			stream.moveUp();
		}
		return value;
	}
	
	protected boolean attributeFromXml(AupGroup value,
									   XmlUnmarshaller stream,
									   XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// An unknown name makes valueOf throw IllegalArgumentException. It is caught so the
			// error below can name the element.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
				case name :
					value.setName((String) _name.fromXml(stream,
												context));
					result = true;
					break;
				case note :
					value.setNote((String) _note.fromXml(stream,
										context));
					result = true;
					break;
				case simulationId :
					// simulationId is read straight through CharTypeMarshaller, matching how toXml
					// writes it.
					value.setSimulationId(CharTypeMarshaller.instance.fromXmlPrimitive(false,
																	   stream,
																	   context));
					result = true;
					break;
				case aupGroupId :
					value.setAupGroupId((String) _aupGroupId.fromXml(stream,
												 context));
					result = true;
					break;
				case sendTime :
					value.setSendTime((DateTime) _sendTime.fromXml(stream,
													   context));
					result = true;
					break;
				case startTime :
					value.setStartTime((DateTime) _startTime.fromXml(stream,
											  context));
					result = true;
					break;
				case groupType :
					value.setGroupType((AUPType) _groupType.fromXml(stream,
						  context));
					result = true;
					break;
			}
		}
		catch (IllegalArgumentException ex) {
			// An IllegalArgumentException raised after the name resolved comes from reading the
			// value, so it is rethrown unchanged instead of becoming a "No attribute" error.
			if (attribute != null) {
				throw ex;
			}
		}
		// Every enum case sets result, so this branch runs only for an unknown element name; the
		// method either returns true or throws, never false.
		if (! result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AupGroup");
		}
		return result;
	}
}
