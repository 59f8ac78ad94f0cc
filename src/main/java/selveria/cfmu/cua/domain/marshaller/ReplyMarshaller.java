package selveria.cfmu.cua.domain.marshaller;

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
import selveria.cfmu.cua.domain.Reply;

/**
 * Marshaller for Reply.
 */
public class ReplyMarshaller extends ClassMarshaller
{
	/**
	 * Created with isAbstract true. Both whole-object reads below throw MarshallerException
	 * instead of building a Reply.
	 */
	public static final ReplyMarshaller instance = new ReplyMarshaller(Reply.class, true, false);
	
	/**
	 * Constructor of a class marshaller
	 * @param type class of the marshaller
	 */
	protected ReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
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
		// Reply adds no attributes of its own, so marshall, the protected unmarshall and toXml
		// write or read nothing at this level.
		super.initialise();
	}
	
	/**
	 * Marshall object data and put them into a binary marshalling stream
	 * @param o object to marshall
	 * @param stream marshalling stream to put the object
	 * @param context marshalling context
	 */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{			
	}
	
	/**
	 * Unmarshall object data from a binary marshalling stream
	 * @param stream marshalling stream containing the object
	 * @param context unmarshalling context
	 * @return object getting data
	 */
	public Reply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// No Reply object is created here. Binary reading has to go through the marshaller of a
		// concrete subclass.
		throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
	}	
	
	
	/**
	 * Unmarshall object data from a binary marshalling stream
	 * @param value object getting data
	 * @param stream marshalling stream containing data
	 * @param context unmarshalling context
	 */
	protected void unmarshall(Reply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
	}
	
	/**
	 * Marshall object data and put them into an XML marshalling stream
	 * @param o object to marshall
	 * @param stream marshalling stream to put the object
	 * @param context marshalling context
	 */
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{		
	}
	
	/**
	 * Unmarshall object data from an XML marshalling stream
	 * @param stream marshalling stream containing the object
	 * @param context unmarshalling context
	 * @return object getting data
	 */
	public Reply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// As with the binary read, no Reply is built here. A concrete subclass marshaller must do
		// the XML read.
		throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
	}	
	

	/**
	 * Unmarshall the value of an attribute from XML stream
	 * @param value object getting data
	 * @param stream marshalling stream containing data
	 * @param context unmarshalling context
	 * @return true if the attribute found has been taken into account, else false
	 */
	protected boolean attributeFromXml(Reply value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// No attribute is known at this level, so every node reaching here raises the error. A
		// subclass that falls back to this method gets an exception naming Reply.
		boolean result = false;	
		if(!result)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Reply");	
		return result;
	}
	
}
