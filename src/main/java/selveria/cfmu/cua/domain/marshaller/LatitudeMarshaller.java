/*
 * Converts Latitude objects to and from a binary stream and an XML tree, carrying two optional
 * parts: seconds as a long and hundreds as an int. In the binary form, each part is preceded by
 * its own boolean presence flag and written only when set. The order is seconds then hundreds, and
 * unmarshall must read in that order. In XML, each set part becomes a child element named after
 * its constant. fromXml hands every child to attributeFromXml, which dispatches on the element
 * name and throws for unknown ones.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Latitude;

//-------------------------------------------------------------------------------
/**
 * <code><b>LatitudeMarshaller</b>.</code>
 */
public class LatitudeMarshaller extends ClassMarshaller
{
	/**
	 * Shared instance. The two attribute fields are set only by initialise, which the binary
	 * methods rely on; the XML methods use the type marshallers directly.
	 */
	public static final LatitudeMarshaller instance = new LatitudeMarshaller(Latitude.class, false, false);

	/** Attributes */
	public enum Attributes
	{
		/**
		 * These names are written as XML element names and looked up by valueOf on read, so
		 * renaming one changes the XML format.
		 */
		seconds, hundreds
	}

	public AttributeMarshaller<Attributes> _seconds;

	public AttributeMarshaller<Attributes> _hundreds;

	/**
	 * create LatitudeMarshaller
	 * 
	 * @param baseClass
	 * @param isAbstract
	 * @param isFinal
	 */
	protected LatitudeMarshaller(Class <?> baseClass, boolean isAbstract, boolean isFinal)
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
		// The two parts use different widths: seconds is a long and hundreds is an int, so each
		// read must use the matching unmarshallLong or unmarshallInt.
		this._seconds = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
		this._hundreds = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(java.lang.Object,
	 *      selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
	 */
	@Override
	public void marshall(Object o, BinaryMarshaller < ? > stream, MarshallingContext context)
	{
		Latitude value = Latitude.class.cast(o);
		// With seconds 1800 and hundreds null, the stream gets true, the long 1800, and then
		// false. With both parts unset, it gets only two false flags.
		boolean notNull = !value.isSecondsNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull)
			_seconds.marshall(value.getSeconds(), stream, context);
		// The flag variable is reused. The second flag is always written, even when seconds was
		// absent, so the reader can find it.
		notNull = !value.isHundredsNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull)
			_hundreds.marshall(value.getHundreds(), stream, context);
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller,
	 *      selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
	 */
	@Override
	public Latitude unmarshall(BinaryUnmarshaller < ? > stream, UnmarshallingContext context)
	{
		Latitude value = new Latitude();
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
	protected void unmarshall(Latitude value, BinaryUnmarshaller < ? > stream, UnmarshallingContext context)
	{
		// Each flag is read right before the value it guards, reproducing the write order. A false
		// flag leaves that part unset on the new object.
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull)
			value.setSeconds(this._seconds.unmarshallLong(stream, context));
		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull)
			value.setHundreds(this._hundreds.unmarshallInt(stream, context));
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.Object,
	 *      selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
	 */
	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		Latitude value = Latitude.class.cast(o);
		// Each part is checked separately, so an unset part produces no element, and the other
		// part can still appear alone.
		if (!value.isSecondsNull())
			{
				stream.startNode(Attributes.seconds.name());
				LongTypeMarshaller.instance.toXml(value.getSeconds(), false, stream, context);
				stream.endNode();
			}
		if (!value.isHundredsNull())
			{
				stream.startNode(Attributes.hundreds.name());
				IntTypeMarshaller.instance.toXml(value.getHundreds(), false, stream, context);
				stream.endNode();
			}
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller,
	 *      selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
	 */
	@Override
	public Latitude fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		Latitude value = new Latitude();
		// Children may come in either order because each is resolved by name. Leaving a child out
		// leaves that part unset, and repeating one keeps the last value read.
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
	protected boolean attributeFromXml(Latitude value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// An unknown name makes valueOf throw before attribute is assigned, and the catch
			// swallows that case. A parse failure inside a matched case has attribute set and
			// propagates.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
				{
					case seconds:
						value.setSeconds(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
						result = true;
						break;
					case hundreds:
						value.setHundreds(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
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
		// An unmatched name ends up here and is reported with the node name.
		if (!result)
			{
				throw new IllegalArgumentException("No attribute " + stream.getNodeName() //$NON-NLS-1$
						+ " in class Latitude"); //$NON-NLS-1$
			}

		return result;
	}
}
