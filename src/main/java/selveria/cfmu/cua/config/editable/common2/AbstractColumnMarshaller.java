/*
 * Marshals the hidden flag and the header Text of AbstractColumn subtypes, on top of the fields
 * that ItemMarshaller handles, for both binary streams and XML. The public unmarshall and fromXml
 * throw, so subclass marshallers create the instance and call the protected overloads. In binary
 * form the parent's fields come first, then a presence flag, the hidden value only when it is set,
 * and then the header, and reading must follow the same order. initialise must run before any
 * marshalling, because it creates the attribute marshallers.
 */
package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Marshaller for base class: AbstractColumn
 */

public class AbstractColumnMarshaller extends ItemMarshaller
{
	/**
	 * Instance singleton.
	 */
	public static final AbstractColumnMarshaller instance = new AbstractColumnMarshaller(
		AbstractColumn.class, true, false);
	
	/**
	 * Static names of all attribute tags for XML marshalling.
	 */
	public enum Attributes
	{
		/**
		 * Constant names double as XML node names; attributeFromXml maps a node to its constant
		 * with valueOf.
		 */
		id,
		description,
		customisable,
		customisationPath,
		useCases,
		hidden,
		header,		
	}

	/**
	 * Attribute marshallers.
	 */
	public AttributeMarshaller<Attributes> _hidden;
	public AttributeMarshaller<Attributes> _header;	

	/**
	 * The type and the abstract/final flags are passed straight to ItemMarshaller; the shared
	 * instance uses AbstractColumn, abstract, not final.
	 */
	protected AbstractColumnMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	/**
	 * {@inheritDoc}
	 */
	public void initialise()
	{
		super.initialise();	
		
		_hidden = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_header = new AttributeMarshaller<Attributes>(TextMarshaller.instance.getTypeMarshaller());
	}

	/**
	 * {@inheritDoc}
	 */
	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		super.marshall(object, stream, context);
		
		AbstractColumn value = AbstractColumn.class.cast(object);
		// An unset hidden value is kept distinct from false by writing a presence flag first.
		// Unset writes just false; hidden=true writes true followed by the value.
		boolean notNull = !value.isHiddenNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull)
		{
			_hidden.marshall(value.getHidden(), stream, context);
		}
		
		// The header is passed on even when null, with no presence flag of its own.
		_header.marshall(value.getHeader(), stream, context);			
	}	

	/**
	 * {@inheritDoc}
	 */
	public AbstractColumn unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// cannot instantiate an abstract class
		throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
	}

	/**
	 * This method is called by sub-classes and help avoiding cast
	 */
	protected void unmarshall(AbstractColumn value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);
		// This reads the flag written by marshall. When it is false, setHidden is not called, so
		// the object keeps whatever hidden state it had.
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull)
		{
			value.setHidden(_hidden.unmarshallBoolean(stream, context));
		}
		
		value.setHeader((Text) _header.unmarshall(stream, context));				
	}

	/**
	 * {@inheritDoc}
	 */
	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(object, stream, context);
		
		AbstractColumn value = AbstractColumn.class.cast(object);
		// No node is written for an unset hidden value or a null header, so on reading, a missing
		// node leaves that field as it was.
		if (!value.isHiddenNull())
		{
			stream.startNode(Attributes.hidden.name());
			
			BooleanTypeMarshaller.instance.toXml(value.getHidden(), false, stream, context);
			stream.endNode();
		}
		
		if(value.getHeader() != null)
		{
			stream.startNode(Attributes.header.name());
			_header.toXml(value.getHeader(), stream, context);
			stream.endNode();        
		}					
	}

	/**
	 * {@inheritDoc}
	 */
	public AbstractColumn fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// cannot instantiate an abstract class
		throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
	}

	/**
	 * This method is called by sub-classes and help avoiding cast
	 * 
	 * @return <b>true</b> if the node has been read
	 */
	protected boolean attributeFromXml(AbstractColumn value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		
		AbstractColumnMarshaller.Attributes attribute = null;
		try
		{
			// An unknown node name makes valueOf throw while attribute is still null. The catch
			// below then swallows the exception so that the parent marshaller can try the name.
			attribute = Attributes.valueOf(stream.getNodeName());
			
			switch(attribute)
			{
				case hidden:
				{
					value.setHidden(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				} 
				case header:
				{
					value.setHeader((Text) _header.fromXml(stream, context));
					result = true;
					break;
				}
				// The inherited names id to useCases land here and leave result false, which hands
				// them on to the parent.
				default:
				{
					// inherited attributes are read by the parent marshaller
					break;
				}
			}
		}
		catch(IllegalArgumentException e)
		{
			// A non-null attribute means the name was known and the content failed to parse, so
			// the exception is rethrown and not masked.
			if (attribute != null)
			{
				throw e;
			}
			// if the nodeName is not valid, ignore exception, it will be processed by parent marshaller
		}

		if (!result)
		{			
			// For example, an "id" node is read by ItemMarshaller.attributeFromXml.
			result = super.attributeFromXml(value, stream, context);
		}

		if (!result)
		{
			// Reaching this point means neither this marshaller nor its parent claimed the node
			// name.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AbstractColumn");
		}
		return result;
	}
}
