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
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.PeriodWithUFN;

/**
 * Marshaller for PeriodWithUFN.
 */
public class PeriodWithUFNMarshaller extends ClassMarshaller
{
	/**
	 * Shared instance, created as neither abstract nor final. Its attribute marshallers stay null
	 * until initialise() has run.
	 */
	public static final PeriodWithUFNMarshaller instance = new PeriodWithUFNMarshaller(PeriodWithUFN.class, false, false);
	
	/**
	 * Enumeration of the string value of all attributes of the class
	 */
	public enum Attributes
	{
		/**
		 * These constant names are also the XML element names and are matched with valueOf, so
		 * renaming one changes the XML format.
		 */
		periodStart,
		periodEnd
	}
	
	//Attribute periodStart
	public AttributeMarshaller<Attributes> _periodStart;
	
	//Attribute periodEnd
	public AttributeMarshaller<Attributes> _periodEnd;
	
	/**
	 * Constructor of a class marshaller
	 * @param type class of the marshaller
	 */
	protected PeriodWithUFNMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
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
		// Both bounds use the type marshaller from DateTimeMarshaller.instance. Marshalling or
		// reading before this runs ends in a NullPointerException on the null fields.
		_periodStart = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
		_periodEnd = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());		
	}
	
	/**
	 * Marshall object data and put them into a binary marshalling stream
	 * @param o object to marshall
	 * @param stream marshalling stream to put the object
	 * @param context marshalling context
	 */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{		
		PeriodWithUFN value = PeriodWithUFN.class.cast(o);
		// The binary layout has no field tags, just periodStart then periodEnd. unmarshall reads
		// them in the same order, so both methods must change together.
		_periodStart.marshall(value.getPeriodStart(), stream, context);
		_periodEnd.marshall(value.getPeriodEnd(), stream, context);
	}
	
	/**
	 * Unmarshall object data from a binary marshalling stream
	 * @param stream marshalling stream containing the object
	 * @param context unmarshalling context
	 * @return object getting data
	 */
	public PeriodWithUFN unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		PeriodWithUFN value = new PeriodWithUFN();
		unmarshall(value, stream, context);
		return value;
	}	
	
	/**
	 * Unmarshall object data from a binary marshalling stream
	 * @param value object getting data
	 * @param stream marshalling stream containing data
	 * @param context unmarshalling context
	 */
	protected void unmarshall(PeriodWithUFN value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		value.setPeriodStart((DateTime)_periodStart.unmarshall(stream, context));	
		value.setPeriodEnd((DateTime)_periodEnd.unmarshall(stream, context));	
	}
	
	/**
	 * Marshall object data and put them into an XML marshalling stream
	 * @param o object to marshall
	 * @param stream marshalling stream to put the object
	 * @param context marshalling context
	 */
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{		
		PeriodWithUFN value = PeriodWithUFN.class.cast(o);
		// A null bound writes no element. After fromXml such a field keeps the value left by the
		// no-argument constructor.
		if(value.getPeriodStart() != null)
		{
			stream.startNode(Attributes.periodStart.name());
			_periodStart.toXml(value.getPeriodStart(), stream, context);
			stream.endNode();
		}
		if(value.getPeriodEnd() != null)
		{
			stream.startNode(Attributes.periodEnd.name());
			_periodEnd.toXml(value.getPeriodEnd(), stream, context);
			stream.endNode();
		}
	}
	
	/**
	 * Unmarshall object data from an XML marshalling stream
	 * @param stream marshalling stream containing the object
	 * @param context unmarshalling context
	 * @return object getting data
	 */
	public PeriodWithUFN fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		PeriodWithUFN value = new PeriodWithUFN();
		// Children are dispatched by name, so their order in the XML is free. A repeated element
		// overwrites the earlier value.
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
	protected boolean attributeFromXml(PeriodWithUFN value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;	
		Attributes attribute = null;
		try
		{
			// valueOf throws IllegalArgumentException for an unknown name and is caught so the
			// error below can name the node.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute)
			{				
				case periodStart:
					value.setPeriodStart((DateTime)_periodStart.fromXml(stream, context));
					result = true;
				break;
				case periodEnd:
					value.setPeriodEnd((DateTime)_periodEnd.fromXml(stream, context));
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
		// Any unrecognised child aborts the whole read, so false is never returned.
		if(!result)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class PeriodWithUFN");	
		return result;
	}
	
}
