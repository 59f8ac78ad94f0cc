/*
 * Converts ExtendedDatesPair, which holds two ExtendedDate values named wef and til, to and from a
 * binary stream and XML through one shared instance. initialise must run before any other call,
 * since it creates the two attribute marshallers that every conversion uses. The binary form
 * writes wef then til with no names and relies on position. The XML form writes each non-null
 * field as a child element named after its Attributes constant and reads such children back in any
 * order.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.ExtendedDate;
import selveria.cfmu.cua.domain.ExtendedDatesPair;

/**
 * Marshaller for class selveria.cfmu.cua.domain.ExtendedDatesPair
 */
public class ExtendedDatesPairMarshaller extends ClassMarshaller
{
	public final static ExtendedDatesPairMarshaller instance = new ExtendedDatesPairMarshaller(ExtendedDatesPair.class, false, false);

	/**
	 * Constant names double as XML element names, written by toXml and matched by valueOf in
	 * attributeFromXml, so renaming one changes the XML format.
	 */
	public enum Attributes
	{
		wef,
		til
	}

	protected ExtendedDatesPairMarshaller(Class<?> targetCls, boolean abstractCls, boolean finalCls)
	{
		super(targetCls, abstractCls, finalCls);
	}

	/**
	 * Both stay null until initialise runs.
	 */
	public AttributeMarshaller<Attributes> _wef;
	public AttributeMarshaller<Attributes> _til;

	@Override
	public void initialise()
	{
		super.initialise();
		// Both fields share ExtendedDateMarshaller's type marshaller, so only call order in binary
		// and element names in XML tell them apart.
		_wef = new AttributeMarshaller<Attributes>(ExtendedDateMarshaller.instance.getTypeMarshaller());
		_til = new AttributeMarshaller<Attributes>(ExtendedDateMarshaller.instance.getTypeMarshaller());
		return;
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		ExtendedDatesPair value = ExtendedDatesPair.class.cast(o);
		// The order wef then til must match the reads in the protected unmarshall, or the two
		// values come back swapped.
		_wef.marshall(value.getWef(), stream, context);
		_til.marshall(value.getTil(), stream, context);
		return;
	}

	@Override
	public ExtendedDatesPair unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		ExtendedDatesPair value = new ExtendedDatesPair();
		// The protected overload fills the given instance in the same field order that marshall
		// writes.
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(ExtendedDatesPair value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		value.setWef((ExtendedDate) _wef.unmarshall(stream, context));
		value.setTil((ExtendedDate) _til.unmarshall(stream, context));
		return;
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		ExtendedDatesPair value = ExtendedDatesPair.class.cast(o);
		// A null field writes no element, so on reading its setter is never called and the field
		// keeps whatever new ExtendedDatesPair gives it.
		if (value.getWef() != null)
		{
			stream.startNode(Attributes.wef.name());
			_wef.toXml(value.getWef(), stream, context);
			stream.endNode();
		}
		if (value.getTil() != null)
		{
			stream.startNode(Attributes.til.name());
			_til.toXml(value.getTil(), stream, context);
			stream.endNode();
		}
		return;
	}

	@Override
	public ExtendedDatesPair fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		ExtendedDatesPair value = new ExtendedDatesPair();
		// Children may come in any order, and a repeated element calls its setter again, so the
		// last one wins.
		while (stream.hasMoreChildren())
		{
			// moveDown and moveUp must pair so that hasMoreChildren is asked again at the pair's
			// own element.
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	@SuppressWarnings("unused")
	protected boolean attributeFromXml(ExtendedDatesPair value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		// This catches the IllegalArgumentException from valueOf on an unknown element name, which
		// ends in the "No attribute" error below.
		Attributes attribute = null;
		try
		{
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
			case wef:
				value.setWef((ExtendedDate) _wef.fromXml(stream, context));
				result = true;
				break;

			case til:
				value.setTil((ExtendedDate) _til.fromXml(stream, context));
				result = true;
				break;
			}
		}
		catch (IllegalArgumentException e)
		{
			// A non-null attribute means the name matched and the exception came from reading the
			// value, so it is passed on unchanged.
			if (attribute != null)
			{
				throw e;
			}
			// unknown node name, reported below
		}
		// For example, an element named foo fails valueOf, leaves result false, and ends as No
		// attribute foo in class ExtendedDatesPair.
		if (!result)
		{
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ExtendedDatesPair");
		}
		return result;
	}
}
