/*
 * Marshals EnRouteStateUpdate objects by extending AbstractRouteStateUpdateMarshaller with one
 * attribute, routePortions, a RouteCdrUpdateArrayUpdate encoded by that type's own marshaller.
 * Every binary and XML method runs the parent's step first and then handles routePortions. In the
 * binary stream the parent's fields therefore come before it, and the read order mirrors the write
 * order. For XML, fromXml walks the child elements, and attributeFromXml tries routePortions
 * before passing any other name to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.rt;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.rt.EnRouteStateUpdate;
import selveria.cfmu.cua.domain.env.update.rt.RouteCdrUpdateArrayUpdate;

public class EnRouteStateUpdateMarshaller extends AbstractRouteStateUpdateMarshaller
{
	public enum Attributes
	{
		period,
		
		completeTrack,
		
		trackPortionsDown,
		
		trackPortionsUp,
		
		vlPortions,
		
		routePortions,
	}

	public static final EnRouteStateUpdateMarshaller instance = new EnRouteStateUpdateMarshaller(EnRouteStateUpdate.class, false, false);

	protected EnRouteStateUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}
	/**
	 * Null until initialise runs; built there from RouteCdrUpdateArrayUpdateMarshaller's type
	 * marshaller.
	 */
	public AttributeMarshaller<Attributes> _routePortions;

	@Override
	public void initialise()
	{
		super.initialise();

    	_routePortions = new AttributeMarshaller<Attributes>(RouteCdrUpdateArrayUpdateMarshaller.instance.getTypeMarshaller());
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// The parent's fields must go out first, because unmarshall reads them back in that same
		// sequence before routePortions.
		super.marshall(o, stream, context);

		EnRouteStateUpdate value = EnRouteStateUpdate.class.cast(o);
		
		_routePortions.marshall(value.getRoutePortions(), stream, context);
	}

	@Override
	public EnRouteStateUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		EnRouteStateUpdate value = new EnRouteStateUpdate();
		unmarshall(value, stream, context);
		
		return value;

	}

	protected void unmarshall(EnRouteStateUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// Reads the parent's fields before routePortions; reversing these steps would misalign
		// every value in the stream.
		super.unmarshall(value, stream, context);

		value.setRoutePortions((RouteCdrUpdateArrayUpdate) 	_routePortions.unmarshall(stream, context));
		
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);

		EnRouteStateUpdate value = EnRouteStateUpdate.class.cast(o);
		
		// A null routePortions writes no element, so reading that XML back leaves setRoutePortions
		// uncalled.
		if (value.getRoutePortions() != null)
		{
			stream.startNode(Attributes.routePortions.name());
			_routePortions.toXml(value.getRoutePortions(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public EnRouteStateUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		EnRouteStateUpdate value = new EnRouteStateUpdate();

		while (stream.hasMoreChildren()) 
		{
			stream.moveDown();

			attributeFromXml(value, stream, context);

			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(EnRouteStateUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;

		Attributes attribute = null;
		try
		{
			// Names such as period or trackPortionsUp are in the enum but fall to default below,
			// which leaves result false so the parent receives them. A name outside the enum makes
			// valueOf throw, and that exception is swallowed because attribute is still null.
			attribute = Attributes.valueOf(stream.getNodeName());

			switch(attribute)
			{

				case routePortions:
					value.setRoutePortions((RouteCdrUpdateArrayUpdate) 	_routePortions.fromXml(stream, context));
					result = true;
					break;
				default:
					break;
			}
		} 
		catch (IllegalArgumentException e)
		{
			// A non-null attribute means the exception came from decoding or setting
			// routePortions, so it is rethrown instead of being hidden.
			if (attribute != null)
			{
				throw e;
			}
			// do nothing
		}

		if (!result)
		{
			result = super.attributeFromXml(value, stream, context);
		}

		if (!result)
		{
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class EnRouteStateUpdate");
		}

		return result;
	}

}
