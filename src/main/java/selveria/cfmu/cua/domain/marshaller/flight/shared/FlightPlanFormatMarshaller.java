/*
 * Converts FlightPlanFormat constants between their binary form, which is the ordinal written as
 * one int, and their XML form, which is the constant's name as element text. Reading back uses
 * values() and valueOf, so binary data follows the declaration order of the constants, while XML
 * follows their exact names. Only the single static instance exists, because the constructor is
 * private.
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
import selveria.cfmu.cua.domain.flight.shared.FlightPlanFormat;

/**
 * Marshaller for FlightPlanFormat.
 */
public final class FlightPlanFormatMarshaller extends EnumMarshaller
{
	public static final FlightPlanFormatMarshaller instance = new FlightPlanFormatMarshaller();

	private FlightPlanFormatMarshaller()
	{
		super(FlightPlanFormat.class);
	}

	@Override
	public FlightPlanFormat[] createArray(final int len)
	{
		// Supplies a typed array so that the EnumMarshaller base can build FlightPlanFormat arrays
		// of the requested length.
		return new FlightPlanFormat[len];
	}

	public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context)
	{
		stream.writeInt(FlightPlanFormat.class.cast(value).ordinal());
	}

	@Override
	public FlightPlanFormat unmarshallValue(final BinaryUnmarshaller<?> stream,
						final UnmarshallingContext context)
	{
		// An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException instead of
		// returning a value.
		return FlightPlanFormat.values()[stream.readInt()];
	}

	public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context)
	{
		stream.setValue(FlightPlanFormat.class.cast(value).name());
	}
	
	@Override
	public FlightPlanFormat fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
	{
		// The text must match a constant name exactly, including case, otherwise valueOf throws
		// IllegalArgumentException.
		return FlightPlanFormat.valueOf(stream.getValue());
	}

}
