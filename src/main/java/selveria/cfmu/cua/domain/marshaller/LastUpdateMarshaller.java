/*
 * Converts LastUpdate objects, a user string and a Timestamp, to and from a binary stream and an
 * XML tree. In the binary form, the two attributes are written by their own attribute marshallers
 * in a fixed order, user then timestamp, with no presence flags, and unmarshall reads them back in
 * that order. In XML, each non-null field becomes a child element named after its attribute
 * constant. fromXml matches children by name, so their order there does not matter, and any other
 * element name raises IllegalArgumentException.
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
import selveria.cfmu.cua.domain.LastUpdate;
import selveria.cfmu.cua.domain.Timestamp;

//-------------------------------------------------------------------------------
/**
 * <code><b>LastUpdateMarshaller</b>.</code>
 */
public class LastUpdateMarshaller extends ClassMarshaller
{
	/**
	 * Shared instance. _user and _timestamp are assigned in initialise, and every conversion goes
	 * through them, so initialise must run before use.
	 */
	public static final LastUpdateMarshaller instance = new LastUpdateMarshaller(LastUpdate.class, false, false);

	/** Attributes */
	public enum Attributes
	{
		/**
		 * These names are the XML element names and the names matched on read. The binary order is
		 * set by marshall, not by the declaration order.
		 */
		user, timestamp
	}

	public AttributeMarshaller<Attributes> _user;

	public AttributeMarshaller<Attributes> _timestamp;

	/**
	 * create LastUpdateMarshaller
	 * 
	 * @param baseClass
	 * @param isAbstract
	 * @param isFinal
	 */
	protected LastUpdateMarshaller(Class <?> baseClass, boolean isAbstract, boolean isFinal)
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
		this._user = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// The timestamp attribute is wrapped around the type marshaller obtained from
		// TimestampMarshaller.instance, not around TimestampMarshaller itself.
		this._timestamp = new AttributeMarshaller<Attributes>(TimestampMarshaller.instance.getTypeMarshaller());
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(java.lang.Object,
	 *      selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
	 */
	@Override
	public void marshall(Object o, BinaryMarshaller < ? > stream, MarshallingContext context)
	{
		LastUpdate value = LastUpdate.class.cast(o);
		// Swapping these two lines without doing the same in unmarshall would make the reader feed
		// the user bytes to the timestamp marshaller.
		_user.marshall(value.getUser(), stream, context);
		_timestamp.marshall(value.getTimestamp(), stream, context);
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller,
	 *      selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
	 */
	@Override
	public LastUpdate unmarshall(BinaryUnmarshaller < ? > stream, UnmarshallingContext context)
	{
		LastUpdate value = new LastUpdate();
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
	protected void unmarshall(LastUpdate value, BinaryUnmarshaller < ? > stream, UnmarshallingContext context)
	{
		// Reads user then timestamp, matching the write order, and casts each Object result to its
		// field type.
		value.setUser((String) _user.unmarshall(stream, context));
		value.setTimestamp((Timestamp) _timestamp.unmarshall(stream, context));
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.Object,
	 *      selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
	 */
	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		LastUpdate value = LastUpdate.class.cast(o);
		// Each field is checked on its own. A LastUpdate with a user but no timestamp gives one
		// child element, user, and reading it back leaves the timestamp unset.
		if (value.getUser() != null)
			{
				stream.startNode(Attributes.user.name());
				_user.toXml(value.getUser(), stream, context);
				stream.endNode();
			}
		if (value.getTimestamp() != null)
			{
				stream.startNode(Attributes.timestamp.name());
				_timestamp.toXml(value.getTimestamp(), stream, context);
				stream.endNode();
			}
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller,
	 *      selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
	 */
	@Override
	public LastUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		LastUpdate value = new LastUpdate();
		// Every child is resolved by name. A document listing timestamp before user reads the
		// same, and a repeated element overwrites the earlier value.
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
	protected boolean attributeFromXml(LastUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// For an unknown name, valueOf throws while attribute is still null, and the catch
			// swallows that exception. An IllegalArgumentException thrown after a match, from
			// _user or _timestamp, is rethrown as is.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
				{
					case user:
						value.setUser((String) _user.fromXml(stream, context));
						result = true;
						break;
					case timestamp:
						value.setTimestamp((Timestamp) _timestamp.fromXml(stream, context));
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
		// Only an unmatched element name leaves result false here.
		if (!result)
			{
				throw new IllegalArgumentException("No attribute " + stream.getNodeName() //$NON-NLS-1$
						+ " in class LastUpdate"); //$NON-NLS-1$
			}

		return result;
	}
}
