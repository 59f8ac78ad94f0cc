/*
 * Converts FuaRestrictionForRsa objects to and from a binary stream and an XML tree. Each object
 * holds a header-typed restriction or group, two optional booleans (enabled and defaultActive) and
 * a recursive array of children of the same type. initialise creates the four attribute
 * marshallers the other methods depend on, so it must run first. Binary writing and reading share
 * one fixed field order, and each boolean is preceded by its own presence flag. XML writing emits
 * an element per non-null field, and fromXml routes each child element by name through
 * attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.env.as;

public class FuaRestrictionForRsaMarshaller extends selveria.cfmu.common.iem.marshaller.ClassMarshaller {
    public static final FuaRestrictionForRsaMarshaller instance = new FuaRestrictionForRsaMarshaller(selveria.cfmu.cua.domain.env.as.FuaRestrictionForRsa.class, false, false);

	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _fuaRestrictionOrGroup;
	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _enabled;
	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _defaultActive;
	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _children;

	/**
	 * These names are the XML element names on both write and read; their order does not affect
	 * the binary layout, which follows the statement order in marshall.
	 */
	public enum Attributes {
		fuaRestrictionOrGroup,
		enabled,
		defaultActive,
		children
	}

	protected FuaRestrictionForRsaMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();

		_fuaRestrictionOrGroup = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<>(selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
		_enabled = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<>(selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance);
		_defaultActive = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<>(selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance);
		// Children use this class's own type marshaller, so the array nests FuaRestrictionForRsa
		// recursively; the call reads the static instance, which must already be assigned.
		_children = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<>(new selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller(instance.getTypeMarshaller()));
	}

	public void marshall(Object o, selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?> stream, selveria.cfmu.common.iem.marshaller.MarshallingContext context) {
		selveria.cfmu.cua.domain.env.as.FuaRestrictionForRsa value = selveria.cfmu.cua.domain.env.as.FuaRestrictionForRsa.class.cast(o);

		_fuaRestrictionOrGroup.marshall(value.getFuaRestrictionOrGroup(), stream, context);

		// Each boolean gets its own flag-then-value pair: for example, enabled unset and
		// defaultActive false writes false, then true, then false, which is three booleans before
		// the children.
		final boolean enabledNotNull = !(value.isEnabledNull());
		selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.marshallPrimitive(enabledNotNull, stream, context);
		if (enabledNotNull) {		_enabled.marshall(value.getEnabled(), stream, context);
		}
		final boolean defaultActiveNotNull = !(value.isDefaultActiveNull());
		selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.marshallPrimitive(defaultActiveNotNull, stream, context);
		if (defaultActiveNotNull) {		_defaultActive.marshall(value.getDefaultActive(), stream, context);
		}
		_children.marshall(value.getChildren(), stream, context);
	}	
	@Override
	public selveria.cfmu.cua.domain.env.as.FuaRestrictionForRsa unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream, selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
		selveria.cfmu.cua.domain.env.as.FuaRestrictionForRsa value = new selveria.cfmu.cua.domain.env.as.FuaRestrictionForRsa();
		unmarshall(value, stream, context);
		
		return value;
	}

	protected void unmarshall(selveria.cfmu.cua.domain.env.as.FuaRestrictionForRsa value, selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream, selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
		value.setFuaRestrictionOrGroup((selveria.cfmu.airspace.iem.EnvObjectHeader) _fuaRestrictionOrGroup.unmarshall(stream, context));

		// The reader consumes flags and values in the writer's exact order; swapping the enabled
		// and defaultActive blocks on only one side would read one field's flag as the other's
		// value.
		boolean enabledNotNull = selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (enabledNotNull) {		value.setEnabled(_enabled.unmarshallBoolean(stream, context));
}		boolean defaultActiveNotNull = selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		// A false flag skips the setter entirely, leaving the field in the state the new object
		// was created with.
		if (defaultActiveNotNull) {		value.setDefaultActive(_defaultActive.unmarshallBoolean(stream, context));
}		value.setChildren((selveria.cfmu.cua.domain.env.as.FuaRestrictionForRsa[]) _children.unmarshall(stream, context));
	}	
	public void toXml(Object o, selveria.cfmu.common.iem.marshaller.XmlMarshaller stream, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context) {
		selveria.cfmu.cua.domain.env.as.FuaRestrictionForRsa value = selveria.cfmu.cua.domain.env.as.FuaRestrictionForRsa.class.cast(o);

		// A missing element means the field was null or unset; reading the XML back then leaves
		// that field untouched, matching what the binary path does for a false flag.
		if (value.getFuaRestrictionOrGroup() != null) {
			stream.startNode(Attributes.fuaRestrictionOrGroup.name());
			_fuaRestrictionOrGroup.toXml(value.getFuaRestrictionOrGroup(), stream, context);
			stream.endNode();
		}

		if (!(value.isEnabledNull())) {
			stream.startNode(Attributes.enabled.name());
			selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.toXml(value.getEnabled(), false, stream, context);
			stream.endNode();
		}

		if (!(value.isDefaultActiveNull())) {
			stream.startNode(Attributes.defaultActive.name());
			selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.toXml(value.getDefaultActive(), false, stream, context);
			stream.endNode();
		}

		if (value.getChildren() != null) {
			stream.startNode(Attributes.children.name());
			_children.toXml(value.getChildren(), stream , context);
			stream.endNode();
		}
	}	
	@Override
	public selveria.cfmu.cua.domain.env.as.FuaRestrictionForRsa fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
		final selveria.cfmu.cua.domain.env.as.FuaRestrictionForRsa value = new selveria.cfmu.cua.domain.env.as.FuaRestrictionForRsa();

		// Walks every child element in document order, so an element name that appears twice calls
		// its setter once per occurrence.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}
	protected boolean attributeFromXml(selveria.cfmu.cua.domain.env.as.FuaRestrictionForRsa value, selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
		boolean result = false;

		// An unknown element name makes valueOf throw, and it is reported below as "No attribute".
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
				case fuaRestrictionOrGroup:
					value.setFuaRestrictionOrGroup((selveria.cfmu.airspace.iem.EnvObjectHeader) _fuaRestrictionOrGroup.fromXml(stream, context));
					result = true;
					break;
				case enabled:
					value.setEnabled(selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case defaultActive:
					value.setDefaultActive(selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case children:
					value.setChildren((selveria.cfmu.cua.domain.env.as.FuaRestrictionForRsa[]) _children.fromXml(stream, context));
					result = true;
					break;
				default:
					result = false;
					break;
			}
		} catch (IllegalArgumentException e) {
			// Non-null here means the name was valid and the failure came from a nested fromXml
			// call, so that original exception propagates.
			if (attribute != null) {
				throw e;
			}
			result = false;
		}

		if (!result)
		{
			// Reached for unknown names; for example, an element named visible gives "No attribute
			// visible in class FuaRestrictionForRsa".
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FuaRestrictionForRsa");
		}

		return result;
	}
}
