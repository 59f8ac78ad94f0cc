/*
 * Converts NOPLogEventBody_CRISIS_TYPE objects, which hold two strings, to and from a binary
 * stream and an XML tree. marshall writes the name and then the id through their attribute
 * marshallers, and unmarshall reads them back in that same order into a fresh instance. In XML,
 * each non-null string becomes a child element named after its Attributes constant, and fromXml
 * reads the children in any order, dispatching each one through attributeFromXml. Every method
 * goes through the fields that initialise creates, so initialise must run first.
 */
package selveria.cfmu.nop.iem.marshaller;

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
import selveria.cfmu.nop.iem.NOPLogEventBody_CRISIS_TYPE;

@SuppressWarnings("nls")
public class NOPLogEventBody_CRISIS_TYPEMarshaller extends ClassMarshaller
{
	/**
	 * A shared instance, flagged as not final to match the non-final class. Subclasses can
	 * override the protected methods.
	 */
	public static final NOPLogEventBody_CRISIS_TYPEMarshaller instance = new NOPLogEventBody_CRISIS_TYPEMarshaller(NOPLogEventBody_CRISIS_TYPE.class, false, false);
	protected NOPLogEventBody_CRISIS_TYPEMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	/**
	 * The constant names are the XML element names, so they must match in both toXml and
	 * attributeFromXml.
	 */
	public static enum Attributes {
		crisisTypeName,
		crisisTypeId,
	}

    @Override
    @SuppressWarnings("unchecked")
    public void initialise()
    {
        super.initialise();
		// Until this runs, both fields are null, and every conversion method would throw
		// NullPointerException.
		_crisisTypeName = new AttributeMarshaller(StringTypeMarshaller.instance);
		_crisisTypeId = new AttributeMarshaller(StringTypeMarshaller.instance);
    }

    public AttributeMarshaller<Attributes> _crisisTypeName;
    public AttributeMarshaller<Attributes> _crisisTypeId;

	@Override
	public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		NOPLogEventBody_CRISIS_TYPE theObj = NOPLogEventBody_CRISIS_TYPE.class.cast(value);

		// There is no presence flag here. Whatever null handling exists for the strings is left to
		// AttributeMarshaller.
		_crisisTypeName.marshall(theObj.getCrisisTypeName(), stream, context);
		_crisisTypeId.marshall(theObj.getCrisisTypeId(), stream, context);
	}

	@Override
	public NOPLogEventBody_CRISIS_TYPE unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		NOPLogEventBody_CRISIS_TYPE value = new NOPLogEventBody_CRISIS_TYPE();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(NOPLogEventBody_CRISIS_TYPE value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// The order must stay name then id, matching marshall. Swapping it would put each value in
		// the other's field.
		value.setCrisisTypeName((String)_crisisTypeName.unmarshall(stream, context));
		value.setCrisisTypeId((String)_crisisTypeId.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		NOPLogEventBody_CRISIS_TYPE theObj = NOPLogEventBody_CRISIS_TYPE.class.cast(value);

		// A null field is omitted rather than written as an empty element.
		if (theObj.getCrisisTypeName() != null)
		{
			stream.startNode(Attributes.crisisTypeName.name());
			_crisisTypeName.toXml((theObj.getCrisisTypeName()), stream, context);
			stream.endNode();
		}
		if (theObj.getCrisisTypeId() != null)
		{
			stream.startNode(Attributes.crisisTypeId.name());
			_crisisTypeId.toXml((theObj.getCrisisTypeId()), stream, context);
			stream.endNode();
		}
	}

	@Override
	public NOPLogEventBody_CRISIS_TYPE fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		NOPLogEventBody_CRISIS_TYPE value = new NOPLogEventBody_CRISIS_TYPE();
		// Each child is wrapped in moveDown and moveUp. A duplicate element calls its setter a
		// second time.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}
	protected boolean attributeFromXml(NOPLogEventBody_CRISIS_TYPE value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean done = false;
		Attributes attr = null;
		try {
			// valueOf throws IllegalArgumentException for a name without a constant. The catch
			// below defers that case to the message naming the node, while an error from parsing a
			// known element's value is rethrown.
			attr = Attributes.valueOf(stream.getNodeName());
			switch (attr)
			{
				case crisisTypeName:
					value.setCrisisTypeName((String)_crisisTypeName.fromXml(stream, context));
					done = true;
					break;
				case crisisTypeId:
					value.setCrisisTypeId((String)_crisisTypeId.fromXml(stream, context));
					done = true;
					break;
			}
		} catch (IllegalArgumentException iae)
		{
			// attr is set only when valueOf succeeded, so a non-null attr means the failure came
			// from parsing the value.
			if (attr != null)
			{
				throw iae;
			}
			// unknown node name, reported below
		}
		if (done != true)
			throw new IllegalArgumentException("No attribute "+ stream.getNodeName() + " in class NOPLogEventBody_CRISIS_TYPE");
		return done;
	}

}
