/*
 * Serialises FlightPlanMessageType constants in two forms: in binary as the constant's ordinal in
 * an int, and in XML as the constant's name. Decoding reverses each form with values() indexing
 * and valueOf, so both the order and the spelling of the constants act as part of the wire
 * contract. The constructor is private, and callers share the static instance.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.FlightPlanMessageType;

/**
 * Marshaller for FlightPlanMessageType.
 */
public final class FlightPlanMessageTypeMarshaller extends EnumMarshaller
{
	public static final FlightPlanMessageTypeMarshaller instance = new FlightPlanMessageTypeMarshaller();

	private FlightPlanMessageTypeMarshaller()
	{
		super(FlightPlanMessageType.class);
	}

	@Override
	public FlightPlanMessageType[] createArray(final int len)
	{
		// Called through the EnumMarshaller base to get an array of the concrete enum type instead
		// of Object[].
		return new FlightPlanMessageType[len];
	}

	public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context)
	{
		// Adding a constant anywhere but at the end shifts the ordinals of the constants that
		// follow it.
		stream.writeInt(FlightPlanMessageType.class.cast(value).ordinal());
	}

	@Override
	public FlightPlanMessageType unmarshallValue(final BinaryUnmarshaller<?> stream,
						final UnmarshallingContext context)
	{
		// Values outside 0 to values().length - 1 throw ArrayIndexOutOfBoundsException.
		return FlightPlanMessageType.values()[stream.readInt()];
	}

	public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context)
	{
		stream.setValue(FlightPlanMessageType.class.cast(value).name());
	}
	
	@Override
	public FlightPlanMessageType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
	{
		// Case-sensitive: for example, text that differs from a constant name only in case still
		// fails with IllegalArgumentException.
		return FlightPlanMessageType.valueOf(stream.getValue());
	}

}
