/*
 * Converts NOPLogEventBody_ANM objects, which have two optional long fields, to and from a binary
 * stream and an XML tree. In binary form, each field in declaration order gets a boolean presence
 * flag, followed by the value only when the flag is true. Unmarshall reads everything back in
 * exactly that order. In XML form, each present field becomes one child element named after its
 * Attributes constant, and fromXml accepts those children in any order through attributeFromXml.
 * initialise must run before the binary methods, because they use the attribute marshallers it
 * creates.
 */
package selveria.cfmu.nop.iem.marshaller;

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
import selveria.cfmu.nop.iem.NOPLogEventBody_ANM;

@SuppressWarnings("nls")
public final class NOPLogEventBody_ANMMarshaller extends ClassMarshaller
{
	/**
	 * A single shared marshaller, registered as neither abstract nor open to subclassing, which
	 * matches the final class.
	 */
	public static final NOPLogEventBody_ANMMarshaller instance = new NOPLogEventBody_ANMMarshaller(NOPLogEventBody_ANM.class, false, true);
	protected NOPLogEventBody_ANMMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	/**
	 * The constant names are also the XML element names that attributeFromXml looks up, so
	 * renaming a constant changes the XML format.
	 */
	public static enum Attributes {
		anmDate,
		anmPublicationTime,
	}

    @Override
    @SuppressWarnings("unchecked")
    public void initialise()
    {
        super.initialise();
		// Until this runs, both fields are null, and marshall or unmarshall would fail with a
		// NullPointerException.
		_anmDate = new AttributeMarshaller(LongTypeMarshaller.instance);
		_anmPublicationTime = new AttributeMarshaller(LongTypeMarshaller.instance);
    }

    public AttributeMarshaller<Attributes> _anmDate;
    public AttributeMarshaller<Attributes> _anmPublicationTime;

	@Override
	public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// Class.cast throws ClassCastException if value is of any other type.
		NOPLogEventBody_ANM theObj = NOPLogEventBody_ANM.class.cast(value);

		// Example: with anmDate set and anmPublicationTime null, the stream receives true, the
		// date, then false, and no second value.
		boolean notNull = !theObj.isAnmDateNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull)
			_anmDate.marshall(theObj.getAnmDate(), stream, context);
		notNull = !theObj.isAnmPublicationTimeNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull)
			_anmPublicationTime.marshall(theObj.getAnmPublicationTime(), stream, context);
	}

	@Override
	public NOPLogEventBody_ANM unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		NOPLogEventBody_ANM value = new NOPLogEventBody_ANM();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(NOPLogEventBody_ANM value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// The reads must mirror marshall step by step. When a flag is false, the setter is not
		// called, so the field keeps whatever the no-argument constructor gave it.
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull)
			value.setAnmDate(_anmDate.unmarshallLong(stream, context));
		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull)
			value.setAnmPublicationTime(_anmPublicationTime.unmarshallLong(stream, context));
	}

	@Override
	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		NOPLogEventBody_ANM theObj = NOPLogEventBody_ANM.class.cast(value);

		// An absent field produces no element at all, not an empty one.
		if (!theObj.isAnmDateNull())
		{
			stream.startNode(Attributes.anmDate.name());
			LongTypeMarshaller.instance.toXml((theObj.getAnmDate()), false, stream, context);
			stream.endNode();
		}
		if (!theObj.isAnmPublicationTimeNull())
		{
			stream.startNode(Attributes.anmPublicationTime.name());
			LongTypeMarshaller.instance.toXml((theObj.getAnmPublicationTime()), false, stream, context);
			stream.endNode();
		}
	}

	@Override
	public NOPLogEventBody_ANM fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		NOPLogEventBody_ANM value = new NOPLogEventBody_ANM();
		// moveDown and moveUp bracket each child, so the reader is back on the parent before it
		// checks for more. If an element is repeated, its setter is called again.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}
	/**
	 * Parses the current element as a long field. An unknown name throws, for example "No
	 * attribute foo in class NOPLogEventBody_ANM".
	 */
	protected boolean attributeFromXml(NOPLogEventBody_ANM value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean done = false;
		Attributes attr = null;
		try {
			// valueOf throws IllegalArgumentException for a name with no constant. The catch lets
			// the message below name the node. An IllegalArgumentException raised while reading a
			// known element's value is passed on to the caller.
			attr = Attributes.valueOf(stream.getNodeName());
			switch (attr)
			{
				case anmDate:
					value.setAnmDate(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					done = true;
					break;
				case anmPublicationTime:
					value.setAnmPublicationTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					done = true;
					break;
			}
		} catch (IllegalArgumentException iae)
		{
			if (attr != null)
			{
				throw iae;
			}
			// unknown node name, reported below
		}
		// done is false only for an unknown name, so a normal return is always true.
		if (done != true)
			throw new IllegalArgumentException("No attribute "+ stream.getNodeName() + " in class NOPLogEventBody_ANM");
		return done;
	}

}
