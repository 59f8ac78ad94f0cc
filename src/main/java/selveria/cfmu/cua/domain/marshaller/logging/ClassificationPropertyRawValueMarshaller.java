/*
 * Converts ClassificationPropertyRawValue objects to and from a binary stream and an XML tree, and
 * adds an int-array "raw" field after whatever the ClassificationPropertyValueMarshaller base
 * handles. Binary writing and reading both run the base step first and then the raw field, so the
 * two sides stay aligned in the stream. XML reading walks each child node and passes it to
 * attributeFromXml, which maps the node name onto the Attributes enum. The _raw field marshaller
 * is built in initialise, which has to run before the other methods use it.
 */
package selveria.cfmu.cua.domain.marshaller.logging;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class ClassificationPropertyRawValueMarshaller extends
		ClassificationPropertyValueMarshaller {

	/**
	 * Shared marshaller for the concrete raw value class, passed to the base as isAbstract false
	 * and isFinal false.
	 */
	public static final ClassificationPropertyRawValueMarshaller instance = new ClassificationPropertyRawValueMarshaller(
			selveria.cfmu.cua.domain.logging.ClassificationPropertyRawValue.class,
			false, false);

	/**
	 * Assigned only in initialise; it wraps an array marshaller whose elements go through
	 * IntTypeMarshaller, which is why reads are cast to int[].
	 */
	public AttributeMarshaller<Attributes> _raw;

	protected ClassificationPropertyRawValueMarshaller(Class<?> type,
			boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();
		this._raw = new AttributeMarshaller<Attributes>(
				new ArrayTypeMarshaller(IntTypeMarshaller.instance));
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream,
			MarshallingContext context) {
		super.marshall(o, stream, context);
		selveria.cfmu.cua.domain.logging.ClassificationPropertyRawValue value = (selveria.cfmu.cua.domain.logging.ClassificationPropertyRawValue) selveria.cfmu.cua.domain.logging.ClassificationPropertyRawValue.class
				.cast(o);
		// Written after the base fields; unmarshall reads in the same order, so moving this call
		// would misalign every later value in the stream.
		this._raw.marshall(value.getRaw(), stream, context);
	}

	@Override
	public selveria.cfmu.cua.domain.logging.ClassificationPropertyRawValue unmarshall(
			BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		selveria.cfmu.cua.domain.logging.ClassificationPropertyRawValue value = new selveria.cfmu.cua.domain.logging.ClassificationPropertyRawValue();
		this.unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(
			selveria.cfmu.cua.domain.logging.ClassificationPropertyRawValue value,
			BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		// The int[] cast relies on _raw having been built over IntTypeMarshaller in initialise.
		value.setRaw((int[]) this._raw.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream,
			XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		selveria.cfmu.cua.domain.logging.ClassificationPropertyRawValue value = (selveria.cfmu.cua.domain.logging.ClassificationPropertyRawValue) selveria.cfmu.cua.domain.logging.ClassificationPropertyRawValue.class
				.cast(o);
		// A null raw array produces no "raw" node, so after an XML round trip fromXml never calls
		// setRaw for it.
		if (value.getRaw() != null) {
			stream.startNode(Attributes.raw.name());
			this._raw.toXml(value.getRaw(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public selveria.cfmu.cua.domain.logging.ClassificationPropertyRawValue fromXml(
			XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		selveria.cfmu.cua.domain.logging.ClassificationPropertyRawValue value = new selveria.cfmu.cua.domain.logging.ClassificationPropertyRawValue();
		// Children are visited in document order; moveDown enters one and moveUp returns to the
		// parent so the loop can test for the next sibling.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			this.attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(
			selveria.cfmu.cua.domain.logging.ClassificationPropertyRawValue value,
			XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		// valueOf throws IllegalArgumentException for a name outside Attributes while attribute is
		// still null, so that exception is swallowed and the node goes to the base. An
		// IllegalArgumentException raised after the name matched, such as while reading the array,
		// leaves attribute set and is rethrown. Example: a child "raw" sets the array, while a
		// child "foo" reaches super.attributeFromXml, which throws "No attribute foo in class
		// ClassificationPropertyValue".
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case raw:
				value.setRaw((int[]) this._raw.fromXml(stream, context));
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
							+ " in class ClassificationPropertyRawValue");
		}

		return result;
	}

	/**
	 * Names of the XML child nodes written and accepted; toXml uses name() and attributeFromXml
	 * uses valueOf, so renaming a constant changes the XML format.
	 */
	public enum Attributes {
		raw
	}

}
