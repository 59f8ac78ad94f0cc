/*
 * Converts WeekDaySet objects to and from a binary stream and an XML tree, carrying their one
 * field, an array of StatusYesNo values. The shared instance must have initialise called before
 * use, because the attribute marshaller it delegates to is only built there. Binary writing and
 * reading pass the array straight to that attribute marshaller. XML writing wraps a non-null array
 * in a weekdays element, and XML reading walks the child elements and routes each one by name
 * through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.atfcm.WeekDaySet;

/** 
* Definition for class WeekDaySetMarshaller
*/
public  class WeekDaySetMarshaller extends ClassMarshaller
{

	/**
	 * Single shared marshaller; the constructor is protected, so other code uses this instance or
	 * a subclass.
	 */
	public static final WeekDaySetMarshaller instance = new WeekDaySetMarshaller(WeekDaySet.class, false, false);

	public enum Attributes
	{
		weekdays;
	}

	protected WeekDaySetMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	/**
	 * Stays null until initialise runs, so any marshalling call that reaches it before then throws
	 * NullPointerException.
	 */
	public AttributeMarshaller<Attributes> _weekdays;

	@Override
	public void initialise()
	{
		super.initialise();
		// Builds an array marshaller whose elements go through StatusYesNoMarshaller; the
		// StatusYesNo[] casts in the reading methods rely on it returning that array type,
		// otherwise they throw ClassCastException.
		this._weekdays = new AttributeMarshaller<>(new ArrayTypeMarshaller(new EnumTypeMarshaller(StatusYesNoMarshaller.instance)));
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		WeekDaySet value = WeekDaySet.class.cast(o);
		this._weekdays.marshall(value.getWeekdays(), stream, context);
	}

	@Override
	public WeekDaySet unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		WeekDaySet value = new WeekDaySet();
		this.unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(WeekDaySet value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// Reads exactly what marshall wrote; if fields are ever added, both methods must handle
		// them in the same order.
		value.setWeekdays((StatusYesNo[])this._weekdays.unmarshall(stream, context));
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		WeekDaySet value = WeekDaySet.class.cast(o);
		// A null array writes no element at all, so reading the XML back leaves weekdays as a new
		// WeekDaySet has it.
		if(value.getWeekdays() != null)
		{
			stream.startNode(Attributes.weekdays.name());
			this._weekdays.toXml(value.getWeekdays(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public WeekDaySet fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		WeekDaySet value = new WeekDaySet();
		// Each child is entered and left in turn, so the cursor is back on the parent before the
		// next check. An empty element yields an object with no field set, and a repeated weekdays
		// child overwrites the earlier one.
		while(stream.hasMoreChildren())
		{
			stream.moveDown();
			this.attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(WeekDaySet value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// An unknown node name makes valueOf throw. That exception is caught and rethrown
			// below with the node name. Any IllegalArgumentException from the nested fromXml is
			// passed on to the caller.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute)
			{
				case weekdays:
				{
					value.setWeekdays((StatusYesNo[])this._weekdays.fromXml(stream, context));
					result = true;
					break;
				}
				/*no default handling since IllegalArgumentException expected otherwise*/
			}
		}
		catch(IllegalArgumentException e)
		{
			// attribute is set only once valueOf succeeds, so a non-null value here means the
			// exception came from the nested read.
			if (attribute != null)
			{
				throw e;
			}
			/*Attribute not recognised*/
		}
		// Reached with result false only for an unknown name; a child named "days" gives "No
		// attribute days in class WeekDaySet".
		if(result == false)
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class WeekDaySet");
		return result;
	}

}
