/*
 * Converts ClassificationPropertyRealValue objects to and from binary and XML, and adds one double
 * "value" after the fields of the ClassificationPropertyValueMarshaller base. Whether the value is
 * present is tracked by isValueNull rather than by a null reference. The binary form therefore
 * writes a boolean presence flag first and the double only when the flag is true, and unmarshall
 * reads that flag to decide whether to read the double. The XML form omits the "value" node when
 * no value is present. XML children are dispatched by name through attributeFromXml, and unknown
 * names are passed to the base.
 */
package selveria.cfmu.cua.domain.marshaller.logging;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.DoubleTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class ClassificationPropertyRealValueMarshaller extends
		ClassificationPropertyValueMarshaller {

	public static final ClassificationPropertyRealValueMarshaller instance = new ClassificationPropertyRealValueMarshaller(
			selveria.cfmu.cua.domain.logging.ClassificationPropertyRealValue.class,
			false, false);

	/**
	 * Assigned in initialise over DoubleTypeMarshaller; binary marshall and unmarshall use it,
	 * while toXml and attributeFromXml call DoubleTypeMarshaller.instance directly.
	 */
	public AttributeMarshaller<Attributes> _value;

	protected ClassificationPropertyRealValueMarshaller(Class<?> type,
			boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();
		this._value = new AttributeMarshaller<Attributes>(
				DoubleTypeMarshaller.instance);
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream,
			MarshallingContext context) {
		super.marshall(o, stream, context);
		selveria.cfmu.cua.domain.logging.ClassificationPropertyRealValue value = (selveria.cfmu.cua.domain.logging.ClassificationPropertyRealValue) selveria.cfmu.cua.domain.logging.ClassificationPropertyRealValue.class
				.cast(o);
		// Example: a value with isValueNull true writes only the flag false; a value of 2.5 writes
		// true followed by 2.5.
		boolean notNull = !value.isValueNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream,
				context);
		if (notNull) {
			this._value.marshall(value.getValue(), stream, context);
		}
	}

	@Override
	public selveria.cfmu.cua.domain.logging.ClassificationPropertyRealValue unmarshall(
			BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		selveria.cfmu.cua.domain.logging.ClassificationPropertyRealValue value = new selveria.cfmu.cua.domain.logging.ClassificationPropertyRealValue();
		this.unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(
			selveria.cfmu.cua.domain.logging.ClassificationPropertyRealValue value,
			BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		// Must mirror marshall exactly, because reading the double without checking the flag would
		// consume bytes that belong to whatever follows in the stream. When the flag is false,
		// setValue is never called.
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(
				stream, context);
		if (notNull) {
			value.setValue(this._value.unmarshallDouble(stream, context));
		}
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream,
			XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		selveria.cfmu.cua.domain.logging.ClassificationPropertyRealValue value = (selveria.cfmu.cua.domain.logging.ClassificationPropertyRealValue) selveria.cfmu.cua.domain.logging.ClassificationPropertyRealValue.class
				.cast(o);
		// No node is written for an absent value, so fromXml skips setValue and the object keeps
		// whatever state its no-argument constructor gave it.
		if (!value.isValueNull()) {
			stream.startNode(Attributes.value.name());
			DoubleTypeMarshaller.instance.toXml(value.getValue(), false,
					stream, context);
			stream.endNode();
		}
	}

	@Override
	public selveria.cfmu.cua.domain.logging.ClassificationPropertyRealValue fromXml(
			XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		selveria.cfmu.cua.domain.logging.ClassificationPropertyRealValue value = new selveria.cfmu.cua.domain.logging.ClassificationPropertyRealValue();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			this.attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(
			selveria.cfmu.cua.domain.logging.ClassificationPropertyRealValue value,
			XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// An unknown name makes valueOf throw while attribute is still null, so the exception
			// is swallowed and the base handles the node, which throws for any name. A failure
			// while parsing a matched "value" node is rethrown unchanged.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case value:
				// Parsed with the same DoubleTypeMarshaller and the same false argument that toXml
				// writes with, which keeps the XML reading and writing sides symmetric.
				value.setValue(DoubleTypeMarshaller.instance.fromXmlPrimitive(
						false, stream, context));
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
							+ " in class ClassificationPropertyRealValue");
		}

		return result;
	}

	/**
	 * Sole XML child name for this class; toXml writes it via name() and attributeFromXml matches
	 * it via valueOf.
	 */
	public enum Attributes {
		value
	}

}
