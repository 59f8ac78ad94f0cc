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
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.PeriodOfDays;

/**
 * Marshaller for PeriodOfDays.
 */
public class PeriodOfDaysMarshaller extends ClassMarshaller
{
	/**
	 * Shared instance, created as neither abstract nor final. Its attribute marshallers stay null
	 * until initialise() has run.
	 */
	public static final PeriodOfDaysMarshaller instance = new PeriodOfDaysMarshaller(PeriodOfDays.class, false, false);
	
	/**
	 * Enumeration of the string value of all attributes of the class
	 */
	public enum Attributes
	{
		/**
		 * These constant names are also the XML element names and are matched with valueOf, so
		 * renaming one changes the XML format.
		 */
		start,
		end
	}
	
	//Attribute start
	public AttributeMarshaller<Attributes> _start;
	
	//Attribute end
	public AttributeMarshaller<Attributes> _end;
	
	/**
	 * Constructor of a class marshaller
	 * @param type class of the marshaller
	 */
	protected PeriodOfDaysMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}
	
	/**
	 * Initialises the marshaller
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void initialise()
	{
		super.initialise();
		// Both attributes use the type marshaller from DateMarshaller.instance. Calling marshall,
		// unmarshall, toXml or fromXml before this runs ends in a NullPointerException on the null
		// fields.
		_start = new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
		_end = new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());		
	}
	
	/**
	 * Marshall object data and put them into a binary marshalling stream
	 * @param o object to marshall
	 * @param stream marshalling stream to put the object
	 * @param context marshalling context
	 */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{		
		PeriodOfDays value = PeriodOfDays.class.cast(o);
		// The binary layout has no field tags, just start then end. unmarshall reads them in the
		// same order, so changing the order on one side only misreads the stream.
		_start.marshall(value.getStart(), stream, context);
		_end.marshall(value.getEnd(), stream, context);
	}
	
	/**
	 * Unmarshall object data from a binary marshalling stream
	 * @param stream marshalling stream containing the object
	 * @param context unmarshalling context
	 * @return object getting data
	 */
	public PeriodOfDays unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		PeriodOfDays value = new PeriodOfDays();
		unmarshall(value, stream, context);
		return value;
	}	
	
	/**
	 * Unmarshall object data from a binary marshalling stream
	 * @param value object getting data
	 * @param stream marshalling stream containing data
	 * @param context unmarshalling context
	 */
	protected void unmarshall(PeriodOfDays value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		value.setStart((Date)_start.unmarshall(stream, context));	
		value.setEnd((Date)_end.unmarshall(stream, context));	
	}
	
	/**
	 * Marshall object data and put them into an XML marshalling stream
	 * @param o object to marshall
	 * @param stream marshalling stream to put the object
	 * @param context marshalling context
	 */
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{		
		PeriodOfDays value = PeriodOfDays.class.cast(o);
		// A null date writes no element at all. After fromXml that field keeps whatever the
		// no-argument constructor gave it.
		if(value.getStart() != null)
		{
			stream.startNode(Attributes.start.name());
			_start.toXml(value.getStart(), stream, context);
			stream.endNode();
		}
		if(value.getEnd() != null)
		{
			stream.startNode(Attributes.end.name());
			_end.toXml(value.getEnd(), stream, context);
			stream.endNode();
		}
	}
	
	/**
	 * Unmarshall object data from an XML marshalling stream
	 * @param stream marshalling stream containing the object
	 * @param context unmarshalling context
	 * @return object getting data
	 */
	public PeriodOfDays fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		PeriodOfDays value = new PeriodOfDays();
		// Each child is dispatched by its name, so element order in the XML does not matter. A
		// repeated element overwrites the earlier value.
		while(stream.hasMoreChildren())
		{		
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();	

		}
		return value;
	}	
	

	/**
	 * Unmarshall the value of an attribute from XML stream
	 * @param value object getting data
	 * @param stream marshalling stream containing data
	 * @param context unmarshalling context
	 * @return true if the attribute found has been taken into account, else false
	 */
	protected boolean attributeFromXml(PeriodOfDays value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;	
		Attributes attribute = null;
		try
		{
			// valueOf throws IllegalArgumentException for an unknown node name and is caught so
			// the error below can name the node and the class.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute)
			{				
				case start:
					value.setStart((Date)_start.fromXml(stream, context));
					result = true;
				break;
				case end:
					value.setEnd((Date)_end.fromXml(stream, context));
					result = true;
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
		// Any unrecognised child aborts the whole read, so this method never returns false.
		if(!result)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class PeriodOfDays");	
		return result;
	}
	
}
