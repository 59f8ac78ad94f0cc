/*
 * Converts DbrDepartureTolerance replies to and from a binary stream and XML, adding a flight key
 * and a departure tolerance to whatever ReplyMarshaller handles. Each direction lets the parent
 * class process its part first, then handles the two fields through AttributeMarshaller objects
 * that delegate to the FlightQueryKey and DepartureTolerance marshallers. initialise must run
 * before any conversion, because it is the only place those two field marshallers are assigned.
 * Binary reading depends on the fields being read in the order they were written, while XML
 * reading matches each child node by its name.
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
import selveria.cfmu.cua.domain.atfcm.DbrDepartureTolerance;
import selveria.cfmu.cua.domain.atfcm.DepartureTolerance;
import selveria.cfmu.cua.domain.atfcm.FlightQueryKey;

public class DbrDepartureToleranceMarshaller extends ReplyMarshaller
{
	/**
	 * Shared instance built when the class loads; its field marshallers stay null until initialise
	 * is called on it.
	 */
	public static final DbrDepartureToleranceMarshaller instance = new DbrDepartureToleranceMarshaller(DbrDepartureTolerance.class, false, false);

	protected DbrDepartureToleranceMarshaller(Class<?> clazz, boolean abstract1, boolean final1)
	{
		super(clazz, abstract1, final1);
	}	// Attributes

	/**
	 * Assigned only in initialise; every conversion method dereferences it, so calling one earlier
	 * fails with a NullPointerException.
	 */
	public AttributeMarshaller<DbrDepartureToleranceMarshaller.Attributes> _flightKey;
	public AttributeMarshaller<DbrDepartureToleranceMarshaller.Attributes> _departureTolerance;

	public void initialise()
	{
		super.initialise();
		_flightKey = new AttributeMarshaller(FlightQueryKeyMarshaller.instance.getTypeMarshaller());
		_departureTolerance = new AttributeMarshaller(DepartureToleranceMarshaller.instance.getTypeMarshaller());
	}

	public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		super.marshall(obj, stream, context);
		DbrDepartureTolerance value = DbrDepartureTolerance.class.cast(obj);
		// Written after the parent's data and before the tolerance; unmarshall reads in exactly
		// this order, so changing one side alone misaligns the stream.
		_flightKey.marshall(value.getFlightKey(), stream, context);
		_departureTolerance.marshall(value.getDepartureTolerance(), stream, context);
	}

	public DbrDepartureTolerance unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		DbrDepartureTolerance value = new DbrDepartureTolerance();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(DbrDepartureTolerance value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);
		value.setFlightKey((FlightQueryKey)_flightKey.unmarshall(stream, context));
		value.setDepartureTolerance((DepartureTolerance)_departureTolerance.unmarshall(stream, context));
	}

	/* ****************************************************************
	 * TO XML																																*
	 * ****************************************************************/

	public enum Attributes 
	{
		timeStamp, error, flightKey, departureTolerance;
	}

	public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(obj, stream, context);
		DbrDepartureTolerance value = DbrDepartureTolerance.class.cast(obj);
		if(value.getFlightKey() != null)
		{
			stream.startNode(Attributes.flightKey.name());
			_flightKey.toXml(value.getFlightKey(), stream, context);
			stream.endNode();
		}
		if(value.getDepartureTolerance() != null)
		{
			stream.startNode(Attributes.departureTolerance.name());
			_departureTolerance.toXml(value.getDepartureTolerance(), stream, context);
			stream.endNode();
		}
	}

	/**
	 * Does not call super.fromXml, so parent attributes are read only through the fallback in
	 * attributeFromXml. Each moveDown is paired with moveUp so that hasMoreChildren is next asked
	 * at the reply's own level.
	 */
	public DbrDepartureTolerance fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		DbrDepartureTolerance value = new DbrDepartureTolerance();
		while(stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(DbrDepartureTolerance value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		DbrDepartureToleranceMarshaller.Attributes attribute = null;
		try
		{
			// For a node named foo, valueOf throws while attribute is still null, so the exception
			// is dropped and the parent is asked below. timeStamp or error parse but match no
			// case, so they also reach the parent. An exception thrown after the name parsed, such
			// as one from a field's fromXml, is rethrown.
			attribute = DbrDepartureToleranceMarshaller.Attributes.valueOf(stream.getNodeName());
			switch(attribute)
			{
			case flightKey:
				value.setFlightKey((FlightQueryKey)_flightKey.fromXml(stream, context));
				result = true;
				break;
			case departureTolerance:
				value.setDepartureTolerance((DepartureTolerance)_departureTolerance.fromXml(stream, context));
				result = true;
				break;}
		}catch(IllegalArgumentException iae)	{
			if (attribute != null) {
				throw iae;
			}
		}
		if(result == false && (result |= super.attributeFromXml(value, stream, context)) == false)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbrDepartureTolerance");
		return result;
	}

}
