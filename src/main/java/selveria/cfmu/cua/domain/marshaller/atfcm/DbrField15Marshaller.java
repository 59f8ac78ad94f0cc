/*
 * Converts DbrField15 replies between binary and XML forms, adding a flight key and a Field15
 * value after the fields ReplyMarshaller handles. Both fields go through AttributeMarshaller
 * wrappers over the FlightQueryKey and Field15 type marshallers. These wrappers are created in
 * initialise and must exist before any conversion. Binary output and input handle the parent part
 * first, then the key, then Field15, and the XML side maps each child node to a field by its name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbrField15;
import selveria.cfmu.cua.domain.atfcm.Field15;
import selveria.cfmu.cua.domain.atfcm.FlightQueryKey;

public class DbrField15Marshaller extends ReplyMarshaller
{
	public static final DbrField15Marshaller instance = new DbrField15Marshaller(DbrField15.class, false, false);

	protected DbrField15Marshaller(Class<?> clazz, boolean abstract1, boolean final1)
	{
		super(clazz, abstract1, final1);
	}	// Attributes

	/**
	 * Null until initialise runs; marshall, unmarshall, toXml and fromXml all dereference it.
	 */
	public AttributeMarshaller<DbrField15Marshaller.Attributes> _flightKey;
	public AttributeMarshaller<DbrField15Marshaller.Attributes> _field15;

	public void initialise()
	{
		super.initialise();
		_flightKey = new AttributeMarshaller(FlightQueryKeyMarshaller.instance.getTypeMarshaller());
		_field15 = new AttributeMarshaller(Field15Marshaller.instance.getTypeMarshaller());
	}

	public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// The parent's fields are written first, which is why the protected unmarshall also calls
		// super before reading the key.
		super.marshall(obj, stream, context);
		DbrField15 value = DbrField15.class.cast(obj);
		_flightKey.marshall(value.getFlightKey(), stream, context);
		_field15.marshall(value.getField15(), stream, context);
	}

	public DbrField15 unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		DbrField15 value = new DbrField15();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(DbrField15 value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);
		value.setFlightKey((FlightQueryKey)_flightKey.unmarshall(stream, context));
		value.setField15((Field15)_field15.unmarshall(stream, context));
	}

	/* ****************************************************************
	 * TO XML																																*
	 * ****************************************************************/

	public enum Attributes 
	{
		timeStamp, error, flightKey, field15;
	}

	/**
	 * Each non-null field becomes a child node named after its Attributes constant, so the names
	 * written here are exactly the names attributeFromXml matches.
	 */
	public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(obj, stream, context);
		DbrField15 value = DbrField15.class.cast(obj);
		if(value.getFlightKey() != null)
		{
			stream.startNode(Attributes.flightKey.name());
			_flightKey.toXml(value.getFlightKey(), stream, context);
			stream.endNode();
		}
		if(value.getField15() != null)
		{
			stream.startNode(Attributes.field15.name());
			_field15.toXml(value.getField15(), stream, context);
			stream.endNode();
		}
	}

	/**
	 * Builds a fresh DbrField15 and feeds each child node to attributeFromXml. A node that no
	 * class in the chain recognises aborts the whole parse with IllegalArgumentException.
	 */
	public DbrField15 fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		DbrField15 value = new DbrField15();
		while(stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(DbrField15 value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		DbrField15Marshaller.Attributes attribute = null;
		try
		{
			// For field15, valueOf succeeds and the case sets the value. For timeStamp or error,
			// no case matches and the parent decides. For an unknown name, valueOf throws with
			// attribute still null, so the catch drops the exception and the parent is asked.
			attribute = DbrField15Marshaller.Attributes.valueOf(stream.getNodeName());
			switch(attribute)
			{
			case flightKey:
				value.setFlightKey((FlightQueryKey)_flightKey.fromXml(stream, context));
				result = true;
				break;
			case field15:
				value.setField15((Field15)_field15.fromXml(stream, context));
				result = true;
				break;}
		}catch(IllegalArgumentException iae)	{
			if (attribute != null) {
				throw iae;
			}
		}
		if(result == false && (result |= super.attributeFromXml(value, stream, context)) == false)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbrField15");
		return result;
	}

}
