/*
 * Converts an SpFlightQuery to and from binary and XML, adding a point identifier and two optional
 * int values, minFl and maxFl, to the fields handled by FlightQueryMarshaller. Each method runs
 * its parent counterpart before touching these fields, so parent data precedes them in the binary
 * stream and parent elements precede them in XML. In binary, pointId is written directly through
 * its attribute marshaller, while each int carries a leading presence flag, and unmarshall must
 * consume them in that order. XML parsing recognises this class's element names first and passes
 * unknown names up to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.SpFlightQuery;

public class SpFlightQueryMarshaller extends FlightQueryMarshaller {

	/**
	 * These names are used verbatim as XML element names and resolved with valueOf when reading,
	 * so renaming one alters the XML format.
	 */
	public enum Attributes {
		pointId, minFl, maxFl
	};

	/**
	 * Shared singleton; its attribute marshallers are null until initialise has run.
	 */
	public static final SpFlightQueryMarshaller instance = new SpFlightQueryMarshaller(SpFlightQuery.class,
		false, false);
	public AttributeMarshaller<Attributes> _pointId;
	public AttributeMarshaller<Attributes> _minFl;
	public AttributeMarshaller<Attributes> _maxFl;

	protected SpFlightQueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * The parent is initialised first, then one string and two int attribute marshallers are
	 * created.
	 */
	public void initialise() {
		super.initialise();
		_pointId = new AttributeMarshaller(StringTypeMarshaller.instance);
		_minFl = new AttributeMarshaller(IntTypeMarshaller.instance);
		_maxFl = new AttributeMarshaller(IntTypeMarshaller.instance);
	}

	/**
	 * Example: pointId "P1" with minFl 100 and maxFl 300 writes the parent fields, then "P1", then
	 * true, 100, true, 300.
	 */
	public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(obj, stream, context);
		SpFlightQuery value = SpFlightQuery.class.cast(obj);
		_pointId.marshall(value.getPointId(), stream, context);
		boolean minFlNotNull;
		minFlNotNull = !value.isMinFlNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(minFlNotNull, stream, context);
		if (minFlNotNull) {
			_minFl.marshall(value.getMinFl(), stream, context);
		}
		boolean maxFlNotNull;
		maxFlNotNull = !value.isMaxFlNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(maxFlNotNull, stream, context);
		if (maxFlNotNull) {
			_maxFl.marshall(value.getMaxFl(), stream, context);
		}
	}

	/**
	 * Creates an empty SpFlightQuery and fills it through the protected overload.
	 */
	public SpFlightQuery unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		SpFlightQuery value;
		value = new SpFlightQuery();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Parent fields come first, matching marshall. A false flag leaves the corresponding field as
	 * the constructor set it. The cast expects _pointId to return a String.
	 */
	protected void unmarshall(SpFlightQuery value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		value.setPointId((String) _pointId.unmarshall(stream, context));
		boolean minFlNotNull;
		minFlNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (minFlNotNull) {
			value.setMinFl(_minFl.unmarshallInt(stream, context));
		}
		boolean maxFlNotNull;
		maxFlNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (maxFlNotNull) {
			value.setMaxFl(_maxFl.unmarshallInt(stream, context));
		}
	}

	/**
	 * A null pointId or an int whose null test is true produces no element, so only set fields
	 * appear in the output.
	 */
	public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(obj, stream, context);
		SpFlightQuery value = SpFlightQuery.class.cast(obj);
		if (value.getPointId() != null) {
			stream.startNode(Attributes.pointId.name());
			_pointId.toXml(value.getPointId(), stream, context);
			stream.endNode();
		}
		if (!value.isMinFlNull()) {
			stream.startNode(Attributes.minFl.name());
			IntTypeMarshaller.instance.toXml(value.getMinFl(), false, stream, context);
			stream.endNode();
		}
		if (!value.isMaxFlNull()) {
			stream.startNode(Attributes.maxFl.name());
			IntTypeMarshaller.instance.toXml(value.getMaxFl(), false, stream, context);
			stream.endNode();
		}
	}

	/**
	 * moveDown steps into each child, and the moveUp in the update clause climbs back to the
	 * parent before hasMoreChildren is tested. Children may appear in any order, and a repeated
	 * name sets the field again with the later value.
	 */
	public SpFlightQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		SpFlightQuery value;
		value = new SpFlightQuery();
		for (; stream.hasMoreChildren(); stream.moveUp()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
		}
		return value;
	}

	/**
	 * When valueOf rejects the name, attribute is still null, so the exception is dropped and the
	 * parent is asked instead. When attribute is already set, the exception came from reading or
	 * setting the value and is rethrown.
	 */
	protected boolean attributeFromXml(SpFlightQuery value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			attribute = SpFlightQueryMarshaller.Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case pointId:
					value.setPointId((String) _pointId.fromXml(stream, context));
					result = true;
					break;
				case minFl:
					value.setMinFl(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case maxFl:
					value.setMaxFl(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
			}
		} catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			;
		}
		// Names this class does not know are handed to the parent's attributeFromXml with the same
		// object and cursor.
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
		// Reached when the parent also returns false for the name.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SpFlightQuery");
		} else {
			return result;
		}
	}
}
