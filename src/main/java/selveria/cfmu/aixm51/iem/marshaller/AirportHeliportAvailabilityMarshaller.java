/*
 * Converts AirportHeliportAvailability objects to binary and XML by first handling everything
 * PropertiesWithScheduleMarshaller handles, then one extra attribute, usage, which is a list of
 * AirportHeliportUsage values. Binary writing and reading both run the parent's step before usage,
 * so the two sequences stay aligned. XML reading resolves usage here and passes any other child
 * element to the parent before rejecting it.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.AirportHeliportAvailability;
import selveria.cfmu.aixm51.iem.AirportHeliportUsage;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.List;

/** Marshaller for AirportHeliportAvailability. */
public final class AirportHeliportAvailabilityMarshaller extends PropertiesWithScheduleMarshaller 
{
	/** Instance (singleton) of AirportHeliportAvailabilityMarshaller. */
	public static final AirportHeliportAvailabilityMarshaller
		instance =
			new AirportHeliportAvailabilityMarshaller(
				AirportHeliportAvailability.class, false, true);
	
	/** Enumeration listing all the attributes for AirportHeliportAvailability. */
	public enum Attributes
	{
		/**
		 * timeIntervals is listed but has no case or field in this class. An element with that
		 * name reaches the default branch and is then offered to the parent's attributeFromXml.
		 */
		timeIntervals, usage, 
	}
	
	/** AttributeMarshaller for the attribute 'usage'. */
	public AttributeMarshaller<Attributes> _usage;
	
	/** 
	 * Constructor of AirportHeliportAvailabilityMarshaller. 
	 * @param type the class marshalled by the detailer
	 * @param isAbstract the abstract flag of the class
	 * @param isFinal the final flag of the class
	 */
	protected AirportHeliportAvailabilityMarshaller(
		Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}
	
	/** @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise() */
	public void initialise()
	{
		// The parent sets up its own attribute marshallers first; _usage stays null until this
		// method runs.
		super.initialise();
	
		// usage is a list, so its element marshaller is taken from
		// AirportHeliportUsageMarshaller.instance through getTypeMarshaller and wrapped in a
		// ListTypeMarshaller.
		_usage = 
			new AttributeMarshaller<Attributes>(
				new ListTypeMarshaller<AirportHeliportUsage>(AirportHeliportUsageMarshaller.instance.getTypeMarshaller()));
	}
	
	/** @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(java.lang.Object,selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext) */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// Parent attributes go first and usage goes last. unmarshall mirrors this order, and
		// changing one without the other misaligns the stream.
		super.marshall(o, stream, context);
		AirportHeliportAvailability value = AirportHeliportAvailability.class.cast(o);
		_usage.marshall(value.getUsage(), stream, context);
	}
    
    /** @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext) */
    public AirportHeliportAvailability unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        AirportHeliportAvailability value = new AirportHeliportAvailability();
        unmarshall(value, stream, context);
        return value;
    }
    
    /** @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext) */
	protected void unmarshall(AirportHeliportAvailability value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);
		// The unmarshalled object is cast unchecked to List<AirportHeliportUsage>, so the element
		// type is not verified at this point.
		value.setUsage((List<AirportHeliportUsage>)_usage.unmarshall(stream, context));
	}
	
	/** @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext) */
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		// XML output likewise starts with the parent's elements and ends with a usage element,
		// which is written only when the list is non-null.
		super.toXml(o, stream, context);
		AirportHeliportAvailability value = AirportHeliportAvailability.class.cast(o);
		if(value.getUsage() != null)
		{
			stream.startNode(Attributes.usage.name());
			_usage.toXml(value.getUsage(), stream, context);
			stream.endNode();
		}
	}
	
	/** @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext) */
	public AirportHeliportAvailability fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// Each child is dispatched through this class's attributeFromXml, which itself falls back
		// to the parent, so parent attributes are read here without calling super.fromXml.
		AirportHeliportAvailability value = new AirportHeliportAvailability();
		while(stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}
	
	/** @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#attributeFromXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext) */
	protected boolean attributeFromXml(AirportHeliportAvailability value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// Both an unknown name and timeIntervals leave result false here: the first through
			// the swallowed valueOf exception, the second through the default branch.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute)
			{
			    case usage:
			        value.setUsage((List<AirportHeliportUsage>)_usage.fromXml(stream, context));
					result = true;
					break;
						
					default:
						break;
			}
		}
		catch(IllegalArgumentException e)
		{
			if (attribute != null)
			{
				throw e;
			}
		}
		
		// For example, a child named usage is handled above and the parent is not asked. Any other
		// name is offered to super.attributeFromXml, and only if that also returns false does the
		// next line throw an exception naming AirportHeliportAvailability.
		if(result == false) result = super.attributeFromXml(value, stream, context);
		if(result == false) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AirportHeliportAvailability");
		return result;
	}
}
