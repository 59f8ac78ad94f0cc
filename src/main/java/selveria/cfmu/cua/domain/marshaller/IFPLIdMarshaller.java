/*
 * Converts IFPLId objects to and from a binary stream and an XML tree, carrying one string value.
 * Unlike the numeric marshallers, the binary form writes no presence flag of its own: the string
 * goes straight to the _value attribute marshaller, and unmarshall reads it back the same way. In
 * XML, the string becomes a single child element, omitted when null. fromXml passes each child to
 * attributeFromXml, which accepts only that element name.
 */
package selveria.cfmu.cua.domain.marshaller;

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
import selveria.cfmu.cua.domain.IFPLId;

//-------------------------------------------------------------------------------
/**
 * <code><b>IFPLIdMarshaller</b>.</code>
 */
public class IFPLIdMarshaller extends ClassMarshaller
{
	/**
	 * Shared instance. _value is set only by initialise, and both the binary and the XML paths use
	 * it, so every conversion needs initialise first.
	 */
	public static final IFPLIdMarshaller instance = new IFPLIdMarshaller(IFPLId.class, false, false);

	/** Attributes */
	public enum Attributes
	{
		value
	}

	public AttributeMarshaller<Attributes> _value;

	/**
	 * create IFPLIdMarshaller
	 * 
	 * @param baseClass
	 * @param isAbstract
	 * @param isFinal
	 */
	protected IFPLIdMarshaller(Class <?> baseClass, boolean isAbstract, boolean isFinal)
	{
		super(baseClass, isAbstract, isFinal);
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
	 */
	@Override
	public void initialise()
	{
		super.initialise();
		// Wraps StringTypeMarshaller; this one wrapper serves the binary write, the binary read,
		// and both XML directions.
		this._value = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(java.lang.Object,
	 *      selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
	 */
	@Override
	public void marshall(Object o, BinaryMarshaller < ? > stream, MarshallingContext context)
	{
		IFPLId value = IFPLId.class.cast(o);
		// No flag is written here; how a null string is encoded is left to _value.
		_value.marshall(value.getValue(), stream, context);
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller,
	 *      selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
	 */
	@Override
	public IFPLId unmarshall(BinaryUnmarshaller < ? > stream, UnmarshallingContext context)
	{
		IFPLId value = new IFPLId();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * unmarshall value
	 * 
	 * @param value
	 * @param stream
	 * @param context
	 */
	protected void unmarshall(IFPLId value, BinaryUnmarshaller < ? > stream, UnmarshallingContext context)
	{
		// Reads exactly what marshall wrote through the same wrapper, and casts its Object result
		// back to String.
		value.setValue((String) _value.unmarshall(stream, context));
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.Object,
	 *      selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
	 */
	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		IFPLId value = IFPLId.class.cast(o);
		// A null value writes no element, so a round trip through XML never calls setValue.
		if (value.getValue() != null)
			{
				stream.startNode(Attributes.value.name());
				// Unlike the primitive marshallers in this package, the XML write goes through the
				// attribute wrapper rather than the type marshaller.
				_value.toXml(value.getValue(), stream, context);
				stream.endNode();
			}
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller,
	 *      selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
	 */
	@Override
	public IFPLId fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		IFPLId value = new IFPLId();
		while (stream.hasMoreChildren())
			{
				stream.moveDown();
				attributeFromXml(value, stream, context);
				stream.moveUp();
			}
		return value;
	}

	/**
	 * read the attribute of the current XML node into value
	 * 
	 * @param value
	 * @param stream
	 * @param context
	 * 
	 * @return true if encoded attribute matched
	 */
	@SuppressWarnings("unused")
	protected boolean attributeFromXml(IFPLId value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// valueOf throws IllegalArgumentException for any name other than value. Because
			// attribute is still null then, the exception is swallowed and replaced below. One
			// thrown after a match is rethrown.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
				{
					case value:
						value.setValue((String) _value.fromXml(stream, context));
						result = true;
						break;
				}
		}
		catch (IllegalArgumentException illegalArgument)
		{
			if (attribute != null)
			{
				throw illegalArgument;
			}
			// not an attribute
		}
		// Turns an unmatched element name into an error naming that node.
		if (!result)
			{
				throw new IllegalArgumentException("No attribute " + stream.getNodeName() //$NON-NLS-1$
						+ " in class IFPLId"); //$NON-NLS-1$
			}

		return result;
	}
}
