/*
 * Converts ASDQueryInfo objects to and from a binary stream and to and from XML. After initialise
 * builds one AttributeMarshaller per field, marshall writes the four numeric fields, each behind a
 * presence flag, and then source; unmarshall reads them back in the same order into a fresh
 * object. toXml emits one child element for each set field, named after its Attributes constant.
 * fromXml walks the child elements in any order and hands each one to attributeFromXml, which
 * chooses the setter from the element name.
 */
package selveria.cfmu.portal.iem.marshaller.dc;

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
import selveria.cfmu.portal.iem.dc.ASDQueryInfo;

public class ASDQueryInfoMarshaller extends ClassMarshaller {

	/**
	 * The constant names double as XML element names: toXml writes name() and attributeFromXml
	 * maps element names back with valueOf, so renaming a constant changes the XML format.
	 */
	public static enum Attributes {
		queryDate,
		queryWefTime,
		queryUntTime,
		lastBackendUpdate,
		source
	};

	/**
	 * These fields stay null until initialise runs, and the marshalling methods use them, so
	 * initialise must have run before any marshall, unmarshall, toXml or fromXml call.
	 */
	public AttributeMarshaller<ASDQueryInfoMarshaller.Attributes> _queryDate;
	public AttributeMarshaller<ASDQueryInfoMarshaller.Attributes> _queryWefTime;
	public AttributeMarshaller<ASDQueryInfoMarshaller.Attributes> _queryUntTime;
	public AttributeMarshaller<ASDQueryInfoMarshaller.Attributes> _lastBackendUpdate;
	public AttributeMarshaller<ASDQueryInfoMarshaller.Attributes> _source;

	/**
	 * Shared instance, created with isAbstract and isFinal both false; ASDSummaryMarshaller
	 * reaches this class through it.
	 */
	public static final ASDQueryInfoMarshaller instance = new ASDQueryInfoMarshaller(ASDQueryInfo.class, false, false);

	protected ASDQueryInfoMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public void initialise() {
		super.initialise();
		// queryDate and lastBackendUpdate use the long marshaller, the two time fields use the int
		// one and source uses the string one, so unmarshall must read each field with the matching
		// unmarshallLong or unmarshallInt call.
		_queryDate = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
		_queryWefTime = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_queryUntTime = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_lastBackendUpdate = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
		_source = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		ASDQueryInfo value = ASDQueryInfo.class.cast(o);
		// Each nullable numeric field is written as a boolean flag, followed by the value only
		// when the flag is true. For example, an object with only queryWefTime set yields false,
		// then true and the int, then false, false, and finally source.
		boolean queryDateNotNull = !value.isQueryDateNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(queryDateNotNull, stream, context);
		if(queryDateNotNull) {
			_queryDate.marshall(value.getQueryDate(), stream, context);
		}
		boolean queryWefTimeNotNull = !value.isQueryWefTimeNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(queryWefTimeNotNull, stream, context);
		if(queryWefTimeNotNull) {
			_queryWefTime.marshall(value.getQueryWefTime(), stream, context);
		}
		boolean queryUntTimeNotNull = !value.isQueryUntTimeNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(queryUntTimeNotNull, stream, context);
		if(queryUntTimeNotNull) {
			_queryUntTime.marshall(value.getQueryUntTime(), stream, context);
		}
		boolean lastBackendUpdateNotNull = !value.isLastBackendUpdateNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(lastBackendUpdateNotNull, stream, context);
		if(lastBackendUpdateNotNull) {
			_lastBackendUpdate.marshall(value.getLastBackendUpdate(), stream, context);
		}
		// source has no flag of its own here, so any null handling it gets comes from the
		// AttributeMarshaller; it is always the last item written.
		_source.marshall(value.getSource(), stream, context);

	}

	public ASDQueryInfo unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		ASDQueryInfo value = new ASDQueryInfo();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(ASDQueryInfo value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Reads must follow exactly the order and types that marshall wrote, or every later field
		// is read from the wrong bytes. A flag read as false means this method never calls that
		// field's setter.
		boolean queryDateNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if(queryDateNotNull) {
			value.setQueryDate(_queryDate.unmarshallLong(stream, context));
		}
		boolean queryWefTimeNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if(queryWefTimeNotNull) {
			value.setQueryWefTime(_queryWefTime.unmarshallInt(stream, context));
		}
		boolean queryUntTimeNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if(queryUntTimeNotNull) {
			value.setQueryUntTime(_queryUntTime.unmarshallInt(stream, context));
		}
		boolean lastBackendUpdateNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if(lastBackendUpdateNotNull) {
			value.setLastBackendUpdate(_lastBackendUpdate.unmarshallLong(stream, context));
		}
		value.setSource((java.lang.String) _source.unmarshall(stream, context));
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		ASDQueryInfo value = ASDQueryInfo.class.cast(o);
		// An unset field produces no element at all, so after a round trip through fromXml its
		// setter has simply never been called.
		if(!value.isQueryDateNull()) {
			stream.startNode(Attributes.queryDate.name());
			LongTypeMarshaller.instance.toXml(value.getQueryDate(), false, stream, context);
			stream.endNode();
		}
		if(!value.isQueryWefTimeNull()) {
			stream.startNode(Attributes.queryWefTime.name());
			IntTypeMarshaller.instance.toXml(value.getQueryWefTime(), false, stream, context);
			stream.endNode();
		}
		if(!value.isQueryUntTimeNull()) {
			stream.startNode(Attributes.queryUntTime.name());
			IntTypeMarshaller.instance.toXml(value.getQueryUntTime(), false, stream, context);
			stream.endNode();
		}
		if(!value.isLastBackendUpdateNull()) {
			stream.startNode(Attributes.lastBackendUpdate.name());
			LongTypeMarshaller.instance.toXml(value.getLastBackendUpdate(), false, stream, context);
			stream.endNode();
		}
		if(value.getSource() != null) {
			stream.startNode(Attributes.source.name());
			_source.toXml(value.getSource(), stream, context);
			stream.endNode();
		}
	}

	public ASDQueryInfo fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		ASDQueryInfo value = new ASDQueryInfo();
		// Children are matched by name, not position, so element order does not matter. A repeated
		// element calls its setter again with the later value.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(ASDQueryInfo value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		ASDQueryInfoMarshaller.Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for a name with no matching constant and
			// leaves attribute null, which is how the catch below tells a bad name from a bad
			// value.
			attribute = ASDQueryInfoMarshaller.Attributes.valueOf(stream.getNodeName());
			switch(attribute){
				case queryDate: {
					value.setQueryDate(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				}
				case queryWefTime: {
					value.setQueryWefTime(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				}
				case queryUntTime: {
					value.setQueryUntTime(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				}
				case lastBackendUpdate: {
					value.setLastBackendUpdate(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				}
				case source: {
					value.setSource((java.lang.String) _source.fromXml(stream, context));
					result = true;
					break;
				}
			}
		} catch(IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
		// The IllegalArgumentException from valueOf on an unknown name is swallowed above and
		// surfaces here as this single message. One raised while reading the value is passed on to
		// the caller.
		if(!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ASDQueryInfo");
		}
		return result;
	}

}
