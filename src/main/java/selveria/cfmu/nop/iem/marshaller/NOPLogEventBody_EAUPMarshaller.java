/*
 * Converts NOPLogEventBody_EAUP objects, which have two optional longs and one optional short, to
 * and from a binary stream and an XML tree. For each field in declaration order, marshall writes a
 * boolean presence flag and then the value only when it is present. Unmarshall consumes the flags
 * and values in the same order, so any reordering must change both methods. toXml emits one
 * element per present field, named after its Attributes constant, and fromXml reads the elements
 * in any order through attributeFromXml. initialise must run before the binary methods, which use
 * the three attribute marshallers it creates.
 */
package selveria.cfmu.nop.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.ShortTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.NOPLogEventBody_EAUP;

@SuppressWarnings("nls")
public final class NOPLogEventBody_EAUPMarshaller extends ClassMarshaller
{
	/**
	 * A single shared marshaller, registered as neither abstract nor extendable, consistent with
	 * the final class.
	 */
	public static final NOPLogEventBody_EAUPMarshaller instance = new NOPLogEventBody_EAUPMarshaller(NOPLogEventBody_EAUP.class, false, true);
	protected NOPLogEventBody_EAUPMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	/**
	 * The element names in XML are exactly these constant names, and attributeFromXml resolves
	 * them with valueOf, so spelling and case must match.
	 */
	public static enum Attributes {
		eaupChainDate,
		releasedTime,
		eaupSequenceNumber,
	}

    @Override
    @SuppressWarnings("unchecked")
    public void initialise()
    {
        super.initialise();
		// The two time fields use long marshallers and the sequence number uses a short
		// marshaller. The unmarshallLong and unmarshallShort calls below must agree with these
		// choices.
		_eaupChainDate = new AttributeMarshaller(LongTypeMarshaller.instance);
		_releasedTime = new AttributeMarshaller(LongTypeMarshaller.instance);
		_eaupSequenceNumber = new AttributeMarshaller(ShortTypeMarshaller.instance);
    }

    public AttributeMarshaller<Attributes> _eaupChainDate;
    public AttributeMarshaller<Attributes> _releasedTime;
    public AttributeMarshaller<Attributes> _eaupSequenceNumber;

	@Override
	public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// A value of another type makes Class.cast throw ClassCastException.
		NOPLogEventBody_EAUP theObj = NOPLogEventBody_EAUP.class.cast(value);

		// Example: with only releasedTime present, the stream holds false, true, the long, and
		// false, which is three flags and one value.
		boolean notNull = !theObj.isEaupChainDateNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull)
			_eaupChainDate.marshall(theObj.getEaupChainDate(), stream, context);
		notNull = !theObj.isReleasedTimeNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull)
			_releasedTime.marshall(theObj.getReleasedTime(), stream, context);
		notNull = !theObj.isEaupSequenceNumberNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull)
			_eaupSequenceNumber.marshall(theObj.getEaupSequenceNumber(), stream, context);
	}

	@Override
	public NOPLogEventBody_EAUP unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		NOPLogEventBody_EAUP value = new NOPLogEventBody_EAUP();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(NOPLogEventBody_EAUP value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// Reading the same example gives false (skip), true (read a long into releasedTime), then
		// false (skip). Skipped setters leave the constructor's defaults in place.
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull)
			value.setEaupChainDate(_eaupChainDate.unmarshallLong(stream, context));
		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull)
			value.setReleasedTime(_releasedTime.unmarshallLong(stream, context));
		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		// The sequence number is read as a short. Reading it with a different width would shift
		// every later read in the stream.
		if (notNull)
			value.setEaupSequenceNumber(_eaupSequenceNumber.unmarshallShort(stream, context));
	}

	@Override
	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		NOPLogEventBody_EAUP theObj = NOPLogEventBody_EAUP.class.cast(value);

		// Each absent field is left out of the XML entirely, so fromXml never calls its setter.
		if (!theObj.isEaupChainDateNull())
		{
			stream.startNode(Attributes.eaupChainDate.name());
			LongTypeMarshaller.instance.toXml((theObj.getEaupChainDate()), false, stream, context);
			stream.endNode();
		}
		if (!theObj.isReleasedTimeNull())
		{
			stream.startNode(Attributes.releasedTime.name());
			LongTypeMarshaller.instance.toXml((theObj.getReleasedTime()), false, stream, context);
			stream.endNode();
		}
		if (!theObj.isEaupSequenceNumberNull())
		{
			stream.startNode(Attributes.eaupSequenceNumber.name());
			ShortTypeMarshaller.instance.toXml((theObj.getEaupSequenceNumber()), false, stream, context);
			stream.endNode();
		}
	}

	@Override
	public NOPLogEventBody_EAUP fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		NOPLogEventBody_EAUP value = new NOPLogEventBody_EAUP();
		// The loop visits each child once. moveDown and moveUp must stay paired so the reader ends
		// on the parent. A repeated element calls its setter again.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}
	/**
	 * Dispatches one element to its field and parses the text as a long or a short. An unknown
	 * name throws, for example "No attribute foo in class NOPLogEventBody_EAUP".
	 */
	protected boolean attributeFromXml(NOPLogEventBody_EAUP value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean done = false;
		Attributes attr = null;
		try {
			// valueOf throws IllegalArgumentException for an unknown name, and catching it lets
			// the message below name the node. A failure raised while parsing a known element's
			// value is passed on to the caller.
			attr = Attributes.valueOf(stream.getNodeName());
			switch (attr)
			{
				case eaupChainDate:
					value.setEaupChainDate(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					done = true;
					break;
				case releasedTime:
					value.setReleasedTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					done = true;
					break;
				case eaupSequenceNumber:
					value.setEaupSequenceNumber(ShortTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					done = true;
					break;
			}
		} catch (IllegalArgumentException iae)
		{
			// A non-null attr means the name was recognised, so the exception came from parsing
			// the value and is rethrown unchanged.
			if (attr != null)
			{
				throw iae;
			}
			// unknown node name, reported below
		}
		// done is false only for an unknown name, so a normal return is always true.
		if (done != true)
			throw new IllegalArgumentException("No attribute "+ stream.getNodeName() + " in class NOPLogEventBody_EAUP");
		return done;
	}

}
