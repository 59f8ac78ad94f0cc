/*
 * Converts LogEventClassifInfo objects to and from binary and XML. Four fields each get their own
 * AttributeMarshaller built in initialise: description, name and severity as strings, plus an
 * array of ClassificationProperty. Binary marshall writes them in a fixed order and unmarshall
 * reads them back in that same order. XML writing emits one child node per non-null field, and XML
 * reading accepts the children in any order by name. The class extends ClassMarshaller directly,
 * so there is no super step, and unknown XML names are rejected here.
 */
package selveria.cfmu.cua.domain.marshaller.logging;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class LogEventClassifInfoMarshaller extends ClassMarshaller {

	/**
	 * Shared marshaller for the concrete class, passed to the base as isAbstract false and isFinal
	 * false.
	 */
	public static final LogEventClassifInfoMarshaller instance = new LogEventClassifInfoMarshaller(
			selveria.cfmu.cua.domain.logging.LogEventClassifInfo.class,
			false, false);

	public AttributeMarshaller<Attributes> _description;

	public AttributeMarshaller<Attributes> _name;

	public AttributeMarshaller<Attributes> _severity;

	/**
	 * Array elements are marshalled through the type marshaller obtained from
	 * ClassificationPropertyMarshaller.instance, so that instance must be non-null when initialise
	 * runs.
	 */
	public AttributeMarshaller<Attributes> _properties;

	protected LogEventClassifInfoMarshaller(Class<?> type, boolean isAbstract,
			boolean isFinal) {
		super((Class) type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();
		this._description = new AttributeMarshaller<Attributes>(
				StringTypeMarshaller.instance);
		this._name = new AttributeMarshaller<Attributes>(
				StringTypeMarshaller.instance);
		this._severity = new AttributeMarshaller<Attributes>(
				StringTypeMarshaller.instance);
		this._properties = new AttributeMarshaller<Attributes>(
				new ArrayTypeMarshaller(
						ClassificationPropertyMarshaller.instance
								.getTypeMarshaller()));
	}

	public void marshall(Object o, BinaryMarshaller<?> stream,
			MarshallingContext context) {
		selveria.cfmu.cua.domain.logging.LogEventClassifInfo value = (selveria.cfmu.cua.domain.logging.LogEventClassifInfo) selveria.cfmu.cua.domain.logging.LogEventClassifInfo.class
				.cast(o);
		// The write order is description, name, severity, properties, and unmarshall reads the
		// same sequence; reordering either side would make each field decode another field's
		// bytes.
		this._description.marshall(value.getDescription(), stream, context);
		this._name.marshall(value.getName(), stream, context);
		this._severity.marshall(value.getSeverity(), stream, context);
		this._properties.marshall(value.getProperties(), stream, context);
	}

	@Override
	public selveria.cfmu.cua.domain.logging.LogEventClassifInfo unmarshall(
			BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		selveria.cfmu.cua.domain.logging.LogEventClassifInfo value = new selveria.cfmu.cua.domain.logging.LogEventClassifInfo();
		this.unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(
			selveria.cfmu.cua.domain.logging.LogEventClassifInfo value,
			BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		value.setDescription((String) this._description
				.unmarshall(stream, context));
		value.setName((String) this._name.unmarshall(stream, context));
		value.setSeverity((String) this._severity.unmarshall(stream, context));
		// The cast assumes _properties yields a ClassificationProperty[], as set up by the array
		// marshaller in initialise.
		value.setProperties((selveria.cfmu.cua.domain.logging.ClassificationProperty[]) this._properties
				.unmarshall(stream, context));
	}

	public void toXml(Object o, XmlMarshaller stream,
			XmlMarshallingContext context) {
		selveria.cfmu.cua.domain.logging.LogEventClassifInfo value = (selveria.cfmu.cua.domain.logging.LogEventClassifInfo) selveria.cfmu.cua.domain.logging.LogEventClassifInfo.class
				.cast(o);
		// Each null field produces no node, so after an XML round trip its setter is never called.
		if (value.getDescription() != null) {
			stream.startNode(Attributes.description.name());
			this._description.toXml(value.getDescription(), stream, context);
			stream.endNode();
		}
		if (value.getName() != null) {
			stream.startNode(Attributes.name.name());
			this._name.toXml(value.getName(), stream, context);
			stream.endNode();
		}
		if (value.getSeverity() != null) {
			stream.startNode(Attributes.severity.name());
			this._severity.toXml(value.getSeverity(), stream, context);
			stream.endNode();
		}
		if (value.getProperties() != null) {
			stream.startNode(Attributes.properties.name());
			this._properties.toXml(value.getProperties(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public selveria.cfmu.cua.domain.logging.LogEventClassifInfo fromXml(
			XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		selveria.cfmu.cua.domain.logging.LogEventClassifInfo value = new selveria.cfmu.cua.domain.logging.LogEventClassifInfo();
		// Children may come in any order; a repeated child calls its setter a second time.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			this.attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(
			selveria.cfmu.cua.domain.logging.LogEventClassifInfo value,
			XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		// valueOf throws IllegalArgumentException for a name outside Attributes while attribute is
		// still null, so that exception is swallowed, result stays false and the check below
		// throws instead. Example: a child "priority" ends in "No attribute priority in class
		// LogEventClassifInfo". An IllegalArgumentException raised inside a matched case, such as
		// while reading properties, is rethrown.
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case description:
				value.setDescription((String) this._description.fromXml(stream,
						context));
				result = true;
				break;
			case name:
				value.setName((String) this._name.fromXml(stream, context));
				result = true;
				break;
			case severity:
				value.setSeverity((String) this._severity.fromXml(stream,
						context));
				result = true;
				break;
			case properties:
				value.setProperties((selveria.cfmu.cua.domain.logging.ClassificationProperty[]) this._properties.fromXml(stream,
						context));
				result = true;
				break;
			}
		} catch (IllegalArgumentException iae) {
			if (attribute != null) {
				throw iae;
			}
		}
		if (!result) {
			throw new IllegalArgumentException(
					"No attribute "
							+ stream.getNodeName()
							+ " in class LogEventClassifInfo");
		}

		return result;
	}

	/**
	 * XML child names written via name() in toXml and matched via valueOf in attributeFromXml;
	 * renaming a constant changes the XML format.
	 */
	public enum Attributes {
		description, name, severity, properties
	}

}
