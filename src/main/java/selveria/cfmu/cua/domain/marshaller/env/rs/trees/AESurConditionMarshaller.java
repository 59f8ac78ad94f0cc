/*
 * Turns AESurCondition instances into binary and XML output and back, on top of the base condition
 * handling in ConditionMarshaller, adding a single string attribute called value. On every path
 * the superclass runs first and value follows, so the binary layout written by marshall matches
 * what unmarshall reads. initialise must be called on the shared instance before use, since it
 * creates the value marshaller. XML input is read child by child, each child going to
 * attributeFromXml and from there to the superclass if the name is not value.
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
import selveria.cfmu.cua.domain.env.rs.trees.AESurCondition;

public class AESurConditionMarshaller extends ConditionMarshaller {

	public enum Attributes {
		value;
	}

	/**
	 * Concrete, non-final singleton; it cannot marshal until initialise has been called on it.
	 */
	public static final AESurConditionMarshaller	instance	= new AESurConditionMarshaller(
																	AESurCondition.class,
																	false,
																	false);

	public AttributeMarshaller<Attributes>			_value;

	protected AESurConditionMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
		super(type,
				isAbstract,
				isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();
		// Value is carried as a string, matching the String casts in unmarshall and
		// attributeFromXml.
		this._value = new AttributeMarshaller(StringTypeMarshaller.instance);
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Order matters: super data then value, mirrored in the protected unmarshall.
		super.marshall(o, stream, context);
		AESurCondition value = AESurCondition.class.cast(o);
		this._value.marshall(value.getValue(),
				stream,
				context);
	}

	@Override
	public AESurCondition unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		AESurCondition value = new AESurCondition();
		unmarshall(value,
				stream,
				context);
		return value;
	}

	/**
	 * Protected so a subclass can read its own instance through the same steps; super fields are
	 * consumed before value.
	 */
	protected void unmarshall(AESurCondition value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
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
		AESurCondition value = AESurCondition.class.cast(o);
		// Skips the element entirely when value is null rather than writing an empty node.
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
	public AESurCondition fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		AESurCondition value = new AESurCondition();
		// Each child is entered, handled and left, returning the cursor to the parent before
		// hasMoreChildren is checked again.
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

	protected boolean attributeFromXml(AESurCondition value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// A name other than value makes valueOf throw with attribute still null, so the catch
			// swallows it.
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
			// A set attribute shows the exception came from reading the value, not from name
			// lookup, so it propagates.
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
		// Example: child bar reaches here when the superclass also returns false, giving No
		// attribute bar in class AESurCondition.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName(
					) + " in class "
					+ AESurCondition.class.getSimpleName(
							));
		}
		return result;
	}

}
