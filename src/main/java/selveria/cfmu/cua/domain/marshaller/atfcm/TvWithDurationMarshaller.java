/*
 * Converts TvWithDuration objects to and from a positional binary stream and an XML tree, through
 * one shared instance. initialise builds the attribute marshallers that the other methods use, so
 * it must run before any of them. The binary form carries no field names, so marshall and the
 * protected unmarshall must handle the fields in the same order. The XML form instead uses child
 * nodes named after the Attributes constants, which may arrive in any order; fromXml hands each
 * one to attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.TvWithDuration;

/**
 * Marshaller class for {@link TvWithDuration}
 */
public class TvWithDurationMarshaller extends ClassMarshaller
{
	/**
	 * toXml writes each constant's name() as a node name and attributeFromXml maps it back with
	 * valueOf, so renaming a constant changes the XML form.
	 */
	public enum Attributes
	{
		tvid,
		duration
	}

	/** marshaller instance */
	public static final TvWithDurationMarshaller instance = new TvWithDurationMarshaller(TvWithDuration.class, false, false);

	/** marshaller definitions */
	public AttributeMarshaller<Attributes> _tvid;
	/**
	 * Used only by the binary methods; toXml and attributeFromXml call IntTypeMarshaller.instance
	 * directly for duration.
	 */
	public AttributeMarshaller<Attributes> _duration;

	/** protected constructor */
	@SuppressWarnings("unchecked")
	protected TvWithDurationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	/** not for public use */
	@Override
	public void initialise()
	{
		super.initialise();

		_tvid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_duration = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
	}

	/** not for public use */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// Class.cast throws ClassCastException for any other type; a null o passes the cast and
		// then fails at the first getter.
		TvWithDuration value = TvWithDuration.class.cast(o);

		_tvid.marshall(value.getTvid(), stream, context);

		// Duration is written as a presence flag, followed by the int only if it is present: tvid
		// "A" with duration 30 gives "A", true, 30, and with no duration gives "A", false.
		boolean notNull = (! value.isDurationNull());
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull) {
			_duration.marshall(value.getDuration(), stream, context);
		}
	}

	/** not for public use */
	@Override
	public TvWithDuration unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		TvWithDuration value = new TvWithDuration();

		unmarshall(value, stream, context);

		return value;
	}

	/** not for public use */
	protected void unmarshall(TvWithDuration value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		value.setTvid((String) _tvid.unmarshall(stream, context));

		// On false no int is read, and duration keeps whatever a new TvWithDuration has; reading
		// one anyway would consume the bytes that follow.
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull)
		{
			value.setDuration(_duration.unmarshallInt(stream, context));
		}
	}

	/** not for public use */
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		TvWithDuration value = TvWithDuration.class.cast(o);

		if (value.getTvid() != null) {
			stream.startNode(Attributes.tvid.name());
			this._tvid.toXml(value.getTvid(), stream, context);
			stream.endNode();
		}

		if (! value.isDurationNull())
		{
			stream.startNode(Attributes.duration.name());
			IntTypeMarshaller.instance.toXml(value.getDuration(), false, stream, context);
			stream.endNode();
		}
	}

	/** not for public use */
	@Override
	public TvWithDuration fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		TvWithDuration value = new TvWithDuration();

		// moveDown and moveUp are paired so the cursor is back on this node before the next
		// hasMoreChildren test; a repeated child name overwrites the earlier value.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	/** not for public use */
	protected boolean attributeFromXml(TvWithDuration value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// This stays false only when the name was unknown, and that case throws below, so the
		// method never returns false.
		boolean result = false;

		Attributes attribute = null;
		try
		{

			// valueOf throws IllegalArgumentException for an unknown node name, which ends in the
			// "No attribute" error below. Any IllegalArgumentException raised while reading a
			// known attribute is passed on to the caller.
			attribute = Attributes.valueOf(stream.getNodeName());

			switch (attribute)
			{

				case tvid:
					value.setTvid((String) _tvid.fromXml(stream, context));
					result = true;
					break;

				case duration:
					value.setDuration(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;

				default:
					break;
			}
		}
		catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			// unknown node name, reported below
		}

		// check if valid attribute
		if (! result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TvWithDuration");
		}

		return result;
	}
}
