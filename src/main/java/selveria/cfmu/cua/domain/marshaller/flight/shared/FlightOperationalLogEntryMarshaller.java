/*
 * Converts FlightOperationalLogEntry objects, holding a DateAndHms timestamp, an enum type, an int
 * etfmsId, three strings and a string array, to and from binary and XML through the shared
 * instance. initialise must run before use to create the attribute marshallers. The binary form is
 * positional: timestamp, type, a presence flag with etfmsId only when set, then ifplId, issuer,
 * message and summaryFields. Only etfmsId carries an explicit flag; the object fields are passed
 * straight to their AttributeMarshaller. XML writes a named child per present field, and fromXml
 * reads those children in any order.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.flight.shared.FlightOperationalLogEntry;
import selveria.cfmu.cua.domain.flight.shared.FlightOperationalLogEntryType;
import selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller;

/**
 * Class for marshalling/unmarshalling FlightOperationalLogEntry objects
 */
public class FlightOperationalLogEntryMarshaller
extends ClassMarshaller {
	public static final FlightOperationalLogEntryMarshaller instance = new FlightOperationalLogEntryMarshaller(
			FlightOperationalLogEntry.class,
			false, /* not abstract*/
			false); /* not final */

	/**
	 * Constant names are the XML child node names; their order here does not affect the binary
	 * order, which marshall sets.
	 */
	public enum Attributes {
		timestamp,
		type,
		etfmsId,
		ifplId,
		issuer,
		message,
		summaryFields
	}

	protected FlightOperationalLogEntryMarshaller(
			final Class<?> type,
			final boolean isAbstract,
			final boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public void initialise() {
		super.initialise();
		_timestamp = new AttributeMarshaller<Attributes>(DateAndHmsMarshaller.instance.getTypeMarshaller());
		// The type goes through an EnumTypeMarshaller wrapping
		// FlightOperationalLogEntryTypeMarshaller's instance.
		_type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(FlightOperationalLogEntryTypeMarshaller.instance));
		_etfmsId = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_ifplId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_issuer = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_message = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// ArrayTypeMarshaller over StringTypeMarshaller lets one attribute marshaller handle the
		// whole summaryFields array.
		_summaryFields = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
	}

	//----- Binary Marshalling -----//

	public AttributeMarshaller<Attributes> _timestamp;
	public AttributeMarshaller<Attributes> _type;
	/**
	 * Used only by the binary path; the XML path writes and reads etfmsId through
	 * IntTypeMarshaller directly.
	 */
	public AttributeMarshaller<Attributes> _etfmsId;
	public AttributeMarshaller<Attributes> _ifplId;
	public AttributeMarshaller<Attributes> _issuer;
	public AttributeMarshaller<Attributes> _message;
	public AttributeMarshaller<Attributes> _summaryFields;

	/**
	 * Example: an entry with no etfmsId writes timestamp, type, false, then ifplId directly; with
	 * etfmsId 42 the flag is true and 42 sits between type and ifplId. Adding or moving a field
	 * here needs the same change in the protected unmarshall.
	 */
	public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
		final FlightOperationalLogEntry value = FlightOperationalLogEntry.class.cast(o);
		_timestamp.marshall(value.getTimestamp(), stream, context);
		_type.marshall(value.getType(), stream, context);
		// The flag is written even when false, because the reader always consumes it before
		// ifplId.
		boolean notNull = !value.isEtfmsIdNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull) {
			_etfmsId.marshall(value.getEtfmsId(), stream, context);
		}
		_ifplId.marshall(value.getIfplId(), stream, context);
		_issuer.marshall(value.getIssuer(), stream, context);
		_message.marshall(value.getMessage(), stream, context);
		_summaryFields.marshall(value.getSummaryFields(), stream, context);
	}

	public FlightOperationalLogEntry unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		final FlightOperationalLogEntry value = new FlightOperationalLogEntry();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Mirrors marshall's order field by field; a false flag skips setEtfmsId, leaving etfmsId as
	 * new FlightOperationalLogEntry() set it.
	 */
	protected void unmarshall(final FlightOperationalLogEntry value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		value.setTimestamp((DateAndHms)_timestamp.unmarshall(stream, context));
		value.setType((FlightOperationalLogEntryType)_type.unmarshall(stream, context));
		final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull) {
			value.setEtfmsId(_etfmsId.unmarshallInt(stream, context));
		}
		value.setIfplId((String)_ifplId.unmarshall(stream, context));
		value.setIssuer((String)_issuer.unmarshall(stream, context));
		value.setMessage((String)_message.unmarshall(stream, context));
		// The array arrives as Object and is cast to String[] before being stored.
		value.setSummaryFields((String[])(String[])_summaryFields.unmarshall(stream, context));
	}

	//----- XML Marshalling -----//

	public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
		final FlightOperationalLogEntry value = FlightOperationalLogEntry.class.cast(o);
		if (value.getTimestamp() != null) {
			stream.startNode(Attributes.timestamp.name());
			_timestamp.toXml(value.getTimestamp(), stream, context);
			stream.endNode();
		}
		if (value.getType() != null) {
			stream.startNode(Attributes.type.name());
			_type.toXml(value.getType(), stream, context);
			stream.endNode();
		}
		// The false argument here matches the fromXmlPrimitive(false, ...) call that reads this
		// node back.
		if (!value.isEtfmsIdNull()) {
			stream.startNode(Attributes.etfmsId.name());
			IntTypeMarshaller.instance.toXml(value.getEtfmsId(), false, stream, context);
			stream.endNode();
		}
		if (value.getIfplId() != null) {
			stream.startNode(Attributes.ifplId.name());
			_ifplId.toXml(value.getIfplId(), stream, context);
			stream.endNode();
		}
		if (value.getIssuer() != null) {
			stream.startNode(Attributes.issuer.name());
			_issuer.toXml(value.getIssuer(), stream, context);
			stream.endNode();
		}
		if (value.getMessage() != null) {
			stream.startNode(Attributes.message.name());
			_message.toXml(value.getMessage(), stream, context);
			stream.endNode();
		}
		// A null array writes no node, so fromXml never calls setSummaryFields for it.
		if (value.getSummaryFields() != null) {
			stream.startNode(Attributes.summaryFields.name());
			_summaryFields.toXml(value.getSummaryFields(), stream, context);
			stream.endNode();
		}
	}

	public FlightOperationalLogEntry fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		final FlightOperationalLogEntry value = new FlightOperationalLogEntry();
		// Children may come in any order; a repeated node calls its setter again, so the later
		// value wins.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * Returns true or throws, never false. An unknown node name such as author leaves attribute
	 * null, so the valueOf exception is swallowed and replaced by No attribute author in class
	 * FlightOperationalLogEntry; an IllegalArgumentException while reading a known field is
	 * rethrown unchanged.
	 */
	protected boolean attributeFromXml(final FlightOperationalLogEntry value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case timestamp:
				value.setTimestamp((DateAndHms)_timestamp.fromXml(stream, context));
				result = true;
				break;
			case type:
				value.setType((FlightOperationalLogEntryType)_type.fromXml(stream, context));
				result = true;
				break;
			case etfmsId:
				value.setEtfmsId(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case ifplId:
				value.setIfplId((String)_ifplId.fromXml(stream, context));
				result = true;
				break;
			case issuer:
				value.setIssuer((String)_issuer.fromXml(stream, context));
				result = true;
				break;
			case message:
				value.setMessage((String)_message.fromXml(stream, context));
				result = true;
				break;
			case summaryFields:
				value.setSummaryFields((String[])(String[])_summaryFields.fromXml(stream, context));
				result = true;
				break;
			}
		}
		catch (final IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			// do nothing : caught below
		}
		if (!result) {
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class FlightOperationalLogEntry");
		}
		return result;
	}

}
