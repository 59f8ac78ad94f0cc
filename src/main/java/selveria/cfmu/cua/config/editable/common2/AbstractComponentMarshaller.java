package selveria.cfmu.cua.config.editable.common2;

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
 * Marshaller for base class: AbstractComponent
 */

public class AbstractComponentMarshaller extends ItemMarshaller
{
	/**
	 * Instance singleton.
	 */
	public static final AbstractComponentMarshaller instance = new AbstractComponentMarshaller(
			AbstractComponent.class, true, false);
	
	/**
	 * Static names of all attribute tags for XML marshalling.
	 */
	public enum Attributes
	{
		/**
		 * Only inherited names; this class adds no attributes of its own.
		 */
		id,
		description,
		customisable,
		customisationPath,
		useCases,
	}

	protected AbstractComponentMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	/**
	 * {@inheritDoc}
	 */
	public void initialise()
	{
		// Nothing to add. Kept so that subclasses chain through this class to ItemMarshaller.
		super.initialise();
	}

	/**
	 * {@inheritDoc}
	 */
	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// No fields of its own, so the binary layout is exactly the parent's.
		super.marshall(object, stream, context);		
	}

	/**
	 * {@inheritDoc}
	 */	
	public AbstractComponent unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// cannot instantiate an abstract class
		throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
	}

	/**
	 * This method is called by sub-classes and help avoiding cast
	 */
	protected void unmarshall(AbstractComponent value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);
	}

	/**
	 * {@inheritDoc}
	 */
	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(object, stream, context);
	}

	/**
	 * {@inheritDoc}
	 */	
	public AbstractComponent fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// cannot instantiate an abstract class
		throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
	}

	/**
	 * This method is called by sub-classes and help avoiding cast
	 * 
	 * @return <b>true</b> if the node has been read
	 */
	protected boolean attributeFromXml(AbstractComponent value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		
		// result is always false here, so the parent always decides.
		if (!result)
		{			
			result = super.attributeFromXml(value, stream, context);
		}

		if (!result)
		{
			// Any node the parent rejects is an error.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AbstractComponent");
		}
		return result;
	}
	
}
