/*
 * Converts FuaRestrictionWithDefaultActive objects to and from a binary stream and an XML tree.
 * initialise sets up marshallers for one optional boolean, a header and an array of headers. In
 * binary, the boolean is preceded by a presence flag, and then the header and the children follow.
 * unmarshall must read them in that same order. In XML, absent fields are left out, and fromXml
 * matches each child node by name through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.ciam;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.ciam.FuaRestrictionWithDefaultActive;

public class FuaRestrictionWithDefaultActiveMarshaller extends ClassMarshaller
{
	public static final FuaRestrictionWithDefaultActiveMarshaller
		instance = new FuaRestrictionWithDefaultActiveMarshaller(FuaRestrictionWithDefaultActive.class, false, false);

	/**
	 * These names are the XML element names and the lookup keys for valueOf in attributeFromXml.
	 */
	public enum Attributes { defaultActive, fuaRestrictionOrGroup, children }

	protected FuaRestrictionWithDefaultActiveMarshaller(
		Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();
		_defaultActive = new AttributeMarshaller<Attributes>(
			BooleanTypeMarshaller.instance);
		_fuaRestrictionOrGroup = new AttributeMarshaller<Attributes>(
			EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
		// Unlike FuaRestrictionMarshaller, the children here are plain headers, so there is no
		// recursion through this class.
		_children = new AttributeMarshaller<Attributes>(
			new ArrayTypeMarshaller(EnvObjectHeaderMarshaller.instance.getTypeMarshaller()));
	}

	public void marshall(
		Object object, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		FuaRestrictionWithDefaultActive value = FuaRestrictionWithDefaultActive.class.cast(object);
		// the optional boolean is preceded by a presence flag
		boolean defaultActiveNotNull = !value.isDefaultActiveNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(
			defaultActiveNotNull, stream, context);
		// With defaultActive absent the stream starts with a single false flag; with it set to
		// true the stream starts with the values true and then true, and the header and children
		// follow in either case.
		if (defaultActiveNotNull)
		{
			_defaultActive.marshall(value.getDefaultActive(), stream, context);
		}
		// The header and the children carry no presence flag and are always written.
		_fuaRestrictionOrGroup.marshall(
			value.getFuaRestrictionOrGroup(), stream, context);
		_children.marshall(value.getChildren(), stream, context);
	}

	@Override
	public FuaRestrictionWithDefaultActive unmarshall(
		BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		FuaRestrictionWithDefaultActive value = new FuaRestrictionWithDefaultActive();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(
		FuaRestrictionWithDefaultActive value, BinaryUnmarshaller<?> stream,
		UnmarshallingContext context)
	{
		// The flag must be read before the header, mirroring marshall; a false flag skips the
		// setter and leaves the default of a new object.
		boolean defaultActiveNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (defaultActiveNotNull)
		{
			value.setDefaultActive(_defaultActive.unmarshallBoolean(stream, context));
		}
		value.setFuaRestrictionOrGroup((EnvObjectHeader) _fuaRestrictionOrGroup.unmarshall(stream, context));
		// The array marshaller must return an EnvObjectHeader[] for this cast to succeed.
		value.setChildren((EnvObjectHeader[]) (EnvObjectHeader[]) _children.unmarshall(stream, context));
	}

	public void toXml(
		Object object, XmlMarshaller stream, XmlMarshallingContext context)
	{
		FuaRestrictionWithDefaultActive value = FuaRestrictionWithDefaultActive.class.cast(object);
		// The node's presence stands in for the binary flag, so an absent defaultActive produces
		// no node.
		if (!value.isDefaultActiveNull())
		{
			stream.startNode(Attributes.defaultActive.name());
			BooleanTypeMarshaller.instance.toXml(value.getDefaultActive(), false, stream, context);
			stream.endNode();
		}
		if (value.getFuaRestrictionOrGroup() != null)
		{
			stream.startNode(Attributes.fuaRestrictionOrGroup.name());
			_fuaRestrictionOrGroup.toXml(value.getFuaRestrictionOrGroup(), stream, context);
			stream.endNode();
		}
		if (value.getChildren() != null)
		{
			stream.startNode(Attributes.children.name());
			_children.toXml(value.getChildren(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public FuaRestrictionWithDefaultActive fromXml(
		XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		FuaRestrictionWithDefaultActive value = new FuaRestrictionWithDefaultActive();
		// Children are matched by name, so their order is free; a repeated name overwrites the
		// earlier value.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(
		FuaRestrictionWithDefaultActive value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// An unknown name throws here with attribute still null and is reported below. An
			// exception raised after attribute is set comes from a field's conversion and is
			// rethrown unchanged.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
			case defaultActive:
				value.setDefaultActive(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case fuaRestrictionOrGroup:
				value.setFuaRestrictionOrGroup((EnvObjectHeader) _fuaRestrictionOrGroup.fromXml(stream, context));
				result = true;
				break;
			case children:
				value.setChildren((EnvObjectHeader[]) (EnvObjectHeader[]) _children.fromXml(stream, context));
				result = true;
				break;
			}
		}
		catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			/* unknown node name: reported below */
		}
		// Reached with result false only for an unknown node name, so the method returns true or
		// throws.
		if (!result) throw new IllegalArgumentException(
			"No attribute " + stream.getNodeName() + " in class FuaRestrictionWithDefaultActive");
		return result;
	}

	/**
	 * These fields are null until initialise runs, so every conversion depends on that call
	 * happening first.
	 */
	public AttributeMarshaller<Attributes> _defaultActive;
	public AttributeMarshaller<Attributes> _fuaRestrictionOrGroup;
	public AttributeMarshaller<Attributes> _children;
}
