/*
 * Converts WeeklyScheduleItem objects to and from binary and XML, covering four fields: a global
 * period, a WeekDaySet and two daily times. Each field goes through its own AttributeMarshaller,
 * built in initialise from the shared PeriodWithUFNMarshaller, WeekDaySetMarshaller and
 * TimeHHMMMarshaller instances. Binary writing and reading handle the four fields in one fixed
 * order. XML writing emits one child element per non-null field, named after its Attributes
 * constant, and XML reading dispatches each child element by that name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.PeriodWithUFN;
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.atfcm.WeekDaySet;
import selveria.cfmu.cua.domain.atfcm.WeeklyScheduleItem;
import selveria.cfmu.cua.domain.marshaller.PeriodWithUFNMarshaller;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

/** 
* Definition for class WeeklyScheduleItemMarshaller
*/
public  class WeeklyScheduleItemMarshaller extends ClassMarshaller
{

	/**
	 * Shared marshaller; WeeklyScheduleMarshaller reaches it through getTypeMarshaller to handle
	 * each array element.
	 */
	public static final WeeklyScheduleItemMarshaller instance = new WeeklyScheduleItemMarshaller(WeeklyScheduleItem.class, false, false);

	/**
	 * Constant names serve as XML element names on write and as lookup keys on read, so renaming
	 * one changes the XML format and makes documents using the old name fail to read.
	 */
	public enum Attributes
	{
		globalPeriod,
		weekDaySet,
		dailyWef,
		dailyUnt;
	}

	protected WeeklyScheduleItemMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	/**
	 * All four stay null until initialise runs; any marshalling call that reaches them before then
	 * throws NullPointerException.
	 */
	public AttributeMarshaller<Attributes> _globalPeriod;
	public AttributeMarshaller<Attributes> _weekDaySet;
	public AttributeMarshaller<Attributes> _dailyWef;
	public AttributeMarshaller<Attributes> _dailyUnt;

	@Override
	public void initialise()
	{
		super.initialise();
		// Depends on the other marshallers' instance fields, which exist once their classes load.
		// The daily start and end times share one type marshaller but get separate attribute
		// marshallers.
		this._globalPeriod = new AttributeMarshaller<>(PeriodWithUFNMarshaller.instance.getTypeMarshaller());
		this._weekDaySet = new AttributeMarshaller<>(WeekDaySetMarshaller.instance.getTypeMarshaller());
		this._dailyWef = new AttributeMarshaller<>(TimeHHMMMarshaller.instance.getTypeMarshaller());
		this._dailyUnt = new AttributeMarshaller<>(TimeHHMMMarshaller.instance.getTypeMarshaller());
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		WeeklyScheduleItem value = WeeklyScheduleItem.class.cast(o);
		// Order is globalPeriod, weekDaySet, dailyWef, dailyUnt, and unmarshall reads in the same
		// order. Changing the order on one side only would put values in the wrong fields or fail
		// the casts.
		this._globalPeriod.marshall(value.getGlobalPeriod(), stream, context);
		this._weekDaySet.marshall(value.getWeekDaySet(), stream, context);
		this._dailyWef.marshall(value.getDailyWef(), stream, context);
		this._dailyUnt.marshall(value.getDailyUnt(), stream, context);
	}

	@Override
	public WeeklyScheduleItem unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		WeeklyScheduleItem value = new WeeklyScheduleItem();
		this.unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(WeeklyScheduleItem value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// Each cast must match the type its attribute marshaller returns; a mismatch throws
		// ClassCastException.
		value.setGlobalPeriod((PeriodWithUFN)this._globalPeriod.unmarshall(stream, context));
		value.setWeekDaySet((WeekDaySet)this._weekDaySet.unmarshall(stream, context));
		value.setDailyWef((TimeHHMM)this._dailyWef.unmarshall(stream, context));
		value.setDailyUnt((TimeHHMM)this._dailyUnt.unmarshall(stream, context));
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		WeeklyScheduleItem value = WeeklyScheduleItem.class.cast(o);
		// Null fields are left out rather than written as empty elements, so after an XML round
		// trip they keep the default a new WeeklyScheduleItem gives them.
		if(value.getGlobalPeriod() != null)
		{
			stream.startNode(Attributes.globalPeriod.name());
			this._globalPeriod.toXml(value.getGlobalPeriod(), stream, context);
			stream.endNode();
		}
		if(value.getWeekDaySet() != null)
		{
			stream.startNode(Attributes.weekDaySet.name());
			this._weekDaySet.toXml(value.getWeekDaySet(), stream, context);
			stream.endNode();
		}
		if(value.getDailyWef() != null)
		{
			stream.startNode(Attributes.dailyWef.name());
			this._dailyWef.toXml(value.getDailyWef(), stream, context);
			stream.endNode();
		}
		if(value.getDailyUnt() != null)
		{
			stream.startNode(Attributes.dailyUnt.name());
			this._dailyUnt.toXml(value.getDailyUnt(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public WeeklyScheduleItem fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		WeeklyScheduleItem value = new WeeklyScheduleItem();
		// Children may come in any order, since each is matched by name. An item with only
		// dailyWef and dailyUnt children returns with the other two fields unset, and a repeated
		// child name keeps the last value.
		while(stream.hasMoreChildren())
		{
			stream.moveDown();
			this.attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(WeeklyScheduleItem value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// An unknown node name makes valueOf throw. That exception is caught and rethrown
			// below naming the node. Any IllegalArgumentException from a nested fromXml is passed
			// on to the caller.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute)
			{
				case globalPeriod:
				{
					value.setGlobalPeriod((PeriodWithUFN)this._globalPeriod.fromXml(stream, context));
					result = true;
					break;
				}
				case weekDaySet:
				{
					value.setWeekDaySet((WeekDaySet)this._weekDaySet.fromXml(stream, context));
					result = true;
					break;
				}
				case dailyWef:
				{
					value.setDailyWef((TimeHHMM)this._dailyWef.fromXml(stream, context));
					result = true;
					break;
				}
				case dailyUnt:
				{
					value.setDailyUnt((TimeHHMM)this._dailyUnt.fromXml(stream, context));
					result = true;
					break;
				}
				/*no default handling since IllegalArgumentException expected otherwise*/
			}
		}
		catch(IllegalArgumentException e)
		{
			// Non-null means valueOf matched a constant, so the failure came from one of the
			// nested readers and is passed on unchanged.
			if (attribute != null)
			{
				throw e;
			}
			/*Attribute not recognised*/
		}
		// Every case sets result, so false here means only that the name matched no constant; for
		// a child "dailyFrom" the message reads "No attribute dailyFrom in class
		// WeeklyScheduleItem".
		if(result == false)
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class WeeklyScheduleItem");
		return result;
	}

}
