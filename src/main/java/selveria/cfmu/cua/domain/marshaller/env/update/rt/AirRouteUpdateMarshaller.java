/*
 * Marshals AirRouteUpdate objects by passing every binary and XML step to EnRouteUpdateMarshaller,
 * with no fields of its own. Its own work is creating AirRouteUpdate instances in unmarshall and
 * fromXml, so the decoded object has this type while the parent's methods fill the inherited
 * fields.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.rt;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.rt.AirRouteUpdate;

public class AirRouteUpdateMarshaller extends EnRouteUpdateMarshaller
{
	public enum Attributes
	{
		uuid,
		
		uid,
		
		bid,
		
		states,
		
		icaoId,
	}

	/**
	 * Shared instance; initialise must still be called on it before use, and that call only runs
	 * the parent's setup.
	 */
	public static final AirRouteUpdateMarshaller instance = new AirRouteUpdateMarshaller(AirRouteUpdate.class, false, false);

	protected AirRouteUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		super.marshall(o, stream, context);
	}

	@Override
	public AirRouteUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// Building the instance here and passing it to the three-argument overload is what yields
		// an AirRouteUpdate rather than the parent's type; the binary layout stays the parent's.
		AirRouteUpdate value = new AirRouteUpdate();
		unmarshall(value, stream, context);
		
		return value;

	}

	protected void unmarshall(AirRouteUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);
	}

	@Override
	public AirRouteUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// Each child element is passed to the AirRouteUpdate overload of attributeFromXml, which
		// overload resolution picks for this argument type.
		AirRouteUpdate value = new AirRouteUpdate();

		while (stream.hasMoreChildren()) 
		{
			stream.moveDown();

			attributeFromXml(value, stream, context);

			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(AirRouteUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;

		// result is always false here, so every child name goes up the parent chain. For example,
		// icaoId is decoded by EnRouteUpdateMarshaller. A name that no ancestor accepts ends in
		// the throw below, naming AirRouteUpdate, when the parent returns false instead of
		// throwing first.
		if (!result)
		{
			result = super.attributeFromXml(value, stream, context);
		}

		if (!result)
		{
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AirRouteUpdate");
		}

		return result;
	}

}
