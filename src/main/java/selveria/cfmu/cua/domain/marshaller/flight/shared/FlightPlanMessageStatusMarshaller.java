/*
 * Maps FlightPlanMessageStatus constants to an int ordinal for the binary stream and to their
 * names for XML text, and it decodes both forms back. Because the decoding indexes values() by the
 * int it reads, the order of the constants is part of the binary format, and the names of the
 * constants are part of the XML format. The private constructor leaves the static instance as the
 * only way to use this marshaller.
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
import selveria.cfmu.cua.domain.flight.shared.FlightPlanMessageStatus;

/**
 * Marshaller for FlightPlanMessageStatus.
 */
public final class FlightPlanMessageStatusMarshaller extends EnumMarshaller
{
	public static final FlightPlanMessageStatusMarshaller instance = new FlightPlanMessageStatusMarshaller();

	private FlightPlanMessageStatusMarshaller()
	{
		super(FlightPlanMessageStatus.class);
	}

	@Override
	public FlightPlanMessageStatus[] createArray(final int len)
	{
		return new FlightPlanMessageStatus[len];
	}

	public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context)
	{
		// Writes exactly one int per value, with no length or tag before it, so the reader must
		// expect an int at this point.
		stream.writeInt(FlightPlanMessageStatus.class.cast(value).ordinal());
	}

	@Override
	public FlightPlanMessageStatus unmarshallValue(final BinaryUnmarshaller<?> stream,
						final UnmarshallingContext context)
	{
		// An int read from a stream that has more, or fewer, constants than this enum can select
		// the wrong constant or throw ArrayIndexOutOfBoundsException.
		return FlightPlanMessageStatus.values()[stream.readInt()];
	}

	public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context)
	{
		stream.setValue(FlightPlanMessageStatus.class.cast(value).name());
	}
	
	@Override
	public FlightPlanMessageStatus fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
	{
		// An unknown or differently cased name makes valueOf throw IllegalArgumentException.
		return FlightPlanMessageStatus.valueOf(stream.getValue());
	}

}
