package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Marshaller for base class: AbstractArea.
 */
public class AbstractAreaMarshaller extends AbstractComponentMarshaller
{
	/**
	 * Instance singleton.
	 */
	public static final AbstractAreaMarshaller instance = new AbstractAreaMarshaller(
		AbstractArea.class, true, false);
	
	/**
	 * Static names of all attribute tags for XML marshalling.
	 */
	public enum Attributes
	{
		/**
		 * The inherited names are listed so that valueOf accepts them; attributeFromXml then
		 * passes them on to the parent.
		 */
		id, 		// inherited
		description,  // inherited
		customisable,  // inherited
		customisationPath,  // inherited
		useCases,  // inherited
		title,
	}
	
	/**
	 * Attribute marshallers.
	 */
	public AttributeMarshaller<Attributes>  _title;

	protected AbstractAreaMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void initialise()
	{
		super.initialise();	
		// Must run before marshalling. _title is null until initialise has been called.
		_title = new AttributeMarshaller<Attributes>(TextMarshaller.instance.getTypeMarshaller());
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// The parent's fields come first. unmarshall must read them in the same order, before the
		// title.
		super.marshall(object, stream, context);		
		AbstractArea value = AbstractArea.class.cast(object);
		_title.marshall(value.getTitle(), stream, context);					
	}	
	
	/**
	 * {@inheritDoc}
	 */
	public AbstractArea unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// cannot instantiate an abstract class
		throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
	}

	/**
	 * This method is called by sub-classes and help avoiding cast
	 */
	protected void unmarshall(AbstractArea value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);		
		// Reads the title after the parent's fields, mirroring marshall.
		value.setTitle((Text) _title.unmarshall(stream, context));		
	}

	/**
	 * {@inheritDoc}
	 */
	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(object, stream, context);
		
		AbstractArea value = AbstractArea.class.cast(object);	
		// A null title writes no node, so fromXml leaves the title unset.
		if(value.getTitle() != null)
		{
			stream.startNode(Attributes.title.name());
			_title.toXml(value.getTitle(), stream, context);
			stream.endNode();        
		}		
	}

	/**
	 * {@inheritDoc}
	 */
	public AbstractArea fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// cannot instantiate an abstract class
		throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
	}

	/**
	 * This method is called by sub-classes and help avoiding cast
	 * 
	 * @return <b>true</b> if the node has been read
	 */
	protected boolean attributeFromXml(AbstractArea value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		
		AbstractAreaMarshaller.Attributes attribute = null;
		try
		{
			// Names outside the enum throw IllegalArgumentException here. The catch below swallows
			// it and leaves result false.
			attribute = Attributes.valueOf(stream.getNodeName()); 
			switch(attribute)
			{
				case title:
				{
					value.setTitle((Text) _title.fromXml(stream, context));
					result = true;
					break;
				} 
				default:
				{
					// inherited attributes are read by the parent marshaller
					break;
				}
			}
		}
		catch(IllegalArgumentException e)
		{
			if (attribute != null)
			{
				throw e;
			}
			// if the nodeName is not valid, ignore exception, it will be processed by parent marshaller
		}

		if (!result)
		{			
			// Reached for inherited names and unknown names alike.
			result = super.attributeFromXml(value, stream, context);
		}

		if (!result)
		{
			// A node that neither this class nor its parent accepts is an error, not skipped.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AbstractArea");
		}
		return result;
	}
		
}
