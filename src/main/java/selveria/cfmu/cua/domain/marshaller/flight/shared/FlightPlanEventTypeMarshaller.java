/*
 * Encodes FlightPlanEventType constants for both stream formats: in binary as the constant's
 * ordinal written as an int, and in XML as the constant's name used as element text. The binary
 * form depends on position, so reordering or inserting constants changes what stored ints mean,
 * while renaming a constant breaks XML input. One shared instance is exposed, and the private
 * constructor keeps it the only one.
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
import selveria.cfmu.cua.domain.flight.shared.FlightPlanEventType;

/**
 * Marshaller for FlightPlanEventType.
 */
public final class FlightPlanEventTypeMarshaller extends EnumMarshaller
{
	public static final FlightPlanEventTypeMarshaller instance = new FlightPlanEventTypeMarshaller();

	private FlightPlanEventTypeMarshaller()
	{
		super(FlightPlanEventType.class);
	}

	@Override
	public FlightPlanEventType[] createArray(final int len)
	{
		return new FlightPlanEventType[len];
	}

	public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context)
	{
		// The ordinal is relative to declaration order in FlightPlanEventType, so it stays valid
		// only while the constants keep their order.
		stream.writeInt(FlightPlanEventType.class.cast(value).ordinal());
	}

	@Override
	public FlightPlanEventType unmarshallValue(final BinaryUnmarshaller<?> stream,
						final UnmarshallingContext context)
	{
		// A negative int, or one equal to or above the number of constants, throws
		// ArrayIndexOutOfBoundsException.
		return FlightPlanEventType.values()[stream.readInt()];
	}

	public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context)
	{
		stream.setValue(FlightPlanEventType.class.cast(value).name());
	}
	
	@Override
	public FlightPlanEventType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
	{
		// valueOf is case-sensitive and throws IllegalArgumentException on unmatched text, and
		// FlightPlanEventMarshaller rethrows that error.
		return FlightPlanEventType.valueOf(stream.getValue());
	}

}
