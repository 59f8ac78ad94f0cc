/*
 * Converts FuaRestrictionActivation objects to and from a binary stream and an XML tree. Each
 * object holds a header-typed identifier, an optional boolean active flag and a recursive array of
 * child activations. initialise builds the three attribute marshallers that the other methods use,
 * so it must run before any marshalling call. The binary writer and reader walk the fields in one
 * fixed order, with a presence flag before the boolean. The XML writer emits one child element per
 * non-null field, named after its Attributes constant, and fromXml dispatches each child element
 * back through attributeFromXml by that name.
 */
package selveria.cfmu.cua.domain.marshaller.env.as;

public class FuaRestrictionActivationMarshaller extends selveria.cfmu.common.iem.marshaller.ClassMarshaller {

    public static final FuaRestrictionActivationMarshaller instance = new FuaRestrictionActivationMarshaller(selveria.cfmu.cua.domain.env.as.FuaRestrictionActivation.class, false, false);

	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _fuaRestrictionOrGroupId;
	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _active;
	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _children;

	/**
	 * The constant names double as the XML element names written by toXml and matched by valueOf
	 * in attributeFromXml, so renaming one changes the XML format.
	 */
	public enum Attributes {
		fuaRestrictionOrGroupId,
		active,
		children
	}

	protected FuaRestrictionActivationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();

		_fuaRestrictionOrGroupId = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<>(selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
		_active = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<>(selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance);
		// The element marshaller comes from this class's own instance, which makes children a
		// nested array of the same type; instance must already be assigned here or the call throws
		// NullPointerException.
		_children = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<>(new selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller(instance.getTypeMarshaller()));
	}

	public void marshall(Object o, selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?> stream, selveria.cfmu.common.iem.marshaller.MarshallingContext context) {
		selveria.cfmu.cua.domain.env.as.FuaRestrictionActivation value = selveria.cfmu.cua.domain.env.as.FuaRestrictionActivation.class.cast(o);

		_fuaRestrictionOrGroupId.marshall(value.getFuaRestrictionOrGroupId(), stream, context);

		// The boolean needs its own presence flag because its null state is tracked by
		// isActiveNull rather than by a null reference: an unset value writes just false, while an
		// active value of true writes true then true.
		final boolean notNull = !(value.isActiveNull());
		selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull) {		_active.marshall(value.getActive(), stream, context);
		}
		_children.marshall(value.getChildren(), stream, context);
	}	
	@Override
	public selveria.cfmu.cua.domain.env.as.FuaRestrictionActivation unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream, selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
		selveria.cfmu.cua.domain.env.as.FuaRestrictionActivation value = new selveria.cfmu.cua.domain.env.as.FuaRestrictionActivation();
		// Delegates to the protected overload, which fills an already created object rather than
		// creating one.
		unmarshall(value, stream, context);
		
		return value;
	}

	protected void unmarshall(selveria.cfmu.cua.domain.env.as.FuaRestrictionActivation value, selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream, selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
		value.setFuaRestrictionOrGroupId((selveria.cfmu.airspace.iem.EnvObjectHeader) _fuaRestrictionOrGroupId.unmarshall(stream, context));

		// Reads must follow marshall's write order exactly (header, flag, optional boolean,
		// children); if the flag is false, setActive is never called and the field keeps whatever
		// state the new object starts with.
		boolean notNull = selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull) {		value.setActive(_active.unmarshallBoolean(stream, context));
}		value.setChildren((selveria.cfmu.cua.domain.env.as.FuaRestrictionActivation[]) _children.unmarshall(stream, context));
	}	
	public void toXml(Object o, selveria.cfmu.common.iem.marshaller.XmlMarshaller stream, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context) {
		selveria.cfmu.cua.domain.env.as.FuaRestrictionActivation value = selveria.cfmu.cua.domain.env.as.FuaRestrictionActivation.class.cast(o);

		// A null or unset field produces no element at all, so reading the XML back leaves that
		// field at the new object's initial state.
		if (value.getFuaRestrictionOrGroupId() != null) {
			stream.startNode(Attributes.fuaRestrictionOrGroupId.name());
			_fuaRestrictionOrGroupId.toXml(value.getFuaRestrictionOrGroupId(), stream, context);
			stream.endNode();
		}

		if (!(value.isActiveNull())) {
			stream.startNode(Attributes.active.name());
			selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.toXml(value.getActive(), false, stream, context);
			stream.endNode();
		}

		if (value.getChildren() != null) {
			stream.startNode(Attributes.children.name());
			_children.toXml(value.getChildren(), stream , context);
			stream.endNode();
		}
	}	
	@Override
	public selveria.cfmu.cua.domain.env.as.FuaRestrictionActivation fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
		final selveria.cfmu.cua.domain.env.as.FuaRestrictionActivation value = new selveria.cfmu.cua.domain.env.as.FuaRestrictionActivation();

		// Each child element is handled with the cursor moved down into it and back up afterwards,
		// so attributeFromXml sees exactly one element per call; an element with no children
		// yields a fresh object with no setter called.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}
	protected boolean attributeFromXml(selveria.cfmu.cua.domain.env.as.FuaRestrictionActivation value, selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
		boolean result = false;

		// An element name that is not in Attributes makes valueOf throw, and that becomes the "No
		// attribute" error below.
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
				case fuaRestrictionOrGroupId:
					value.setFuaRestrictionOrGroupId((selveria.cfmu.airspace.iem.EnvObjectHeader) _fuaRestrictionOrGroupId.fromXml(stream, context));
					result = true;
					break;
				case active:
					value.setActive(selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case children:
					value.setChildren((selveria.cfmu.cua.domain.env.as.FuaRestrictionActivation[]) _children.fromXml(stream, context));
					result = true;
					break;
				default:
					result = false;
					break;
			}
		} catch (IllegalArgumentException e) {
			// A non-null attribute means valueOf succeeded and the exception came from a nested
			// fromXml call, so it is rethrown unchanged instead of being reported as an unknown
			// name.
			if (attribute != null) {
				throw e;
			}
			result = false;
		}

		if (!result)
		{
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FuaRestrictionActivation");
		}

		return result;
	}
}
