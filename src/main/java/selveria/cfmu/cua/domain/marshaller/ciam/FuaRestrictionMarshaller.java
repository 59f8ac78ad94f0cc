/*
 * Converts FuaRestriction objects, including their nested children, to and from a binary stream
 * and an XML tree. initialise builds one attribute marshaller per field. The children marshaller
 * wraps this class's own type marshaller, so a tree of restrictions is walked recursively through
 * this class. In binary, each of the three optional booleans is written only behind a presence
 * flag, followed by the header, the remark and the children. unmarshall reads these in exactly
 * that order. In XML, an absent field simply has no node, and fromXml matches the child nodes by
 * name through attributeFromXml.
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
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.ciam.FuaRestriction;

public class FuaRestrictionMarshaller extends ClassMarshaller
{
	public static final FuaRestrictionMarshaller
		instance = new FuaRestrictionMarshaller(FuaRestriction.class, false, false);

	/**
	 * These names are the XML element names and the valueOf keys in attributeFromXml, so renaming
	 * one changes the format.
	 */
	public enum Attributes {
		activate, confirmed, p3, fuaRestrictionOrGroup, remark, children }

	protected FuaRestrictionMarshaller(
		Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();
		_activate = new AttributeMarshaller<Attributes>(
			BooleanTypeMarshaller.instance);
		_confirmed = new AttributeMarshaller<Attributes>(
			BooleanTypeMarshaller.instance);
		_p3 = new AttributeMarshaller<Attributes>(
			BooleanTypeMarshaller.instance);
		_fuaRestrictionOrGroup = new AttributeMarshaller<Attributes>(
			EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
		_remark = new AttributeMarshaller<Attributes>(
			StringTypeMarshaller.instance);
		// The element marshaller comes from this class's own instance, so each child restriction
		// is converted by the same methods, to any depth.
		_children = new AttributeMarshaller<Attributes>(
			new ArrayTypeMarshaller(instance.getTypeMarshaller()));
	}

	public void marshall(
		Object object, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		FuaRestriction value = FuaRestriction.class.cast(object);
		// each optional boolean is preceded by a presence flag
		boolean activateNotNull = !value.isActivateNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(
			activateNotNull, stream, context);
		// For activate absent, confirmed true and p3 absent, the stream holds false, true, true,
		// false, and then the remaining fields; the value is written only after a true flag.
		if (activateNotNull)
		{
			_activate.marshall(value.getActivate(), stream, context);
		}
		boolean confirmedNotNull = !value.isConfirmedNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(
			confirmedNotNull, stream, context);
		if (confirmedNotNull)
		{
			_confirmed.marshall(value.getConfirmed(), stream, context);
		}
		boolean p3NotNull = !value.isP3Null();
		BooleanTypeMarshaller.instance.marshallPrimitive(
			p3NotNull, stream, context);
		if (p3NotNull)
		{
			_p3.marshall(value.getP3(), stream, context);
		}
		// These three fields have no presence flag, so they are always written, whatever their
		// value.
		_fuaRestrictionOrGroup.marshall(
			value.getFuaRestrictionOrGroup(), stream, context);
		_remark.marshall(value.getRemark(), stream, context);
		_children.marshall(value.getChildren(), stream, context);
	}

	@Override
	public FuaRestriction unmarshall(
		BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		FuaRestriction value = new FuaRestriction();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(
		FuaRestriction value, BinaryUnmarshaller<?> stream,
		UnmarshallingContext context)
	{
		// The flags are read in the same order they were written. A false flag skips the setter,
		// which leaves that boolean at what a new FuaRestriction holds; reading a value without
		// checking its flag would shift every later field.
		boolean activateNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (activateNotNull)
		{
			value.setActivate(_activate.unmarshallBoolean(stream, context));
		}
		boolean confirmedNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (confirmedNotNull)
		{
			value.setConfirmed(_confirmed.unmarshallBoolean(stream, context));
		}
		boolean p3NotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (p3NotNull)
		{
			value.setP3(_p3.unmarshallBoolean(stream, context));
		}
		value.setFuaRestrictionOrGroup((EnvObjectHeader) _fuaRestrictionOrGroup.unmarshall(stream, context));
		value.setRemark((String) _remark.unmarshall(stream, context));
		// Both casts name the same array type. The array marshaller must return a FuaRestriction[]
		// for this cast to succeed.
		value.setChildren((FuaRestriction[]) (FuaRestriction[]) _children.unmarshall(stream, context));
	}

	public void toXml(
		Object object, XmlMarshaller stream, XmlMarshallingContext context)
	{
		FuaRestriction value = FuaRestriction.class.cast(object);
		// In XML the presence of the node itself replaces the binary presence flag, so an absent
		// boolean writes nothing.
		if (!value.isActivateNull())
		{
			stream.startNode(Attributes.activate.name());
			BooleanTypeMarshaller.instance.toXml(value.getActivate(), false, stream, context);
			stream.endNode();
		}
		if (!value.isConfirmedNull())
		{
			stream.startNode(Attributes.confirmed.name());
			BooleanTypeMarshaller.instance.toXml(value.getConfirmed(), false, stream, context);
			stream.endNode();
		}
		if (!value.isP3Null())
		{
			stream.startNode(Attributes.p3.name());
			BooleanTypeMarshaller.instance.toXml(value.getP3(), false, stream, context);
			stream.endNode();
		}
		if (value.getFuaRestrictionOrGroup() != null)
		{
			stream.startNode(Attributes.fuaRestrictionOrGroup.name());
			_fuaRestrictionOrGroup.toXml(value.getFuaRestrictionOrGroup(), stream, context);
			stream.endNode();
		}
		if (value.getRemark() != null)
		{
			stream.startNode(Attributes.remark.name());
			_remark.toXml(value.getRemark(), stream, context);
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
	public FuaRestriction fromXml(
		XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		FuaRestriction value = new FuaRestriction();
		// Nodes may appear in any order; a name that occurs twice overwrites the earlier value.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(
		FuaRestriction value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// An unknown name makes valueOf throw while attribute is still null, and that
			// exception is swallowed so the clearer message below is raised. Once attribute is
			// set, the exception comes from a field's conversion and is rethrown unchanged.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
			case activate:
				value.setActivate(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case confirmed:
				value.setConfirmed(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case p3:
				value.setP3(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case fuaRestrictionOrGroup:
				value.setFuaRestrictionOrGroup((EnvObjectHeader) _fuaRestrictionOrGroup.fromXml(stream, context));
				result = true;
				break;
			case remark:
				value.setRemark((String) _remark.fromXml(stream, context));
				result = true;
				break;
			case children:
				value.setChildren((FuaRestriction[]) (FuaRestriction[]) _children.fromXml(stream, context));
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
		// This point is reached with result false only for an unknown node name, so the method
		// never returns false.
		if (!result) throw new IllegalArgumentException(
			"No attribute " + stream.getNodeName() + " in class FuaRestriction");
		return result;
	}

	/**
	 * These fields are null until initialise runs; they are public and hold the per-field
	 * converters used by every method here.
	 */
	public AttributeMarshaller<Attributes> _activate;
	public AttributeMarshaller<Attributes> _confirmed;
	public AttributeMarshaller<Attributes> _p3;
	public AttributeMarshaller<Attributes> _fuaRestrictionOrGroup;
	public AttributeMarshaller<Attributes> _remark;
	public AttributeMarshaller<Attributes> _children;
}
