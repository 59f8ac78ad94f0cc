/*
 * Converts ExtendedSpecialDay, whose only field is a SpecialDay enum value named day, to and from
 * a binary stream and XML through one shared instance. initialise must run first, since it creates
 * the attribute marshaller that every conversion uses. Binary carries the day value alone. XML
 * carries it as a child element named day and omits that element when the field is null.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.ExtendedSpecialDay;
import selveria.cfmu.cua.domain.SpecialDay;

/**
 * Marshaller for class selveria.cfmu.cua.domain.ExtendedSpecialDay
 */
public class ExtendedSpecialDayMarshaller extends ClassMarshaller
{
	public final static ExtendedSpecialDayMarshaller instance = new ExtendedSpecialDayMarshaller(ExtendedSpecialDay.class, false, false);

	/**
	 * The constant name is the XML element name, and valueOf in attributeFromXml matches it back.
	 */
	public enum Attributes
	{
		day
	}

	protected ExtendedSpecialDayMarshaller(Class<?> targetCls, boolean abstractCls, boolean finalCls)
	{
		super(targetCls, abstractCls, finalCls);
	}

	/**
	 * Null until initialise runs.
	 */
	public AttributeMarshaller<Attributes> _day;

	@Override
	public void initialise()
	{
		super.initialise();
		// SpecialDay is an enum, so its marshaller is wrapped in EnumTypeMarshaller before it is
		// given to the attribute marshaller.
		_day = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(SpecialDayMarshaller.instance));
		return;
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		ExtendedSpecialDay value = ExtendedSpecialDay.class.cast(o);
		_day.marshall(value.getDay(), stream, context);
		return;
	}

	@Override
	public ExtendedSpecialDay unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		ExtendedSpecialDay value = new ExtendedSpecialDay();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(ExtendedSpecialDay value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// Reads back the single value that marshall wrote, with no name or tag in the binary form.
		value.setDay((SpecialDay) _day.unmarshall(stream, context));
		return;
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		ExtendedSpecialDay value = ExtendedSpecialDay.class.cast(o);
		// A null day writes no element, so reading that XML leaves setDay uncalled.
		if (value.getDay() != null)
		{
			stream.startNode(Attributes.day.name());
			_day.toXml(value.getDay(), stream, context);
			stream.endNode();
		}
		return;
	}

	@Override
	public ExtendedSpecialDay fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		ExtendedSpecialDay value = new ExtendedSpecialDay();
		// A repeated day element calls setDay again, so the last one wins, and any other element
		// name throws.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	@SuppressWarnings("unused")
	protected boolean attributeFromXml(ExtendedSpecialDay value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		// An unknown element name ends as the "No attribute" error below. An
		// IllegalArgumentException from parsing the day value is passed on to the caller.
		Attributes attribute = null;
		try
		{
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
			case day:
				value.setDay((SpecialDay) _day.fromXml(stream, context));
				result = true;
				break;
			}
		}
		catch (IllegalArgumentException e)
		{
			if (attribute != null)
			{
				throw e;
			}
			// unknown node name, reported below
		}
		// For example, an element named date fails valueOf and ends as No attribute date in class
		// ExtendedSpecialDay.
		if (!result)
		{
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ExtendedSpecialDay");
		}
		return result;
	}
}
