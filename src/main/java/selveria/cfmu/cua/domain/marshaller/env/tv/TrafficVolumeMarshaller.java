/*
 * Converts TrafficVolume objects to and from a positional binary form and an element-based XML
 * form, extending EnvObjectMarshaller with a single field, the states array. initialise must run
 * before any other method, since it creates the _states marshaller. In both binary directions the
 * superclass fields come first and the states array follows, and the writer and reader must keep
 * that order. XML output writes a states element only when the array is non-null, and XML input
 * routes each child element through attributeFromXml, which falls back to the superclass for names
 * it does not handle.
 */
package selveria.cfmu.cua.domain.marshaller.env.tv;

import selveria.cfmu.cua.domain.env.tv.TrafficVolume;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectMarshaller;

public class TrafficVolumeMarshaller extends EnvObjectMarshaller  {

	/**
	 * Element names recognised by attributeFromXml; only states has a case here, so uuid, uid and
	 * bid reach the default branch and are left to the superclass.
	 */
	public static enum Attributes {uuid,uid,bid,states};

	/**
	 * Shared instance; its _states field stays null until initialise is called on it.
	 */
	public static final TrafficVolumeMarshaller instance = new TrafficVolumeMarshaller(TrafficVolume.class,false,false);
	

	public AttributeMarshaller<Attributes> _states;

	protected TrafficVolumeMarshaller(Class<?> type,boolean isAbstract,boolean isFinal)
	{
		super(type,isAbstract,isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();
		// The states array is encoded element by element through TrafficVolumeStateMarshaller's
		// type marshaller, wrapped in an ArrayTypeMarshaller.
		this._states = new AttributeMarshaller<Attributes>(
			new ArrayTypeMarshaller(selveria.cfmu.cua.domain.marshaller.env.tv.TrafficVolumeStateMarshaller.instance.getTypeMarshaller())		);
	}


	@Override
	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// Superclass fields are written first and unmarshall reads them first, so the states array
		// must stay after them or every field would be misread.
		super.marshall((Object)object,stream,context);


		selveria.cfmu.cua.domain.env.tv.TrafficVolume value = selveria.cfmu.cua.domain.env.tv.TrafficVolume.class.cast(object);

		this._states.marshall(
			value.getStates(),
			stream,context
		);

	}

	@Override
	public selveria.cfmu.cua.domain.env.tv.TrafficVolume unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// Creates an empty volume and fills it through the protected overload, which takes an
		// existing instance.
		selveria.cfmu.cua.domain.env.tv.TrafficVolume value = new selveria.cfmu.cua.domain.env.tv.TrafficVolume();

		unmarshall(value,stream,context);

		return value;
	}

	protected void unmarshall(selveria.cfmu.cua.domain.env.tv.TrafficVolume value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		super.unmarshall(value,stream,context);


		value.setStates(
					(selveria.cfmu.cua.domain.env.tv.TrafficVolumeState[])this._states.unmarshall(stream,context)
		);

	}

	@Override
	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml((Object)object,stream,context);


		selveria.cfmu.cua.domain.env.tv.TrafficVolume value = selveria.cfmu.cua.domain.env.tv.TrafficVolume.class.cast(object);

// A null states array produces no element at all, so on reading setStates is never called.
if (value.getStates() != null) {

		stream.startNode(Attributes.states.name());
		this._states.toXml(
			value.getStates(),
			stream,context
		);
		stream.endNode();
}

	}

	@Override
	public selveria.cfmu.cua.domain.env.tv.TrafficVolume fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// fromXml builds the object itself and does not call super.fromXml; inherited elements are
		// reached only through the superclass's attributeFromXml fallback.
		selveria.cfmu.cua.domain.env.tv.TrafficVolume value = new selveria.cfmu.cua.domain.env.tv.TrafficVolume();

		// Each child is handled on its own by name, so XML element order does not matter, unlike
		// the binary form.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value,stream,context);
			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(selveria.cfmu.cua.domain.env.tv.TrafficVolume value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try 
		{
			// valueOf throws IllegalArgumentException for names outside Attributes; attribute is
			// then still null, so the catch ignores it and the superclass gets a chance below.
			attribute = Attributes.valueOf(stream.getNodeName());
			
			switch (attribute)
			{
			
			
			case states:
				value.setStates(
					(selveria.cfmu.cua.domain.env.tv.TrafficVolumeState[])this._states.fromXml(stream,context)
				);
				result = true;
				break;

			default:
			}
		}
		catch (IllegalArgumentException e)
		{
			// A non-null attribute means the failure came from decoding a recognised element, so
			// it is rethrown rather than hidden by the fallback.
			if (attribute != null)
			{
				throw e;
			}
			// Do Nothing
		}
		
		// Unmatched or inherited names go to the superclass; if it also declines, the element is
		// rejected with its name in the message.
		if (!result)
			result = super.attributeFromXml(value, stream, context);
			
		if (!result)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TrafficVolume");
		
		return result;
	}
}
