/*
 * Converts NOPLogEventBody_CRISIS objects to and from a binary stream and an XML tree. Binary
 * marshalling writes the two strings through their attribute marshallers without any flag of its
 * own, then a presence flag and, if the flag is true, the simulated boolean. Unmarshall reads
 * these back in the same order, so the two methods must change together. In XML, each non-null
 * field becomes a child element named after its Attributes constant, and fromXml reads children in
 * any order. initialise must be called first, because every method except toXml's simulated branch
 * depends on the fields it assigns.
 */
package selveria.cfmu.nop.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.NOPLogEventBody_CRISIS;

@SuppressWarnings("nls")
public class NOPLogEventBody_CRISISMarshaller extends ClassMarshaller
{
	/**
	 * Registered as not final, because the class can be subclassed and a subclass may override the
	 * protected unmarshall and attributeFromXml.
	 */
	public static final NOPLogEventBody_CRISISMarshaller instance = new NOPLogEventBody_CRISISMarshaller(NOPLogEventBody_CRISIS.class, false, false);
	protected NOPLogEventBody_CRISISMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	/**
	 * These names are the XML element names matched by attributeFromXml, so renaming a constant
	 * breaks documents that were already written.
	 */
	public static enum Attributes {
		crisisName,
		crisisId,
		simulated,
	}

    @Override
    @SuppressWarnings("unchecked")
    public void initialise()
    {
        super.initialise();
		// The two string fields share StringTypeMarshaller. simulated is also reached directly
		// through BooleanTypeMarshaller.instance in the XML methods.
		_crisisName = new AttributeMarshaller(StringTypeMarshaller.instance);
		_crisisId = new AttributeMarshaller(StringTypeMarshaller.instance);
		_simulated = new AttributeMarshaller(BooleanTypeMarshaller.instance);
    }

    public AttributeMarshaller<Attributes> _crisisName;
    public AttributeMarshaller<Attributes> _crisisId;
    public AttributeMarshaller<Attributes> _simulated;

	@Override
	public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		NOPLogEventBody_CRISIS theObj = NOPLogEventBody_CRISIS.class.cast(value);

		// Strings go straight to their marshaller. Any marking of a null value happens inside
		// AttributeMarshaller, not here.
		_crisisName.marshall(theObj.getCrisisName(), stream, context);
		_crisisId.marshall(theObj.getCrisisId(), stream, context);
		// Example: simulated unset writes the name, the id, then false, with no boolean after it.
		boolean notNull = !theObj.isSimulatedNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull)
			_simulated.marshall(theObj.getSimulated(), stream, context);
	}

	@Override
	public NOPLogEventBody_CRISIS unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		NOPLogEventBody_CRISIS value = new NOPLogEventBody_CRISIS();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(NOPLogEventBody_CRISIS value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// The casts rely on _crisisName and _crisisId having been built over StringTypeMarshaller
		// in initialise.
		value.setCrisisName((String)_crisisName.unmarshall(stream, context));
		value.setCrisisId((String)_crisisId.unmarshall(stream, context));
		// When the flag is false, setSimulated is skipped, and the body keeps its constructor
		// default.
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull)
			value.setSimulated(_simulated.unmarshallBoolean(stream, context));
	}

	@Override
	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		NOPLogEventBody_CRISIS theObj = NOPLogEventBody_CRISIS.class.cast(value);

		// A null string produces no element at all. On reading, the setter is then never called.
		if (theObj.getCrisisName() != null)
		{
			stream.startNode(Attributes.crisisName.name());
			_crisisName.toXml((theObj.getCrisisName()), stream, context);
			stream.endNode();
		}
		if (theObj.getCrisisId() != null)
		{
			stream.startNode(Attributes.crisisId.name());
			_crisisId.toXml((theObj.getCrisisId()), stream, context);
			stream.endNode();
		}
		if (!theObj.isSimulatedNull())
		{
			stream.startNode(Attributes.simulated.name());
			BooleanTypeMarshaller.instance.toXml((theObj.getSimulated()), false, stream, context);
			stream.endNode();
		}
	}

	@Override
	public NOPLogEventBody_CRISIS fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		NOPLogEventBody_CRISIS value = new NOPLogEventBody_CRISIS();
		// Each child is handled between moveDown and moveUp, so the reader returns to the parent.
		// A repeated element calls its setter again.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}
	/**
	 * Maps one element to its field. The string fields are parsed through their attribute
	 * marshallers, and simulated is parsed as a primitive boolean.
	 */
	protected boolean attributeFromXml(NOPLogEventBody_CRISIS value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean done = false;
		Attributes attr = null;
		try {
			// An unknown name makes valueOf throw, and the catch defers to the message below,
			// which names the node. A failure while parsing a known element's value is passed on
			// to the caller.
			attr = Attributes.valueOf(stream.getNodeName());
			switch (attr)
			{
				case crisisName:
					value.setCrisisName((String)_crisisName.fromXml(stream, context));
					done = true;
					break;
				case crisisId:
					value.setCrisisId((String)_crisisId.fromXml(stream, context));
					done = true;
					break;
				case simulated:
					value.setSimulated(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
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
		if (done != true)
			throw new IllegalArgumentException("No attribute "+ stream.getNodeName() + " in class NOPLogEventBody_CRISIS");
		return done;
	}

}
