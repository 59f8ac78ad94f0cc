/*
 * Converts FuelConsumption objects to and from a binary stream and an XML tree, carrying a single
 * optional long value. In the binary form, a boolean presence flag comes first, and the long
 * follows only when the flag is true. The unmarshall methods must read in the same order that
 * marshall writes. In the XML form, the value is one child element named after the attribute
 * constant, and the element is left out when the value is null. fromXml walks the children and
 * hands each one to attributeFromXml, which rejects any element name it does not know.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.FuelConsumption;

//-------------------------------------------------------------------------------
/**
 * <code><b>FuelConsumptionMarshaller</b>.</code>
 */
public class FuelConsumptionMarshaller extends ClassMarshaller
{
	/**
	 * Shared instance. Its _value field stays null until initialise has run, so the binary methods
	 * depend on that call having happened first.
	 */
	public static final FuelConsumptionMarshaller instance = new FuelConsumptionMarshaller(FuelConsumption.class, false, false);

	/** Attributes */
	public enum Attributes
	{
		/**
		 * This constant's name is both the XML element that toXml writes and the name that
		 * Attributes.valueOf matches when reading, so renaming it changes the XML format.
		 */
		value
	}

	public AttributeMarshaller<Attributes> _value;

	/**
	 * create FuelConsumptionMarshaller
	 * 
	 * @param baseClass
	 * @param isAbstract
	 * @param isFinal
	 */
	protected FuelConsumptionMarshaller(Class <?> baseClass, boolean isAbstract, boolean isFinal)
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
		// Only the binary path uses this wrapper; toXml and attributeFromXml call
		// LongTypeMarshaller.instance directly.
		this._value = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(java.lang.Object,
	 *      selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
	 */
	@Override
	public void marshall(Object o, BinaryMarshaller < ? > stream, MarshallingContext context)
	{
		FuelConsumption value = FuelConsumption.class.cast(o);
		// A value of 1200 is written as the flag true followed by the long 1200. A null value is
		// written as the flag false alone, with no long after it.
		boolean notNull = !value.isValueNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull)
			_value.marshall(value.getValue(), stream, context);
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller,
	 *      selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
	 */
	@Override
	public FuelConsumption unmarshall(BinaryUnmarshaller < ? > stream, UnmarshallingContext context)
	{
		FuelConsumption value = new FuelConsumption();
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
	protected void unmarshall(FuelConsumption value, BinaryUnmarshaller < ? > stream, UnmarshallingContext context)
	{
		// Reads the flag first, mirroring marshall. When the flag is false, no long is read and
		// setValue is never called on the new object.
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull)
			value.setValue(this._value.unmarshallLong(stream, context));
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.Object,
	 *      selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
	 */
	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		FuelConsumption value = FuelConsumption.class.cast(o);
		// No element is written for a null value, so reading the XML back never calls setValue.
		if (!value.isValueNull())
			{
				stream.startNode(Attributes.value.name());
				LongTypeMarshaller.instance.toXml(value.getValue(), false, stream, context);
				stream.endNode();
			}
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller,
	 *      selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
	 */
	@Override
	public FuelConsumption fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		FuelConsumption value = new FuelConsumption();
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
	protected boolean attributeFromXml(FuelConsumption value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// Enum.valueOf throws IllegalArgumentException for an unknown name and leaves
			// attribute null. An IllegalArgumentException raised later, while parsing a known
			// element, arrives with attribute set and is rethrown.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
				{
					case value:
						value.setValue(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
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
		// Reached for an unknown element name, which becomes an error naming the offending node.
		if (!result)
			{
				throw new IllegalArgumentException("No attribute " + stream.getNodeName() //$NON-NLS-1$
						+ " in class FuelConsumption"); //$NON-NLS-1$
			}

		return result;
	}
}
