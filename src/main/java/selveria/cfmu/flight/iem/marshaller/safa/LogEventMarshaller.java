/*
 * Handles the fields of the abstract LogEvent type: id, source, type and timestamp. The instance
 * is built with isAbstract set to true, so the public unmarshall and fromXml throw
 * MarshallerException instead of building a LogEvent. The protected unmarshall and
 * attributeFromXml fill a LogEvent that the caller supplies. marshall and toXml write all four
 * fields, and binary reading must follow the same order as writing: id, source, type, then a
 * presence flag and the timestamp.
 */
package selveria.cfmu.flight.iem.marshaller.safa;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.flight.iem.safa.LogEvent;
import selveria.cfmu.flight.iem.safa.LogEventType;

/**
 * Marshaller for class selveria.cfmu.flight.iem.safa.LogEvent.
 */
public class LogEventMarshaller extends ClassMarshaller {
	/*
	 * Defines class marshaller instance
	 */
	public static final LogEventMarshaller instance = new LogEventMarshaller (LogEvent.class, true, false);
	
	/**
	 * Attribute marshaller for attribute id 
	 */
	public AttributeMarshaller<Attributes> _id;
	/**
	 * Attribute marshaller for attribute source 
	 */
	public AttributeMarshaller<Attributes> _source;
	/**
	 * Attribute marshaller for attribute type 
	 */
	public AttributeMarshaller<Attributes> _type;
	/**
	 * Attribute marshaller for attribute timestamp 
	 */
	public AttributeMarshaller<Attributes> _timestamp;
	
	/**
	 * Attribute names enumerator.
	 */
	public enum  Attributes {
		/**
		 * These names are also the XML element names used by toXml and attributeFromXml.
		 */
		id,
		source,
		type,
		timestamp;
	}
	
	protected LogEventMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}	

	@Override
	public void initialise() {
		super.initialise();
		
		_id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_source = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// The type field goes through an EnumTypeMarshaller wrapping the LogEventTypeMarshaller
		// singleton, so its encoding is whatever those two produce.
		_type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(LogEventTypeMarshaller.instance));
		_timestamp = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);		
	}
	
	@Override
	public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
		LogEvent value = LogEvent.class.cast(obj);

		_id.marshall(value.getId(), stream, context);
		_source.marshall(value.getSource(), stream, context);
		_type.marshall(value.getType(), stream, context);
		// The timestamp has its own null check. An unset timestamp writes false and nothing more;
		// a set timestamp writes true followed by the long.
		boolean notNull = ! value.isTimestampNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull) {
			_timestamp.marshall(value.getTimestamp(), stream, context);
		}
	}
	
	@Override
	public LogEvent unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// No LogEvent can be created here, so this throws; reading goes through the protected
		// overload with an object the caller supplies.
		throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
	}
	
	/**
	 * Reads the fields in the order marshall wrote them; a change to either method must be made to
	 * both.
	 */
	protected void unmarshall(LogEvent value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		value.setId((String) _id.unmarshall(stream, context));
		value.setSource((String) _source.unmarshall(stream, context));
		value.setType((LogEventType) _type.unmarshall(stream, context));
		// When the flag is false setTimestamp is not called, and the supplied object keeps its
		// timestamp.
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull) {
			value.setTimestamp(_timestamp.unmarshallLong(stream, context));
		}
	}
	
	@Override
	public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
		LogEvent value = LogEvent.class.cast(obj);
		
		if (value.getId() != null) {
			stream.startNode(Attributes.id.name());
			_id.toXml(value.getId(), stream, context);
			stream.endNode();
		}
		if (value.getSource() != null) {
			stream.startNode(Attributes.source.name());
			_source.toXml(value.getSource(), stream, context);
			stream.endNode();
		}
		if (value.getType() != null) {
			stream.startNode(Attributes.type.name());
			_type.toXml(value.getType(), stream, context);
			stream.endNode();
		}
		// An unset timestamp writes no node, so reading the XML back leaves it unset.
		if (! value.isTimestampNull()) {
			stream.startNode(Attributes.timestamp.name());
			LongTypeMarshaller.instance.toXml(value.getTimestamp(), false, stream, context);
			stream.endNode();
		}
	}
	
	@Override
	public LogEvent fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// The abstract type cannot be built from XML here; callers fill an existing object through
		// attributeFromXml, one child node at a time.
		throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
	}
	
	/**
	 * This returns true or throws; it never returns false.
	 */
	protected boolean attributeFromXml(LogEvent value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for an unknown node name while attribute is
			// still null. The catch below uses that null to tell a bad name apart from a failure
			// while parsing a value.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
			case id:
				value.setId((String) _id.fromXml(stream, context));
				result = true;
				break;
			case source:
				value.setSource((String) _source.fromXml(stream, context));
				result = true;
				break;
			case type:
				value.setType((LogEventType) _type.fromXml(stream, context));
				result = true;
				break;
			case timestamp:
				value.setTimestamp(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			default:
				break;
			}
		} catch(IllegalArgumentException e) {
			// A non-null attribute means the name matched, so the exception came from a value
			// parser and goes to the caller unchanged.
			if (attribute != null) {
				throw e;
			}
			
		}
		// This is reached only for a name matching no constant; for example, a child named origin
		// gives "No attribute origin in class LogEvent".
		if (!result) {
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class LogEvent");
		}
		return result;
	}
}
