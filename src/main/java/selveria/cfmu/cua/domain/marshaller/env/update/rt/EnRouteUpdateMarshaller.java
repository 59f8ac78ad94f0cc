/*
 * Marshals EnRouteUpdate objects by adding an icaoId string, encoded with StringTypeMarshaller, to
 * the attributes handled by AbstractRouteUpdateMarshaller. In each direction the parent's work
 * comes first: binary writes and reads put the parent's fields ahead of icaoId, and toXml emits
 * the parent's elements before the icaoId element. fromXml sends each child element to
 * attributeFromXml, which consumes icaoId itself and hands every other name up the chain.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.rt;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.rt.EnRouteUpdate;

public class EnRouteUpdateMarshaller extends AbstractRouteUpdateMarshaller
{
	public enum Attributes
	{
		uuid,
		
		uid,
		
		bid,
		
		states,
		
		icaoId,
	}

	public static final EnRouteUpdateMarshaller instance = new EnRouteUpdateMarshaller(EnRouteUpdate.class, false, false);

	protected EnRouteUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}
	/**
	 * Null until initialise runs; the binary and XML methods all dereference it.
	 */
	public AttributeMarshaller<Attributes> _icaoId;

	@Override
	public void initialise()
	{
		super.initialise();

    	_icaoId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// The parent must write first, because unmarshall reads the parent's fields before icaoId
		// from the same stream.
		super.marshall(o, stream, context);

		EnRouteUpdate value = EnRouteUpdate.class.cast(o);
		
		_icaoId.marshall(value.getIcaoId(), stream, context);
	}

	@Override
	public EnRouteUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		EnRouteUpdate value = new EnRouteUpdate();
		unmarshall(value, stream, context);
		
		return value;

	}

	protected void unmarshall(EnRouteUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);

		// The cast throws ClassCastException if the decoded object is not a String.
		value.setIcaoId((String) 	_icaoId.unmarshall(stream, context));
		
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);

		EnRouteUpdate value = EnRouteUpdate.class.cast(o);
		
		// A null icaoId writes no element, so fromXml on that output never calls setIcaoId.
		if (value.getIcaoId() != null)
		{
			stream.startNode(Attributes.icaoId.name());
			_icaoId.toXml(value.getIcaoId(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public EnRouteUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		EnRouteUpdate value = new EnRouteUpdate();

		while (stream.hasMoreChildren()) 
		{
			stream.moveDown();

			attributeFromXml(value, stream, context);

			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(EnRouteUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;

		Attributes attribute = null;
		try
		{
			// A child named uuid is in the enum, so valueOf succeeds, the switch takes default and
			// result stays false, which sends uuid on to the parent. A child named foo makes
			// valueOf throw while attribute is null, so the exception is swallowed and the same
			// fallback happens.
			attribute = Attributes.valueOf(stream.getNodeName());

			switch(attribute)
			{

				case icaoId:
					value.setIcaoId((String) 	_icaoId.fromXml(stream, context));
					result = true;
					break;
				default:
					break;
			}
		} 
		catch (IllegalArgumentException e)
		{
			if (attribute != null)
			{
				// Reached only after the name matched, so the failure came from decoding or
				// setting icaoId and is passed on.
				throw e;
			}
			// do nothing
		}

		if (!result)
		{
			result = super.attributeFromXml(value, stream, context);
		}

		// Thrown only when neither this class nor the parent accepted the name and the parent
		// returned false instead of throwing.
		if (!result)
		{
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class EnRouteUpdate");
		}

		return result;
	}

}
