/*
 * Converts AEComNavCondition objects to and from a binary stream and an XML tree, adding one
 * string attribute, value, to what ConditionMarshaller already handles. Each direction passes the
 * inherited condition data to the superclass first and then handles value, so binary writing and
 * reading must keep that order. The shared instance builds its value marshaller only in
 * initialise, which must run before any other call. XML reading walks the child elements and hands
 * each to attributeFromXml, which passes names it does not own to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs.trees;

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
import selveria.cfmu.cua.domain.env.rs.trees.AEComNavCondition;

public class AEComNavConditionMarshaller extends ConditionMarshaller {
	/**
	 * Child element names this class owns; attributeFromXml matches node names against these
	 * constants exactly.
	 */
	public enum Attributes {
		value;
	}

	public static final AEComNavConditionMarshaller	instance	= new AEComNavConditionMarshaller(
																	AEComNavCondition.class,
																	false,
																	false);

	/**
	 * Assigned only in initialise; a marshalling call made earlier dereferences null and throws
	 * NullPointerException.
	 */
	public AttributeMarshaller<Attributes>			_value;

	protected AEComNavConditionMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
		super(type,
				isAbstract,
				isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();
		this._value = new AttributeMarshaller(StringTypeMarshaller.instance);
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Superclass fields go first, and unmarshall reads them in the same order; swapping these
		// steps would misalign the binary stream.
		super.marshall(o, stream, context);
		AEComNavCondition value = AEComNavCondition.class.cast(o);
		this._value.marshall(value.getValue(),
				stream,
				context);
	}

	@Override
	public AEComNavCondition unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Creates an empty condition and fills it through the protected overload, which a subclass
		// can reuse with its own instance.
		AEComNavCondition value = new AEComNavCondition();
		unmarshall(value,
				stream,
				context);
		return value;
	}

	protected void unmarshall(AEComNavCondition value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value,
				stream,
				context);
		value.setValue((String) this._value.unmarshall(stream,
				context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o,
				stream,
				context);
		AEComNavCondition value = AEComNavCondition.class.cast(o);
		// A null value writes no value element, so fromXml later leaves the field as the
		// constructor set it.
		if (value.getValue(
				) != null) {
			stream.startNode(Attributes.value.name(
					));
			this._value.toXml(value.getValue(
					),
					stream,
					context);
			stream.endNode(
					);
		}
	}

	@Override
	public AEComNavCondition fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		AEComNavCondition value = new AEComNavCondition();
		// moveDown and moveUp bracket each child so the cursor returns to the condition element
		// before the next check; the boolean result is ignored because a miss throws.
		while (stream.hasMoreChildren(
				)) {
			stream.moveDown(
					);
			attributeFromXml(value,
					stream,
					context);
			stream.moveUp(
					);
		}
		return value;
	}

	protected boolean attributeFromXml(AEComNavCondition value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for any name but value and leaves attribute
			// null, which the catch treats as a name for the superclass.
			attribute = Attributes.valueOf(stream.getNodeName(
					));
			switch (attribute) {
				case value:
					value.setValue((String) this._value.fromXml(stream,
							context));
					result = true;
					break;
				default:
					break;
			}
		} catch (IllegalArgumentException e) {
			// A non-null attribute means the name matched and the failure came from reading the
			// value, so it is rethrown.
			if (attribute != null) {
				throw e;
			}
			// Do nothing
		}
		if (!result) {
			result = super.attributeFromXml(value,
					stream,
					context);
		}
		// Example: a child named foo fails valueOf, is refused by the superclass, and raises No
		// attribute foo in class AEComNavCondition.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName(
					) + " in class "
					+ AEComNavCondition.class.getSimpleName(
							));
		}
		return result;
	}

}
