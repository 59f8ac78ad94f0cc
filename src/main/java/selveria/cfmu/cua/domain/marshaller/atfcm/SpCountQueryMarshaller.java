/*
 * Converts an SpCountQuery to and from binary and XML, adding a point identifier and two optional
 * int values, minFl and maxFl, to the fields handled by CountQueryMarshaller. Each direction calls
 * the parent method first, so the parent's data comes before these fields in the binary stream,
 * and the parent's elements come before these in XML output. In binary, pointId is written
 * directly through its attribute marshaller, while each int is preceded by a presence flag;
 * unmarshall must read in that same order. XML parsing tries this class's element names first and
 * hands any other name to the parent.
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
import selveria.cfmu.cua.domain.atfcm.SpCountQuery;

public class SpCountQueryMarshaller extends CountQueryMarshaller {

	/**
	 * These names are written as XML element names and matched with valueOf when parsing, so
	 * renaming one changes the XML format.
	 */
	public enum Attributes {
		pointId, minFl, maxFl
	};

	/**
	 * Shared singleton; its attribute marshallers are null until initialise runs.
	 */
	public static final SpCountQueryMarshaller instance = new SpCountQueryMarshaller(SpCountQuery.class, false, false);
	public AttributeMarshaller<Attributes> _pointId;
	public AttributeMarshaller<Attributes> _minFl;
	public AttributeMarshaller<Attributes> _maxFl;

	protected SpCountQueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Parent setup runs first, then one string and two int attribute marshallers are created.
	 */
	public void initialise() {
		super.initialise();
		_pointId = new AttributeMarshaller(StringTypeMarshaller.instance);
		_minFl = new AttributeMarshaller(IntTypeMarshaller.instance);
		_maxFl = new AttributeMarshaller(IntTypeMarshaller.instance);
	}

	/**
	 * Example: pointId "P1", minFl 100 and maxFl null writes the parent fields, then "P1" through
	 * _pointId, then true, 100, false.
	 */
	public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(obj, stream, context);
		SpCountQuery value = SpCountQuery.class.cast(obj);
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
	 * Creates an empty SpCountQuery and fills it through the protected overload.
	 */
	public SpCountQuery unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		SpCountQuery value;
		value = new SpCountQuery();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Parent fields are read first to match marshall's write order. A false flag skips the setter
	 * and leaves that field as the constructor set it. The cast expects _pointId to yield a
	 * String.
	 */
	protected void unmarshall(SpCountQuery value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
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
	 * pointId is tested against null directly, while each int uses its own null test; any unset
	 * value produces no element.
	 */
	public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(obj, stream, context);
		SpCountQuery value = SpCountQuery.class.cast(obj);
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
	 * moveDown enters each child, and the loop's moveUp returns to the parent before the next
	 * hasMoreChildren check. Element order does not matter, and a repeated name sets the field
	 * again.
	 */
	public SpCountQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		SpCountQuery value;
		value = new SpCountQuery();
		for (; stream.hasMoreChildren(); stream.moveUp()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
		}
		return value;
	}

	/**
	 * For an unknown name, valueOf throws before attribute is set, so the exception is swallowed
	 * and the name is offered to the parent. An exception raised after attribute is set comes from
	 * reading or setting the value and is rethrown.
	 */
	protected boolean attributeFromXml(SpCountQuery value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			attribute = SpCountQueryMarshaller.Attributes.valueOf(stream.getNodeName());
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
		// Names not in Attributes go to the parent's attributeFromXml with the same object and
		// cursor position.
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
		// Reached when the parent also returns false for the name.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SpCountQuery");
		} else {
			return result;
		}
	}
}
