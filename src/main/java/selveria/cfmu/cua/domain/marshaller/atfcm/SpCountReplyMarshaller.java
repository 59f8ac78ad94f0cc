/*
 * Converts an SpCountReply to and from binary and XML, adding a point identifier and two optional
 * int values, minFl and maxFl, to the fields handled by CountReplyMarshaller. Every method calls
 * its parent counterpart first, so parent data leads in the binary stream and parent elements lead
 * in XML output. In binary, pointId goes straight through its attribute marshaller, each int is
 * preceded by a presence flag, and unmarshall reads in the same sequence. XML parsing matches this
 * class's element names first and delegates any other name to the parent.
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
import selveria.cfmu.cua.domain.atfcm.SpCountReply;

public class SpCountReplyMarshaller extends CountReplyMarshaller {

	/**
	 * The constant names are the XML element names on output and are looked up with valueOf on
	 * input.
	 */
	public enum Attributes {
		pointId, minFl, maxFl
	};

	/**
	 * Shared singleton; the attribute marshallers below remain null until initialise is called.
	 */
	public static final SpCountReplyMarshaller instance = new SpCountReplyMarshaller(SpCountReply.class, false, false);
	public AttributeMarshaller<Attributes> _pointId;
	public AttributeMarshaller<Attributes> _minFl;
	public AttributeMarshaller<Attributes> _maxFl;

	protected SpCountReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Parent setup runs first, then a string marshaller for pointId and int marshallers for the
	 * two levels are built.
	 */
	public void initialise() {
		super.initialise();
		_pointId = new AttributeMarshaller(StringTypeMarshaller.instance);
		_minFl = new AttributeMarshaller(IntTypeMarshaller.instance);
		_maxFl = new AttributeMarshaller(IntTypeMarshaller.instance);
	}

	/**
	 * Example: pointId "P1", minFl null and maxFl 350 writes the parent fields, then "P1", then
	 * false, then true, 350.
	 */
	public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(obj, stream, context);
		SpCountReply value = SpCountReply.class.cast(obj);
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
	 * Creates an empty SpCountReply and fills it through the protected overload.
	 */
	public SpCountReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		SpCountReply value;
		value = new SpCountReply();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Parent fields must be read first because marshall wrote them first. A false flag skips the
	 * setter, so that field keeps its constructed value. The cast expects _pointId to produce a
	 * String.
	 */
	protected void unmarshall(SpCountReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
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
	 * pointId is emitted only when not null, and each int only when its null test is false, so
	 * unset fields leave no element.
	 */
	public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(obj, stream, context);
		SpCountReply value = SpCountReply.class.cast(obj);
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
	 * Each pass descends into one child with moveDown, and the update clause's moveUp returns to
	 * the parent before checking for more. Child order is free, and a repeated element name
	 * overwrites the earlier value through the setter.
	 */
	public SpCountReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		SpCountReply value;
		value = new SpCountReply();
		for (; stream.hasMoreChildren(); stream.moveUp()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
		}
		return value;
	}

	/**
	 * valueOf throws IllegalArgumentException for a name outside Attributes while attribute is
	 * still null, so that exception is ignored and the parent gets a chance. If attribute was
	 * already assigned, the exception arose while reading or setting the value and is passed on.
	 */
	protected boolean attributeFromXml(SpCountReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			attribute = SpCountReplyMarshaller.Attributes.valueOf(stream.getNodeName());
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
		// Any name this class does not recognise is retried by the parent on the same object and
		// cursor.
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
		// Reached when the parent also returns false for the name.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SpCountReply");
		} else {
			return result;
		}
	}
}
