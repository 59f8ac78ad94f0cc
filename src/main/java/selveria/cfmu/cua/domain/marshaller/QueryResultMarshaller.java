package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.QueryResult;
import selveria.cfmu.cua.domain.Reply;

/**
 * Marshaller for QueryResult.
 */
public class QueryResultMarshaller extends ResultMarshaller
{
	/**
	 * Shared instance, created as neither abstract nor final, built on ResultMarshaller so the
	 * inherited status travels with this class's own fields.
	 */
	public static final QueryResultMarshaller instance = new QueryResultMarshaller(QueryResult.class, false, false);
	
	/**
	 * Enumeration of the string value of all attributes of the class
	 */
	public enum Attributes
	{
		/**
		 * status is listed so valueOf accepts it, but the switch below has no case for it. Such a
		 * node falls through to ResultMarshaller.attributeFromXml, which reads it.
		 */
		status,
		backendInvalidInput,
		result
	}
	
	//Attribute backendInvalidInput
	public AttributeMarshaller<Attributes> _backendInvalidInput;
	
	//Attribute result
	public AttributeMarshaller<Attributes> _result;
	
	/**
	 * Constructor of a class marshaller
	 * @param type class of the marshaller
	 */
	protected QueryResultMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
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
		_backendInvalidInput = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// result is an array whose elements go through ReplyMarshaller's type marshaller. The
		// reading code casts the outcome to Reply[].
		_result = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(ReplyMarshaller.instance.getTypeMarshaller()));		
	}
	
	/**
	 * Marshall object data and put them into a binary marshalling stream
	 * @param o object to marshall
	 * @param stream marshalling stream to put the object
	 * @param context marshalling context
	 */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{		
		// The inherited status is written first, then backendInvalidInput, then result. unmarshall
		// reads in this same order through super.unmarshall, so both sides must change together.
		super.marshall(o, stream, context);
		QueryResult value = QueryResult.class.cast(o);
		_backendInvalidInput.marshall(value.getBackendInvalidInput(), stream, context);
		_result.marshall(value.getResult(), stream, context);
	}
	
	/**
	 * Unmarshall object data from a binary marshalling stream
	 * @param stream marshalling stream containing the object
	 * @param context unmarshalling context
	 * @return object getting data
	 */
	public QueryResult unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		QueryResult value = new QueryResult();
		unmarshall(value, stream, context);
		return value;
	}	
	
	/**
	 * Unmarshall object data from a binary marshalling stream
	 * @param value object getting data
	 * @param stream marshalling stream containing data
	 * @param context unmarshalling context
	 */
	protected void unmarshall(QueryResult value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// This resolves to ResultMarshaller's protected unmarshall(Result, ...), which fills
		// status before the fields of this class are read.
		super.unmarshall(value, stream, context);
		value.setBackendInvalidInput((String)_backendInvalidInput.unmarshall(stream, context));	
		value.setResult((Reply[])_result.unmarshall(stream, context));	
	}
	
	/**
	 * Marshall object data and put them into an XML marshalling stream
	 * @param o object to marshall
	 * @param stream marshalling stream to put the object
	 * @param context marshalling context
	 */
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{		
		// In XML the status element, when not null, comes before this class's elements. Null
		// fields emit no element.
		super.toXml(o, stream, context);
		QueryResult value = QueryResult.class.cast(o);
		if(value.getBackendInvalidInput() != null)
		{
			stream.startNode(Attributes.backendInvalidInput.name());
			_backendInvalidInput.toXml(value.getBackendInvalidInput(), stream, context);
			stream.endNode();
		}
		if(value.getResult() != null)
		{
			stream.startNode(Attributes.result.name());
			_result.toXml(value.getResult(), stream, context);
			stream.endNode();
		}
	}
	
	/**
	 * Unmarshall object data from an XML marshalling stream
	 * @param stream marshalling stream containing the object
	 * @param context unmarshalling context
	 * @return object getting data
	 */
	public QueryResult fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		QueryResult value = new QueryResult();
		// Child order is free. status, backendInvalidInput and result may come in any order, and a
		// repeat overwrites the earlier value.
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
	protected boolean attributeFromXml(QueryResult value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;	
		Attributes attribute = null;
		try
		{
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute)
			{				
				case backendInvalidInput:
					value.setBackendInvalidInput((String)_backendInvalidInput.fromXml(stream, context));
					result = true;
				break;
				case result:
					value.setResult((Reply[])_result.fromXml(stream, context));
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
		// Names not handled here are passed to the parent. ResultMarshaller.attributeFromXml
		// throws its own IllegalArgumentException for a name it does not know, so an unknown child
		// is reported as missing from class Result.
		if(!result)
			result = super.attributeFromXml(value, stream, context);
		if(!result)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class QueryResult");	
		return result;
	}
	
}
