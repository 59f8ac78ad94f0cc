/*
 * Converts ASDSummary objects to and from a binary stream and XML, delegating the nested
 * query-info, key-indicator and adherence objects to their own marshallers. marshall writes the
 * introduction string, four flagged primitives, the three nested objects and a final flagged
 * boolean, and unmarshall reads them back in exactly that order, so a change to one must be
 * mirrored in the other. toXml writes an element for each set field in declaration order, while
 * fromXml accepts the children in any order through attributeFromXml.
 */
package selveria.cfmu.portal.iem.marshaller.dc;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.portal.iem.dc.ASDAdherence;
import selveria.cfmu.portal.iem.dc.ASDKeyIndicators;
import selveria.cfmu.portal.iem.dc.ASDQueryInfo;
import selveria.cfmu.portal.iem.dc.ASDSummary;

public class ASDSummaryMarshaller extends ClassMarshaller {

	/**
	 * The constant names are also the XML element names, written with name() and looked up with
	 * valueOf, so renaming one changes the XML format.
	 */
	public static enum Attributes {
		introduction,
		idleTimeBeforeRefresh,
		timestamp,
		lastUpdateTime,
		hasFreshData,
		queryInfo,
		keyIndicators,
		adherence,
		noAdherence
	};

	/**
	 * All nine fields are null until initialise runs, so it must run before any marshalling call.
	 */
	public AttributeMarshaller<ASDSummaryMarshaller.Attributes> _introduction;
	public AttributeMarshaller<ASDSummaryMarshaller.Attributes> _idleTimeBeforeRefresh;
	public AttributeMarshaller<ASDSummaryMarshaller.Attributes> _timestamp;
	public AttributeMarshaller<ASDSummaryMarshaller.Attributes> _lastUpdateTime;
	public AttributeMarshaller<ASDSummaryMarshaller.Attributes> _hasFreshData;
	public AttributeMarshaller<ASDSummaryMarshaller.Attributes> _queryInfo;
	public AttributeMarshaller<ASDSummaryMarshaller.Attributes> _keyIndicators;
	public AttributeMarshaller<ASDSummaryMarshaller.Attributes> _adherence;
	public AttributeMarshaller<ASDSummaryMarshaller.Attributes> _noAdherence;

	/**
	 * Shared instance, created with isAbstract and isFinal both false.
	 */
	public static final ASDSummaryMarshaller instance = new ASDSummaryMarshaller(ASDSummary.class, false, false);

