package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.RouteItemValue;

/**
 * Value Attributes describing a routed item.
*/
public class RouteItemValueMarshaller extends ClassMarshaller
{
	/**
	 * Singleton instance of self
	 */
	public final static RouteItemValueMarshaller instance = new RouteItemValueMarshaller(RouteItemValue.class,
																															true,
																															false); 
 
	/**
	 * The instance is built with abstractClass true, and this class declares no attributes of its
	 * own.
	 */
	protected RouteItemValueMarshaller(Class<?> cls, boolean abstractClass, boolean final_) 
	{
		super(cls, abstractClass, final_);
	}

	public void initialise() 
	{
	    super.initialise();

	}

	/**
	 * Writes nothing, because this class has no fields of its own.
	 */
	public void marshall(Object source, BinaryMarshaller<?> marshaller,	MarshallingContext context) 
	{
	}

	/**
	 * Always throws, since an abstract RouteItemValue cannot be created here.
	 */
	public RouteItemValue unmarshall(BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) 
	{
		throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
	}
	
	/**
	 * Reads nothing, matching marshall, which writes nothing.
	 */
	protected void unmarshall(RouteItemValue target, BinaryUnmarshaller<?> unmarshaller, UnmarshallingContext context) 
	{
	}

	/**
	 * Writes no XML elements, since there are no attributes.
	 */
	public void toXml(Object source, XmlMarshaller marshaller, XmlMarshallingContext context) 
	{
	}

	public RouteItemValue fromXml(XmlUnmarshaller unmarshaller, XmlUnmarshallingContext context) 
	{
		// Always throws, since an abstract RouteItemValue cannot be created here.
		throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
	}

	/**
	 * Unmarshal a single attribute from the Xml Unmarshaller<br>
	 * This class has no attributes of its own, so every attribute is unknown.
	 * @param target the target being filled
	 * @param unmarshaller the XmlUnmarshaller
	 * @param context the marshalling context
	 * @throws IllegalArgumentException if an unknown attribute is found
	 * @return true if an attribute has been matched
	 */
	protected boolean attributeFromXml(RouteItemValue target,
	                                   XmlUnmarshaller unmarshaller,
	                                   XmlUnmarshallingContext context) 
	{
		// found is never set to true, so this method always throws and the return below is never
		// reached.
		boolean found = false; 
	
		if (!found) 
		{
			throw new IllegalArgumentException("No attribute " + unmarshaller.getNodeName() + " in class RouteItemValue");
		}

		return found;
	}


}
