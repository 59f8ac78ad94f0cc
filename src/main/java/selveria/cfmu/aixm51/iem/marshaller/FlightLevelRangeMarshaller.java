/*
 * Converts a flight level range, a pair of vertical distance limits, to and from a binary stream
 * and an XML tree. initialise builds one attribute marshaller per limit from the vertical distance
 * type marshaller, and every other method goes through those two fields, so initialise must run
 * first. The binary form is positional, lower limit then upper limit. The XML form uses child
 * elements named after the Attributes constants and leaves out any null limit.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.FlightLevelRange;
import selveria.cfmu.aixm51.iem.VerticalDistance;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class FlightLevelRangeMarshaller extends ClassMarshaller
{
	/**
	 * Shared instance; the flags mark the type as concrete (not abstract) and final.
	 */
	public static final FlightLevelRangeMarshaller instance = new FlightLevelRangeMarshaller(FlightLevelRange.class, false, true);

	/**
	 * The constant names are also the XML child element names, both when writing and when matching
	 * on read.
	 */
	public enum Attributes
	{
		lowerLimit,
		upperLimit
	}

	public AttributeMarshaller<Attributes> _lowerLimit;

	public AttributeMarshaller<Attributes> _upperLimit;

	protected FlightLevelRangeMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();

		// Both limits use the same vertical distance type marshaller; until this runs both fields
		// are null and any marshalling call fails with a NullPointerException.
		_lowerLimit = new AttributeMarshaller<Attributes>( VerticalDistanceMarshaller.instance.getTypeMarshaller() );
		_upperLimit = new AttributeMarshaller<Attributes>( VerticalDistanceMarshaller.instance.getTypeMarshaller() );
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		FlightLevelRange value = FlightLevelRange.class.cast(o);

		// The write order here must match the read order in unmarshall, since the binary form
		// carries no names to tell the two limits apart.
		_lowerLimit.marshall(value.getLowerLimit(), stream, context );
		_upperLimit.marshall(value.getUpperLimit(), stream, context );
	}

	@Override
	public FlightLevelRange unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		FlightLevelRange value = new FlightLevelRange();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Fills an object the caller already created, reading the lower limit first and the upper
	 * limit second.
	 */
	protected void unmarshall(FlightLevelRange value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		value.setLowerLimit( (VerticalDistance)  _lowerLimit.unmarshall(stream, context) );
		value.setUpperLimit( (VerticalDistance)  _upperLimit.unmarshall(stream, context) );
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		FlightLevelRange value = FlightLevelRange.class.cast(o);

		// A null limit produces no element, so on reading back the setter is never called and the
		// field keeps whatever a new FlightLevelRange starts with.
		if( value.getLowerLimit()!=null )
		{
			stream.startNode(Attributes.lowerLimit.name());
			_lowerLimit.toXml(value.getLowerLimit(), stream, context );
			stream.endNode();
		}

		if( value.getUpperLimit()!=null )
		{
			stream.startNode(Attributes.upperLimit.name());
			_upperLimit.toXml(value.getUpperLimit(), stream, context );
			stream.endNode();
		}
	}

	@Override
	public FlightLevelRange fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		FlightLevelRange value = new FlightLevelRange();

		// Children may come in any order and each is handled by name; one unknown name aborts the
		// whole read.
		while( stream.hasMoreChildren() )
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(FlightLevelRange value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;

		Attributes attribute = null;
		try
		{
		    // valueOf throws IllegalArgumentException for a name that matches no constant and
		    // leaves attribute null; a child named altitude, for example, ends in the exception
		    // below with that name in its message.
		    attribute = Attributes.valueOf(stream.getNodeName());
		    switch (attribute)
			{
			case lowerLimit:
				value.setLowerLimit( (VerticalDistance)  _lowerLimit.fromXml(stream, context) );
				result = true;
				break;
			case upperLimit:
				value.setUpperLimit( (VerticalDistance)  _upperLimit.fromXml(stream, context) );
				result = true;
				break;
			default:
				break;
			}
 		}
		catch (IllegalArgumentException e)
		{
			// A non-null attribute means the failure came from the nested limit parser, so it is
			// passed on unchanged rather than reported as an unknown attribute.
			if (attribute != null)
			{
				throw e;
			}
			// continue
		}

		if( !result )
		{
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class FlightLevelRange");
		}

		return result;
	}

}