	protected ASDSummaryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public void initialise() {
		super.initialise();
		_introduction = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_idleTimeBeforeRefresh = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
		_timestamp = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
		_lastUpdateTime = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
		// hasFreshData and noAdherence are booleans read back with unmarshallBoolean;
		// idleTimeBeforeRefresh, timestamp and lastUpdateTime are longs read with unmarshallLong.
		_hasFreshData = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		// The nested fields take their type marshallers from the shared instances of
		// ASDQueryInfoMarshaller, ASDKeyIndicatorsMarshaller and ASDAdherenceMarshaller, so the
		// bytes and elements for these fields come from those classes.
		_queryInfo = new AttributeMarshaller<Attributes>(ASDQueryInfoMarshaller.instance.getTypeMarshaller());
		_keyIndicators = new AttributeMarshaller<Attributes>(ASDKeyIndicatorsMarshaller.instance.getTypeMarshaller());
		_adherence = new AttributeMarshaller<Attributes>(ASDAdherenceMarshaller.instance.getTypeMarshaller());
		_noAdherence = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		ASDSummary value = ASDSummary.class.cast(o);
		// introduction is written first and carries no presence flag of its own.
		_introduction.marshall(value.getIntroduction(), stream, context);
		// For a summary with only timestamp and noAdherence set, the stream after the introduction
		// holds false, then true and the long, then false, false, then the three nested objects,
		// then true and the boolean.
		boolean idleTimeBeforeRefreshNotNull = !value.isIdleTimeBeforeRefreshNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(idleTimeBeforeRefreshNotNull, stream, context);
		if(idleTimeBeforeRefreshNotNull) {
			_idleTimeBeforeRefresh.marshall(value.getIdleTimeBeforeRefresh(), stream, context);
		}
		boolean timestampNotNull = !value.isTimestampNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(timestampNotNull, stream, context);
		if(timestampNotNull) {
			_timestamp.marshall(value.getTimestamp(), stream, context);
		}
		boolean lastUpdateTimeNotNull = !value.isLastUpdateTimeNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(lastUpdateTimeNotNull, stream, context);
		if(lastUpdateTimeNotNull) {
			_lastUpdateTime.marshall(value.getLastUpdateTime(), stream, context);
		}
		// hasFreshData has its own presence flag in front of the boolean, so on the wire an unset
		// value (flag false) differs from a stored false (flag true, value false).
		boolean hasFreshDataNotNull = !value.isHasFreshDataNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(hasFreshDataNotNull, stream, context);
		if(hasFreshDataNotNull) {
			_hasFreshData.marshall(value.getHasFreshData(), stream, context);
		}
		// The three nested objects are written without flags, between hasFreshData and
		// noAdherence, and their null handling is left to the AttributeMarshaller.
		_queryInfo.marshall(value.getQueryInfo(), stream, context);
		_keyIndicators.marshall(value.getKeyIndicators(), stream, context);
		_adherence.marshall(value.getAdherence(), stream, context);
		boolean noAdherenceNotNull = !value.isNoAdherenceNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(noAdherenceNotNull, stream, context);
		if(noAdherenceNotNull) {
			_noAdherence.marshall(value.getNoAdherence(), stream, context);
		}
	}

	public ASDSummary unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		ASDSummary value = new ASDSummary();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(ASDSummary value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Reads mirror marshall step for step; a change in order or type here would shift every
		// later field.
		value.setIntroduction((java.lang.String) _introduction.unmarshall(stream, context));
		boolean idleTimeBeforeRefreshNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if(idleTimeBeforeRefreshNotNull) {
			value.setIdleTimeBeforeRefresh(_idleTimeBeforeRefresh.unmarshallLong(stream, context));
		}
		boolean timestampNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if(timestampNotNull) {
			value.setTimestamp(_timestamp.unmarshallLong(stream, context));
		}
		boolean lastUpdateTimeNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if(lastUpdateTimeNotNull) {
			value.setLastUpdateTime(_lastUpdateTime.unmarshallLong(stream, context));
		}
		boolean hasFreshDataNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if(hasFreshDataNotNull) {
			value.setHasFreshData(_hasFreshData.unmarshallBoolean(stream, context));
		}
		// Each nested value is cast to its dc type, so a result of any other type throws
		// ClassCastException at this point.
		value.setQueryInfo((selveria.cfmu.portal.iem.dc.ASDQueryInfo) _queryInfo.unmarshall(stream, context));
		value.setKeyIndicators((selveria.cfmu.portal.iem.dc.ASDKeyIndicators) _keyIndicators.unmarshall(stream, context));
		value.setAdherence((selveria.cfmu.portal.iem.dc.ASDAdherence) _adherence.unmarshall(stream, context));
		boolean noAdherenceNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if(noAdherenceNotNull) {
			value.setNoAdherence(_noAdherence.unmarshallBoolean(stream, context));
		}
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		ASDSummary value = ASDSummary.class.cast(o);
		if(value.getIntroduction() != null) {
			stream.startNode(Attributes.introduction.name());
			_introduction.toXml(value.getIntroduction(), stream, context);
			stream.endNode();
		}
		if(!value.isIdleTimeBeforeRefreshNull()) {
			stream.startNode(Attributes.idleTimeBeforeRefresh.name());
			LongTypeMarshaller.instance.toXml(value.getIdleTimeBeforeRefresh(), false, stream, context);
			stream.endNode();
		}
		if(!value.isTimestampNull()) {
			stream.startNode(Attributes.timestamp.name());
			LongTypeMarshaller.instance.toXml(value.getTimestamp(), false, stream, context);
			stream.endNode();
		}
		if(!value.isLastUpdateTimeNull()) {
			stream.startNode(Attributes.lastUpdateTime.name());
			LongTypeMarshaller.instance.toXml(value.getLastUpdateTime(), false, stream, context);
			stream.endNode();
		}
		// Like the long fields, the two boolean fields are written with BooleanTypeMarshaller
		// directly rather than through their AttributeMarshaller fields, and attributeFromXml
		// reads them back the same way.
		if(!value.isHasFreshDataNull()) {
			stream.startNode(Attributes.hasFreshData.name());
			BooleanTypeMarshaller.instance.toXml(value.getHasFreshData(), false, stream, context);
			stream.endNode();
		}
		// A nested object is written through its AttributeMarshaller only when it is non-null; a
		// null one leaves no element.
		if(value.getQueryInfo() != null) {
			stream.startNode(Attributes.queryInfo.name());
			_queryInfo.toXml(value.getQueryInfo(), stream, context);
			stream.endNode();
		}
		if(value.getKeyIndicators() != null) {
			stream.startNode(Attributes.keyIndicators.name());
			_keyIndicators.toXml(value.getKeyIndicators(), stream, context);
			stream.endNode();
		}
		if(value.getAdherence() != null) {
			stream.startNode(Attributes.adherence.name());
			_adherence.toXml(value.getAdherence(), stream, context);
			stream.endNode();
		}
		if(!value.isNoAdherenceNull()) {
			stream.startNode(Attributes.noAdherence.name());
			BooleanTypeMarshaller.instance.toXml(value.getNoAdherence(), false, stream, context);
			stream.endNode();
		}
	}

