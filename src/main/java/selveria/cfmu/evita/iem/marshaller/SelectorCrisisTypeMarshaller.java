/*
 * Converts SelectorCrisisType objects, which hold only an id string and a name string, to and from
 * binary and XML. initialise has to run before use to create the two field marshallers, both
 * backed by StringTypeMarshaller. marshall and unmarshall handle id and then name, and toXml
 * writes an element only for each non-null field. fromXml reads child elements in any order
 * through attributeFromXml, which throws for any element name other than id or name.
 */
package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.SelectorCrisisType;

/**
 * Marshaller for type SelectorCrisisType
 */
public class SelectorCrisisTypeMarshaller extends ClassMarshaller
{
	/**
	 * Shared instance; SelectorDataMarshaller wraps its type marshaller in the list it uses for
	 * crisisTypes.
	 */
	public static final SelectorCrisisTypeMarshaller instance = new SelectorCrisisTypeMarshaller(SelectorCrisisType.class, false, false);
	
	public AttributeMarshaller<Attributes> _id;
	public AttributeMarshaller<Attributes> _name;
	
	/**
	 * Constant names are the XML element names written by toXml and resolved by valueOf in
	 * attributeFromXml.
	 */
	public enum Attributes 
	{
		id, name
	}
	
	protected SelectorCrisisTypeMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}
	
	public void initialise()
	{
		super.initialise();
		_id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}
	
	@SuppressWarnings("unchecked")
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		SelectorCrisisType value = SelectorCrisisType.class.cast(o);

		// id has to stay before name here and in unmarshall, because the reading side takes values
		// in the order they were written.
		_id.marshall(value.getId(), (BinaryMarshaller<Attributes>) stream, context);
		_name.marshall(value.getName(), (BinaryMarshaller<Attributes>) stream, context);
	}

	/**
	 * Returns a new SelectorCrisisType filled by the protected overload.
	 */
	public SelectorCrisisType unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		SelectorCrisisType value = new SelectorCrisisType();
		unmarshall(value, stream, context);
		return value;
	}
	
	@SuppressWarnings("unchecked")
	protected void unmarshall(SelectorCrisisType value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		value.setId(_id.unmarshall((BinaryUnmarshaller<Attributes>) stream, context));
		value.setName(_name.unmarshall((BinaryUnmarshaller<Attributes>) stream, context));
	}

	@SuppressWarnings("unchecked")
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		SelectorCrisisType value = SelectorCrisisType.class.cast(o);

		// A null id or name writes no element, so fromXml leaves that field unset on the new
		// object.
		if (value.getId() != null)
		{
			stream.startNode(Attributes.id.name());
			_id.toXml(value.getId(), (XmlMarshaller) stream, context);
			stream.endNode();
		}

		if (value.getName() != null)
		{
			stream.startNode(Attributes.name.name());
			_name.toXml(value.getName(), (XmlMarshaller) stream, context);
			stream.endNode();
		}
	}
	
	public SelectorCrisisType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		SelectorCrisisType value = new SelectorCrisisType();
		
		// Each child is handled between moveDown and moveUp, so the cursor is back on the parent
		// before hasMoreChildren is checked again. A repeated element overwrites the earlier
		// value.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			
			attributeFromXml(value, stream, context);
			
			stream.moveUp();
		}
		
		return value;
	}
	
	@SuppressWarnings("unchecked")
	protected boolean attributeFromXml(SelectorCrisisType value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;

		Attributes attribute = null;
		try
		{
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
    			case id:
    				value.setId(_id.fromXml((XmlUnmarshaller) stream, context));
    				result = true;
    				break;
    			case name:
                    value.setName(_name.fromXml((XmlUnmarshaller) stream, context));
        			result = true;
    				break;
			}
		}
		catch(IllegalArgumentException e)
		{
			// attribute is non-null only when valueOf succeeded. An exception thrown while parsing
			// a known element is therefore rethrown, while an unknown name falls through to the
			// message below.
			if (attribute != null)
			{
				throw e;
			}
			//Ignore here - exception thrown below if no return
		}

		// For example, a child element named code leaves result false and throws "No attribute
		// code in class SelectorCrisisType".
		if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SelectorCrisisType");
		
		return result;
	}
}
