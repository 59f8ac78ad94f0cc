/*
 * Serialises AEPbnCondition to binary and XML form and rebuilds it, extending ConditionMarshaller
 * with one string attribute named value. Writing and reading both let the superclass handle
 * inherited condition data before this class handles value, and the binary order must match on
 * both sides. The singleton gets its value marshaller in initialise, so that call must come first.
 * fromXml visits each child element and relies on attributeFromXml to route it here or to the
 * superclass.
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
import selveria.cfmu.cua.domain.env.rs.trees.AEPbnCondition;

public class AEPbnConditionMarshaller extends ConditionMarshaller {

	public enum Attributes {
		value;
	}

	public static final AEPbnConditionMarshaller	instance	= new AEPbnConditionMarshaller(
																	AEPbnCondition.class,
																	false,
																	false);

	/**
	 * Null until initialise runs; every marshalling method uses it without a check.
	 */
	public AttributeMarshaller<Attributes>			_value;

	protected AEPbnConditionMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
		super(type,
				isAbstract,
				isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();
		// The string type marshaller makes value a plain string in both formats, which the String
		// casts below depend on.
		this._value = new AttributeMarshaller(StringTypeMarshaller.instance);
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Inherited fields are written before value so the protected unmarshall, which reads super
		// first, stays aligned.
		super.marshall(o, stream, context);
		// Class.cast throws ClassCastException for any other type.
		AEPbnCondition value = AEPbnCondition.class.cast(o);
		this._value.marshall(value.getValue(),
				stream,
				context);
	}

	@Override
	public AEPbnCondition unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		AEPbnCondition value = new AEPbnCondition();
		unmarshall(value,
				stream,
				context);
		return value;
	}

	protected void unmarshall(AEPbnCondition value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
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
		AEPbnCondition value = AEPbnCondition.class.cast(o);
		// Omitting the element for a null value means a round trip through XML leaves value unset.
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
	public AEPbnCondition fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		AEPbnCondition value = new AEPbnCondition();
		// An element with no children returns a condition whose fields hold only the constructor
		// defaults.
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

	protected boolean attributeFromXml(AEPbnCondition value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// Only the exact name value maps to a constant; other names throw here and are handed
			// to the superclass.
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
			// Rethrows only errors raised after the name matched, such as a failure inside
			// _value.fromXml.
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
		// Reached when neither this class nor the superclass recognised the node, so an unknown
		// child aborts the whole fromXml.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName(
					) + " in class "
					+ AEPbnCondition.class.getSimpleName(
							));
		}
		return result;
	}

}