	public ASDSummary fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		ASDSummary value = new ASDSummary();
		// Children are matched by name, so their order is free. A repeated element calls its
		// setter again with the later value.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(ASDSummary value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		ASDSummaryMarshaller.Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for an unknown name and leaves attribute
			// null, which the catch below uses to tell a bad name from a bad value.
			attribute = ASDSummaryMarshaller.Attributes.valueOf(stream.getNodeName());
			switch(attribute){
				case introduction: {
					value.setIntroduction((java.lang.String) _introduction.fromXml(stream, context));
					result = true;
					break;
				}
				case idleTimeBeforeRefresh: {
					value.setIdleTimeBeforeRefresh(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				}
				case timestamp: {
					value.setTimestamp(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				}
				case lastUpdateTime: {
					value.setLastUpdateTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				}
				case hasFreshData: {
					value.setHasFreshData(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				}
				// Nested elements go through their AttributeMarshaller, while the primitive cases
				// call the type marshaller directly, matching how toXml wrote each one.
				case queryInfo: {
					value.setQueryInfo((selveria.cfmu.portal.iem.dc.ASDQueryInfo) _queryInfo.fromXml(stream, context));
					result = true;
					break;
				}
				case keyIndicators: {
					value.setKeyIndicators((selveria.cfmu.portal.iem.dc.ASDKeyIndicators) _keyIndicators.fromXml(stream, context));
					result = true;
					break;
				}
				case adherence: {
					value.setAdherence((selveria.cfmu.portal.iem.dc.ASDAdherence) _adherence.fromXml(stream, context));
					result = true;
					break;
				}
				case noAdherence: {
					value.setNoAdherence(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				}
			}
		} catch(IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
		// The catch above swallows IllegalArgumentException from valueOf on an unknown name, so it
		// surfaces as this message. One raised while reading a value is passed on to the caller.
		if(!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ASDSummary");
		}
		return result;
	}

}
