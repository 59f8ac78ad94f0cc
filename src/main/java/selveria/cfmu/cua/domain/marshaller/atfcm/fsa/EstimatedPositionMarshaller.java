/*
 * Converts EstimatedPosition objects, made of a point, a time over it and an optional integer
 * flight level, to and from a binary stream and XML. It extends ClassMarshaller but calls no
 * superclass method in marshall, unmarshall, toXml or fromXml, so these three fields are the whole
 * encoding. initialise builds the point and time attribute marshallers from PointMarshaller and
 * TimeHHMMMarshaller and the flight level one from IntTypeMarshaller, and it must run first. In
 * binary a presence flag stands for a null flight level, and in XML an omitted element does.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm.fsa;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.atfcm.fsa.EstimatedPosition;
import selveria.cfmu.cua.domain.atfcm.fsa.Point;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

public class EstimatedPositionMarshaller extends ClassMarshaller
{
	public enum Attributes
	{
		point,
		timeOver,
		flightLevel,
	}

	public AttributeMarshaller<Attributes> _point;
	public AttributeMarshaller<Attributes> _timeOver;
	/**
	 * Used by the binary paths only. toXml and attributeFromXml call IntTypeMarshaller.instance
	 * directly.
	 */
	public AttributeMarshaller<Attributes> _flightLevel;

	public static final EstimatedPositionMarshaller instance = new EstimatedPositionMarshaller(EstimatedPosition.class, false, false);

	protected EstimatedPositionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super((Class) type, isAbstract, isFinal);
	}

	public void initialise()
	{
		super.initialise();
		_point = new AttributeMarshaller<Attributes>(PointMarshaller.instance.getTypeMarshaller());
		_timeOver = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
		_flightLevel = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		EstimatedPosition value = EstimatedPosition.class.cast(o);
		_point.marshall(value.getPoint(), stream, context);
		_timeOver.marshall(value.getTimeOver(), stream, context);
		// a presence flag precedes the optional flight level
		boolean not_null = !(value.isFlightLevelNull());
		BooleanTypeMarshaller.instance.marshallPrimitive(not_null, stream, context);
		if (not_null)
		{
			_flightLevel.marshall(value.getFlightLevel(), stream, context);
		}
	}

	public EstimatedPosition unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		EstimatedPosition value = new EstimatedPosition();
		this.unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(EstimatedPosition value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		value.setPoint((Point) _point.unmarshall(stream, context));
		value.setTimeOver((TimeHHMM) _timeOver.unmarshall(stream, context));
		// The flag read here must match the one marshall wrote. When it is false, no integer is
		// consumed and setFlightLevel is never called.
		boolean not_null = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (not_null)
		{
			value.setFlightLevel(_flightLevel.unmarshallInt(stream, context));
		}
	}
	
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		EstimatedPosition value = EstimatedPosition.class.cast(o);
		if (value.getPoint() != null)
		{
			stream.startNode(Attributes.point.name());
			_point.toXml(value.getPoint(), stream, context);
			stream.endNode();
		}
		if (value.getTimeOver() != null)
		{
			stream.startNode(Attributes.timeOver.name());
			_timeOver.toXml(value.getTimeOver(), stream, context);
			stream.endNode();
		}
		// A null flight level produces no flightLevel element, just as the binary form writes only
		// a false flag.
		if (!(value.isFlightLevelNull()))
		{
			stream.startNode(Attributes.flightLevel.name());
			IntTypeMarshaller.instance.toXml(value.getFlightLevel(), false, stream, context);
			stream.endNode();
		}
	}

	public EstimatedPosition fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		EstimatedPosition value = new EstimatedPosition();

	
		// There is no superclass fallback, so every child must be point, timeOver or flightLevel.
		while(stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(EstimatedPosition value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;

		Attributes attribute = null;
		try
		{
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
				case point:
					value.setPoint((Point) _point.fromXml(stream, context));
					result = true;
					break;
				case timeOver:
					value.setTimeOver((TimeHHMM) _timeOver.fromXml(stream, context));
					result = true;
					break;
				case flightLevel:
					// Flight level is parsed directly as a primitive int, unlike the other two
					// fields, which go through their attribute marshallers.
					value.setFlightLevel(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				default:
					break;
			}
		}
		catch (IllegalArgumentException e)
		{
			// attribute stays null only when valueOf rejects the element name. Otherwise the
			// exception came from parsing a known field and propagates.
			if (attribute != null)
			{
				throw e;
			}
			// unknown attribute, reported below
		}

		if (!result)
		{
			// Any unknown element, for example altitude, ends here with "No attribute altitude in
			// class EstimatedPosition", which aborts the whole fromXml.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class EstimatedPosition");
		}
		return result;
	}
}
