/*
 * Converts DbrFlightUpdate objects to and from a binary stream and XML, adding its flight id and
 * flight criticality indicator to what ReplyMarshaller handles. initialise builds one attribute
 * marshaller per field from the shared FlightIdMarshaller and FlightCriticalityIndicatorMarshaller
 * instances, and it must run before any conversion. Binary output writes the parent's data first
 * and then the two fields in a fixed order, and unmarshall reads them back in that same order. XML
 * output writes one child element for each non-null field. fromXml passes each child element to
 * attributeFromXml, which hands any name it does not handle to the parent.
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
import selveria.cfmu.cua.domain.atfcm.DbrFlightUpdate;
import selveria.cfmu.cua.domain.atfcm.FlightCriticalityIndicator;
import selveria.cfmu.cua.domain.atfcm.FlightId;

public class DbrFlightUpdateMarshaller extends ReplyMarshaller
{
	public AttributeMarshaller<Attributes> _flightId;
	public AttributeMarshaller<Attributes> _flightCriticalityIndicator;

	/**
	 * Constant names double as XML element names through name() and are matched back through
	 * valueOf, so renaming one changes the XML format; timeStamp and error have no case in
	 * attributeFromXml and are left to the parent.
	 */
	public enum Attributes
	{
		timeStamp,
		error,

		flightId,
		flightCriticalityIndicator
	}

	/**
	 * Shared instance built eagerly with both flags false; its attribute marshallers stay null
	 * until initialise is called on it.
	 */
	public final static DbrFlightUpdateMarshaller instance = new DbrFlightUpdateMarshaller(DbrFlightUpdate.class, false,
			false);

	protected DbrFlightUpdateMarshaller(final Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();
		_flightId = new AttributeMarshaller<Attributes>(
				FlightIdMarshaller.instance.getTypeMarshaller());
		_flightCriticalityIndicator = new AttributeMarshaller<Attributes>(
				FlightCriticalityIndicatorMarshaller.instance.getTypeMarshaller());
	}

	@Override
	public void marshall(final Object o, BinaryMarshaller<?> stream, final MarshallingContext context)
	{
		super.marshall(o, stream, context);
		// The cast throws ClassCastException when o is not a DbrFlightUpdate.
		final DbrFlightUpdate value = DbrFlightUpdate.class.cast(o);
		// Fields carry no tag in the binary stream, so this write order must match the read order
		// in unmarshall(value, ...), or values land in the wrong setters.
		_flightId.marshall(value.getFlightId(), stream, context);
		_flightCriticalityIndicator.marshall(value.getFlightCriticalityIndicator(), stream, context);
	}

	@Override
	public DbrFlightUpdate unmarshall(BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
	{
		final DbrFlightUpdate value = new DbrFlightUpdate();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Separate from the public method so fields can be read into an instance that already exists;
	 * parent fields are read first, mirroring marshall.
	 */
	protected void unmarshall(DbrFlightUpdate value, BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);
		value.setFlightId((FlightId) _flightId.unmarshall(stream, context));
		value.setFlightCriticalityIndicator((FlightCriticalityIndicator) _flightCriticalityIndicator.unmarshall(stream, context));
	}

	@Override
	public void toXml(final Object o, XmlMarshaller stream, final XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);
		final DbrFlightUpdate value = DbrFlightUpdate.class.cast(o);
		// A null field produces no element, so fromXml leaves that field as a new DbrFlightUpdate
		// has it.
		if (value.getFlightId() != null)
		{
			stream.startNode(Attributes.flightId.name());
			_flightId.toXml(value.getFlightId(), stream, context);
			stream.endNode();
		}

		if (value.getFlightCriticalityIndicator() != null)
		{
			stream.startNode(Attributes.flightCriticalityIndicator.name());
			_flightCriticalityIndicator.toXml(value.getFlightCriticalityIndicator(), stream, context);
			stream.endNode();
		}

	}

	@Override
	public DbrFlightUpdate fromXml(XmlUnmarshaller stream, final XmlUnmarshallingContext context)
	{
		final DbrFlightUpdate value = new DbrFlightUpdate();
		// The parent's fromXml is never called; parent elements reach super.attributeFromXml one
		// child at a time through attributeFromXml.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(DbrFlightUpdate value, XmlUnmarshaller stream, final XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// valueOf throws IllegalArgumentException for a name with no matching constant, and
			// attribute then stays null.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
			case flightId:
				value.setFlightId((FlightId) _flightId.fromXml(stream, context));
				result = true;
				break;
			case flightCriticalityIndicator:
				value.setFlightCriticalityIndicator((FlightCriticalityIndicator) _flightCriticalityIndicator.fromXml(stream, context));
				result = true;
				break;
			default:
				break;
			}
		}
		catch (final IllegalArgumentException fallThrough)
		{
			// attribute is non-null only when valueOf succeeded, so the exception came from
			// reading the value itself and is rethrown rather than treated as an unknown name.
			if (attribute != null)
			{
				throw fallThrough;
			}
			// there is no attribute with that name in the XML data
			// let parent's marshaller check XML data
		}
		if (!result)
		{
			result = super.attributeFromXml(value, stream, context);
		}
		// Example: a child named "error" hits default, result stays false and the parent is asked;
		// for a child "foo", valueOf throws, the exception is swallowed, the parent is asked, and
		// if it also returns false this throws "No attribute foo in class DbrFlightUpdate".
		if (!result)
		{
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbrFlightUpdate");
		}
		return result;
	}
}
