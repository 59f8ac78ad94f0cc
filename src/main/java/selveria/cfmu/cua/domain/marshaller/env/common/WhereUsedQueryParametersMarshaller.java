/*
 * Extends query-parameter marshalling with an array of EnvObjectType values. Each conversion first
 * lets QueryParametersMarshaller handle the inherited attributes and then processes objectTypes.
 * So binary data holds the parent's fields followed by the array, and XML output holds the
 * parent's elements followed by an objectTypes element. On XML input, each child is tried against
 * this class's attributes first and then handed to the superclass's attributeFromXml, and it is
 * rejected only if both return false.
 */
package selveria.cfmu.cua.domain.marshaller.env.common;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.EnvObjectType;
import selveria.cfmu.cua.domain.env.common.WhereUsedQueryParameters;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectTypeMarshaller;

public class WhereUsedQueryParametersMarshaller extends QueryParametersMarshaller
{
	public static final WhereUsedQueryParametersMarshaller instance = new WhereUsedQueryParametersMarshaller(
	        WhereUsedQueryParameters.class, false, false);

	/**
	 * referencePeriod has no field or switch case in this class, so such a node ends with result
	 * false and is handed to the superclass like an unmatched name.
	 */
	public enum Attributes {referencePeriod, objectTypes}

	protected WhereUsedQueryParametersMarshaller(
	        Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	public AttributeMarshaller<Attributes> _objectTypes;

	@Override
	public void initialise()
	{
		super.initialise();

		_objectTypes = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(new EnumTypeMarshaller(
		        EnvObjectTypeMarshaller.instance)));
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// Parent fields go first, and unmarshall reads them first too, so the objectTypes array
		// always sits after them in the stream.
		super.marshall(o, stream, context);

		WhereUsedQueryParameters value = WhereUsedQueryParameters.class.cast(o);

		_objectTypes.marshall(value.getObjectTypes(), stream, context);
	}

	@Override
	public WhereUsedQueryParameters unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		WhereUsedQueryParameters value = new WhereUsedQueryParameters();
		this.unmarshall(value, stream, context);

		return value;
	}

	protected void unmarshall(WhereUsedQueryParameters value, BinaryUnmarshaller<?> stream,
	        UnmarshallingContext context)
	{
		// Must stay before the objectTypes read to mirror the order in marshall.
		super.unmarshall(value, stream, context);

		value.setObjectTypes((EnvObjectType[]) _objectTypes.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);

		WhereUsedQueryParameters value = WhereUsedQueryParameters.class.cast(o);

		if (value.getObjectTypes() != null) {
			stream.startNode(Attributes.objectTypes.name());
			_objectTypes.toXml(value.getObjectTypes(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public WhereUsedQueryParameters fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// super.fromXml is not called; this method builds the subclass object itself and reaches
		// inherited attributes through the fallback in attributeFromXml.
		WhereUsedQueryParameters value = new WhereUsedQueryParameters();

		while (stream.hasMoreChildren()) {
			stream.moveDown();
			this.attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(WhereUsedQueryParameters value, XmlUnmarshaller stream,
	        XmlUnmarshallingContext context)
	{
		boolean result = false;

		Attributes attribute = null;
		try {
			// An unknown name leaves attribute null and is swallowed below, while referencePeriod
			// parses but matches no case; both leave result false.
			attribute = Attributes.valueOf(stream.getNodeName());

			switch (attribute) {
			case objectTypes:
				value.setObjectTypes((EnvObjectType[]) _objectTypes.fromXml(stream, context));
				result = true;
				break;
			}
		}
		catch (IllegalArgumentException e) {
			// A recognised attribute whose value failed to decode propagates its exception instead
			// of falling back to the superclass.
			if (attribute != null) {
				throw e;
			}
			// ignore
		}

		if (!result) {
			// Lets the superclass read inherited elements into the same object. If it also returns
			// false, the name is rejected with this class's name in the message.
			result = super.attributeFromXml(value, stream, context);
		}

		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class "
			        + "WhereUsedQueryParameters");
		}

		return result;
	}
}
