package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.DynamicTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Result;

/**
 * Marshaller for Result.
 */
public class ResultMarshaller extends ClassMarshaller
{
	/**
	 * Created with isAbstract true. Subclass marshallers such as QueryResultMarshaller supply the
	 * object and reuse the protected methods below.
	 */
	public static final ResultMarshaller instance = new ResultMarshaller(Result.class, true, false);
	
	/**
	 * Enumeration of the string value of all attributes of the class
	 */
	public enum Attributes
	{
		/**
		 * The constant name is the XML element name and is matched with valueOf.
		 */
		status
	}
	
	//Attribute status
	public AttributeMarshaller<Attributes> _status;
	
	/**
	 * Constructor of a class marshaller
	 * @param type class of the marshaller
	 */
	protected ResultMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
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
		// The type of status is not fixed. DynamicTypeMarshaller handles whatever object getStatus
		// returns, which is why the value moves as Object.
		_status = new AttributeMarshaller<Attributes>(new DynamicTypeMarshaller());		
	}
	
	/**
	 * Marshall object data and put them into a binary marshalling stream
	 * @param o object to marshall
	 * @param stream marshalling stream to put the object
	 * @param context marshalling context
	 */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{		
		Result value = Result.class.cast(o);
		// status is written before any subclass field, because subclasses call super.marshall
		// first. The protected unmarshall below reads it back in the same position.
		_status.marshall(value.getStatus(), stream, context);
	}
	
	/**
	 * Unmarshall object data from a binary marshalling stream
	 * @param stream marshalling stream containing the object
	 * @param context unmarshalling context
	 * @return object getting data
	 */
	public Result unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// Result cannot be built here. Subclasses create their own object and call the protected
		// unmarshall below.
		throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
	}	
	
	
	/**
	 * Unmarshall object data from a binary marshalling stream
	 * @param value object getting data
	 * @param stream marshalling stream containing data
	 * @param context unmarshalling context
	 */
	protected void unmarshall(Result value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		value.setStatus((Object)_status.unmarshall(stream, context));	
	}
	
	/**
	 * Marshall object data and put them into an XML marshalling stream
	 * @param o object to marshall
	 * @param stream marshalling stream to put the object
	 * @param context marshalling context
	 */
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{		
		Result value = Result.class.cast(o);
		// A null status emits no element, so a subclass's XML then starts with its own fields.
		if(value.getStatus() != null)
		{
			stream.startNode(Attributes.status.name());
			_status.toXml(value.getStatus(), stream, context);
			stream.endNode();
		}
		
	}
	
	/**
	 * Unmarshall object data from an XML marshalling stream
	 * @param stream marshalling stream containing the object
	 * @param context unmarshalling context
	 * @return object getting data
	 */
	public Result fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
	}	
	

	/**
	 * Unmarshall the value of an attribute from XML stream
	 * @param value object getting data
	 * @param stream marshalling stream containing data
	 * @param context unmarshalling context
	 * @return true if the attribute found has been taken into account, else false
	 */
	protected boolean attributeFromXml(Result value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;	
		Attributes attribute = null;
		try
		{
			// Any name other than status ends in the exception below naming Result. This includes
			// a subclass attribute that the subclass itself did not handle.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute)
			{				
				case status:
					value.setStatus((Object)_status.fromXml(stream, context));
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
		if(!result)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Result");	
		return result;
	}
	
}
