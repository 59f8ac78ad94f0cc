/*
 * Marshals AOIdCondition to binary and XML and back, extending ConditionMarshaller with one
 * attribute, value, that holds an EnvObjectHeader. The header is handled by the type marshaller
 * taken from EnvObjectHeaderMarshaller's shared instance when initialise runs. Inherited condition
 * data is always processed by the superclass before value, in binary and XML alike. When reading
 * XML, fromXml visits each child and attributeFromXml either reads value here or defers to the
 * superclass, throwing if neither accepts the name.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs.trees;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.trees.AOIdCondition;

public class AOIdConditionMarshaller extends ConditionMarshaller {
	public enum Attributes {
		value;
	}

	public static final AOIdConditionMarshaller	instance	= new AOIdConditionMarshaller(
																	AOIdCondition.class,
																	false,
																	false);

	/**
	 * Holds the header attribute marshaller; it stays null, and every method using it fails, until
	 * initialise is called.
	 */
	public AttributeMarshaller<Attributes>		_value;

	protected AOIdConditionMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
		super(type,
				isAbstract,
				isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();
		// Reads EnvObjectHeaderMarshaller.instance at initialise time, so that instance must
		// already exist when this runs.
		this._value = new AttributeMarshaller(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// The superclass writes first; the protected unmarshall reads in the same order to keep
		// the binary fields aligned.
		super.marshall(o, stream, context);
		AOIdCondition value = AOIdCondition.class.cast(o);
		this._value.marshall(value.getValue(),
				stream,
				context);
	}

	@Override
	public AOIdCondition unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Builds an empty AOIdCondition and fills it through the protected overload below.
		AOIdCondition value = new AOIdCondition();
		unmarshall(value,
				stream,
				context);
		return value;
	}

	protected void unmarshall(AOIdCondition value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value,
				stream,
				context);
		// Casts to EnvObjectHeader because _value was built from the header marshaller's type
		// marshaller.
		value.setValue((EnvObjectHeader) this._value.unmarshall(stream,
				context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o,
				stream,
				context);
		AOIdCondition value = AOIdCondition.class.cast(o);
		// No value element is produced for a null header, so reading that XML back leaves value
		// unset.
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
	public AOIdCondition fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		AOIdCondition value = new AOIdCondition();
		// Children are handled one at a time between moveDown and moveUp so the cursor ends back
		// on the condition element.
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

	protected boolean attributeFromXml(AOIdCondition value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for unknown names with attribute still null;
			// that case is silently passed to the superclass.
			attribute = Attributes.valueOf(stream.getNodeName(
					));
			switch (attribute) {
				case value:
					value.setValue((EnvObjectHeader) this._value.fromXml(stream,
							context));
					result = true;
					break;
				default:
					break;
			}
		} catch (IllegalArgumentException e) {
			// Once the name has matched, an IllegalArgumentException can only come from reading
			// the header, so it is rethrown.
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
		// Example: a child named qux unknown to both levels raises No attribute qux in class
		// AOIdCondition.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName(
					) + " in class "
					+ AOIdCondition.class.getSimpleName(
							));
		}
		return result;
	}

}
