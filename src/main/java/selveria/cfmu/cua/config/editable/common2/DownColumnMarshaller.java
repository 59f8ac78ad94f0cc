/*
 * Converts DownColumn objects to and from a binary stream and XML by handing each step to the
 * parent column marshaller, adding no fields of its own. Both read paths build a fresh DownColumn
 * first and then fill it: binary through the protected unmarshall overload, and XML child by child
 * through attributeFromXml.
 */
package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class DownColumnMarshaller extends AbstractColumnMarshaller
{
	/**
	 * Shared instance bound to the DownColumn class. The flags mark it as neither abstract nor
	 * final, so subclass marshallers can reuse the protected constructor and overloads.
	 */
	public static final DownColumnMarshaller instance = new DownColumnMarshaller(DownColumn.class, false, false);
	
	protected DownColumnMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();
	}

	/**
	 * Holds the same seven names as the first seven constants of EnumColumnMarshaller.Attributes;
	 * this class reads none of them itself.
	 */
	public enum Attributes
	{
		id, 
		description, 
		customisable, 
		customisationPath, 
		useCases, 
		hidden, 
		header
	}
	
	@Override
	public void marshall(Object object, BinaryMarshaller<?> binaryMarshaller, MarshallingContext marshallingContext)
	{
		super.marshall(object, binaryMarshaller, marshallingContext);
	}

	@Override
	public DownColumn unmarshall(BinaryUnmarshaller<?> binaryUnmarshaller, UnmarshallingContext unmarshallingContext)
	{
		DownColumn result = new DownColumn();
		unmarshall(result, binaryUnmarshaller, unmarshallingContext);
		return result;
	}

	/**
	 * Separate from object creation, so it can fill an instance that the caller has already
	 * constructed.
	 */
	protected void unmarshall(DownColumn result, BinaryUnmarshaller<?> binaryUnmarshaller, UnmarshallingContext unmarshallingContext)
	{
		super.unmarshall(result, binaryUnmarshaller, unmarshallingContext);
	}
	@Override
	public void toXml(Object object, XmlMarshaller xmlMarshaller, XmlMarshallingContext xmlMarshallingContext)
	{
		super.toXml(object, xmlMarshaller, xmlMarshallingContext);
	}

	@Override
	public DownColumn fromXml(XmlUnmarshaller xmlUnmarshaller, XmlUnmarshallingContext xmlUnmarshallingContext)
	{
		DownColumn result = new DownColumn();
		// Children may come in any order, and each is read under its own node. moveUp returns to
		// the column element so the next hasMoreChildren check sees the siblings. An element with
		// no children yields a plain new DownColumn.
		while (xmlUnmarshaller.hasMoreChildren())
		{
			xmlUnmarshaller.moveDown();
			attributeFromXml(result, xmlUnmarshaller, xmlUnmarshallingContext);
			xmlUnmarshaller.moveUp();
		}
		return result;
	}

	protected boolean attributeFromXml(DownColumn result, XmlUnmarshaller xmlUnmarshaller, XmlUnmarshallingContext xmlUnmarshallingContext)
	{
		boolean attributeRead = false;
		
		// Always true at this point. Every node name goes straight to the parent, and any name the
		// parent does not accept ends in the exception below, which stops the whole read.
		if (!attributeRead)
		{
			attributeRead = super.attributeFromXml(result, xmlUnmarshaller, xmlUnmarshallingContext);
		}
		if (!attributeRead)
		{
			throw new IllegalArgumentException("No attribute " + xmlUnmarshaller.getNodeName() + " in class "
					+ DownColumn.class.getSimpleName());
		}
		return attributeRead;
	}
}
