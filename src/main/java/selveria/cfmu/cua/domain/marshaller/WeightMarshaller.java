/*
 * Converts Weight objects, which hold one optional int, to and from binary and XML. In binary a
 * boolean presence flag comes first, followed by the int only when the flag is true. The reader
 * must consume the flag the same way to stay aligned. In XML the int appears as a value child only
 * when present. fromXml rejects any other child name.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Weight;

public class WeightMarshaller extends ClassMarshaller {

	public final static WeightMarshaller instance = new WeightMarshaller(
			Weight.class, false, false);

	public static enum Attributes {
		value
	}

	protected WeightMarshaller(Class<?> type, boolean isAbstract,
			boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();
		// Built in initialise, so it is null until that runs, and the binary marshall below
		// depends on it.
		_value = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
	}

	public void marshall(Object o, BinaryMarshaller<?> stream,
			MarshallingContext context) {
		Weight value = Weight.class.cast(o);

		// The flag is written even when the value is absent, so an absent value still takes up one
		// boolean in the stream.
		boolean notNull = !value.isValueNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream,
				context);
		if (notNull) {

			_value.marshall(value.getValue(), stream, context);
		}
	}

	@Override
	public Weight unmarshall(BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		Weight value = new Weight();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(Weight value, BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(
				stream, context);
		// With the flag false no int is read, and the Weight keeps the state its no-arg
		// constructor gave it.
		if (notNull) {

			value.setValue(_value.unmarshallInt(stream, context));
		}
	}

	public void toXml(Object o, XmlMarshaller stream,
			XmlMarshallingContext context) {
		Weight value = Weight.class.cast(o);

		// Writes the int directly through IntTypeMarshaller instead of through _value, so this
		// path does not depend on initialise.
		if (!value.isValueNull()) {
			stream.startNode(Attributes.value.name());
			IntTypeMarshaller.instance.toXml(value.getValue(), false, stream,
					context);
			stream.endNode();
		}
	}

	@Override
	public Weight fromXml(XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		Weight value = new Weight();

		while (stream.hasMoreChildren()) {
			stream.moveDown();

			attributeFromXml(value, stream, context);

			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(Weight value, XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		boolean result = false;

		Attributes attribute = null;
		try {
			// The only valid name is "value". Any other name makes valueOf throw, and the catch
			// below turns that into the "No attribute" error.
			attribute = Attributes.valueOf(stream.getNodeName());

			switch (attribute) {
			case value:
				value.setValue(IntTypeMarshaller.instance.fromXmlPrimitive(
						false, stream, context));

				result = true;
				break;
			}
		} catch (IllegalArgumentException e) {
			// Rethrows only failures from parsing the int itself, since attribute is set only once
			// the name lookup has succeeded.
			if (attribute != null) {
				throw e;
			}
		}

		if (!result) {
			throw new IllegalArgumentException("No attribute "
					+ stream.getNodeName() + " in class "
					+ Weight.class.getSimpleName());
		}
		return result;
	}

	public AttributeMarshaller<Attributes> _value;
}
