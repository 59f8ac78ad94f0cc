/*
 * Converts WeeklySchedule objects to and from binary and XML; their one field is an array of
 * WeeklyScheduleItem, whose elements go through WeeklyScheduleItemMarshaller. initialise must run
 * first to build the array attribute marshaller that every other method uses. Binary writing and
 * reading hand the whole array to that marshaller. XML writing wraps a non-null array in a
 * weeklyScheduleItems element, and XML reading loops over the child elements and resolves each
 * name through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.atfcm.WeeklySchedule;
import selveria.cfmu.cua.domain.atfcm.WeeklyScheduleItem;

/** 
* Definition for class WeeklyScheduleMarshaller
*/
public  class WeeklyScheduleMarshaller extends ClassMarshaller
{

	/**
	 * Shared marshaller instance; the constructor is protected.
	 */
	public static final WeeklyScheduleMarshaller instance = new WeeklyScheduleMarshaller(WeeklySchedule.class, false, false);

	public enum Attributes
	{
		weeklyScheduleItems;
	}

	protected WeeklyScheduleMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	/**
	 * Null until initialise runs, so any marshalling method that uses it earlier throws
	 * NullPointerException.
	 */
	public AttributeMarshaller<Attributes> _weeklyScheduleItems;

	@Override
	public void initialise()
	{
		super.initialise();
		// Wraps the item marshaller's type marshaller in an array marshaller; the
		// WeeklyScheduleItem[] casts in unmarshall and attributeFromXml rely on it returning an
		// array of that type.
		this._weeklyScheduleItems = new AttributeMarshaller<>(new ArrayTypeMarshaller(WeeklyScheduleItemMarshaller.instance.getTypeMarshaller()));
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		WeeklySchedule value = WeeklySchedule.class.cast(o);
		this._weeklyScheduleItems.marshall(value.getWeeklyScheduleItems(), stream, context);
	}

	@Override
	public WeeklySchedule unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		WeeklySchedule value = new WeeklySchedule();
		this.unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Mirrors marshall: reads the one array attribute from the position where marshall wrote it.
	 */
	protected void unmarshall(WeeklySchedule value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		value.setWeeklyScheduleItems((WeeklyScheduleItem[])this._weeklyScheduleItems.unmarshall(stream, context));
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		WeeklySchedule value = WeeklySchedule.class.cast(o);
		// A null item array produces no child element, whereas an empty array is still passed to
		// the array marshaller inside the element.
		if(value.getWeeklyScheduleItems() != null)
		{
			stream.startNode(Attributes.weeklyScheduleItems.name());
			this._weeklyScheduleItems.toXml(value.getWeeklyScheduleItems(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public WeeklySchedule fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		WeeklySchedule value = new WeeklySchedule();
		// Each moveDown is paired with a moveUp, so the loop resumes on the schedule element. With
		// no children, the schedule comes back with no items set.
		while(stream.hasMoreChildren())
		{
			stream.moveDown();
			this.attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(WeeklySchedule value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// An unknown node name ends in the exception thrown below. Any
			// IllegalArgumentException from the nested read is passed on to the caller.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute)
			{
				case weeklyScheduleItems:
				{
					value.setWeeklyScheduleItems((WeeklyScheduleItem[])this._weeklyScheduleItems.fromXml(stream, context));
					result = true;
					break;
				}
				/*no default handling since IllegalArgumentException expected otherwise*/
			}
		}
		catch(IllegalArgumentException e)
		{
			// Set only when valueOf matched, so a failure from the nested array read is rethrown
			// as is instead of being reported as an unknown attribute.
			if (attribute != null)
			{
				throw e;
			}
			/*Attribute not recognised*/
		}
		// Example: a child named "items" fails valueOf, leaves result false and yields "No
		// attribute items in class WeeklySchedule".
		if(result == false)
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class WeeklySchedule");
		return result;
	}

}
