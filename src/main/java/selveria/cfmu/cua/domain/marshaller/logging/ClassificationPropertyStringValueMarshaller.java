/*
 * Converts ClassificationPropertyStringValue objects to and from binary and XML, and adds one
 * String "value" after the fields of the ClassificationPropertyValueMarshaller base. Binary
 * marshall and unmarshall run the base step first and then the string, in the same order on both
 * sides. XML writing emits a "value" child only for a non-null string, and XML reading dispatches
 * each child by name through attributeFromXml, passing unknown names to the base. The _value
 * marshaller is built in initialise, which has to run before the other methods use it.
 */
package selveria.cfmu.cua.domain.marshaller.logging;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class ClassificationPropertyStringValueMarshaller extends
		ClassificationPropertyValueMarshaller {

	public static final ClassificationPropertyStringValueMarshaller instance = new ClassificationPropertyStringValueMarshaller(
			selveria.cfmu.cua.domain.logging.ClassificationPropertyStringValue.class,
			false, false);

	/**
	 * Assigned only in initialise, over StringTypeMarshaller, so reads through it are cast to
	 * String.
	 */
	public AttributeMarshaller<Attributes> _value;

	protected ClassificationPropertyStringValueMarshaller(Class<?> type,
			boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();
		this._value = new AttributeMarshaller<Attributes>(
				StringTypeMarshaller.instance);
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream,
			MarshallingContext context) {
		super.marshall(o, stream, context);
		selveria.cfmu.cua.domain.logging.ClassificationPropertyStringValue value = (selveria.cfmu.cua.domain.logging.ClassificationPropertyStringValue) selveria.cfmu.cua.domain.logging.ClassificationPropertyStringValue.class
				.cast(o);
		// Passed to _value even when null; how a null string is encoded is left to
		// AttributeMarshaller and StringTypeMarshaller, and unmarshall must read it back at this
		// same position.
		this._value.marshall(value.getValue(), stream, context);
	}

	@Override
	public selveria.cfmu.cua.domain.logging.ClassificationPropertyStringValue unmarshall(
			BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		selveria.cfmu.cua.domain.logging.ClassificationPropertyStringValue value = new selveria.cfmu.cua.domain.logging.ClassificationPropertyStringValue();
		this.unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(
			selveria.cfmu.cua.domain.logging.ClassificationPropertyStringValue value,
			BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		// Read after the base fields, matching the order in which marshall writes them.
		value.setValue((String) this._value.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream,
			XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		selveria.cfmu.cua.domain.logging.ClassificationPropertyStringValue value = (selveria.cfmu.cua.domain.logging.ClassificationPropertyStringValue) selveria.cfmu.cua.domain.logging.ClassificationPropertyStringValue.class
				.cast(o);
		// A null string writes no node, so after an XML round trip fromXml never calls setValue
		// for it.
		if (value.getValue() != null) {
			stream.startNode(Attributes.value.name());
			this._value.toXml(value.getValue(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public selveria.cfmu.cua.domain.logging.ClassificationPropertyStringValue fromXml(
			XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		selveria.cfmu.cua.domain.logging.ClassificationPropertyStringValue value = new selveria.cfmu.cua.domain.logging.ClassificationPropertyStringValue();
		// moveDown enters each child and moveUp returns to the parent, so that hasMoreChildren can
		// find the next sibling.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			this.attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(
			selveria.cfmu.cua.domain.logging.ClassificationPropertyStringValue value,
			XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// An unknown node name makes valueOf throw while attribute is still null, so the
			// exception is swallowed and the node goes to the base, which throws for any name.
			// Example: "text" ends in "No attribute text in class ClassificationPropertyValue". A
			// failure while reading a matched "value" node is rethrown.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case value:
				value.setValue((String) this._value.fromXml(stream, context));
				result = true;
				break;
			}
		} catch (IllegalArgumentException iae) {
			if (attribute != null) {
				throw iae;
			}
		}
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
		if (!result) {
			throw new IllegalArgumentException(
					"No attribute "
							+ stream.getNodeName()
							+ " in class ClassificationPropertyStringValue");
		}

		return result;
	}

	/**
	 * Sole XML child name for this class; renaming it changes the XML format read and written
	 * here.
	 */
	public enum Attributes {
		value
	}

}
