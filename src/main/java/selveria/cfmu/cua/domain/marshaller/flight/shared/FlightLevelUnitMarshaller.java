/*
 * Encodes FlightLevelUnit constants as their ordinal int in binary and as their constant name in
 * XML. Because the ordinal is what gets stored, reordering or inserting constants changes what
 * existing binary data decodes to.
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
import selveria.cfmu.cua.domain.flight.shared.FlightLevelUnit;

/**
 * Marshaller for FlightLevelUnit.
 */
public final class FlightLevelUnitMarshaller
extends EnumMarshaller {
	/**
	 * The private constructor in a final class means no other instance can be created outside this
	 * class.
	 */
	public static final FlightLevelUnitMarshaller instance = new FlightLevelUnitMarshaller();

	private FlightLevelUnitMarshaller() {
		super(FlightLevelUnit.class);
	}

	@SuppressWarnings("unchecked")
	public FlightLevelUnit[] createArray(final int length) {
		return new FlightLevelUnit[length];
	}

	public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
		stream.writeInt(FlightLevelUnit.class.cast(value).ordinal());
	}

	public FlightLevelUnit unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		// Example: reading 1 yields values()[1], the second constant; a negative or too-large int
		// throws ArrayIndexOutOfBoundsException.
		return FlightLevelUnit.values()[stream.readInt()];
	}

	public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
		stream.setValue(FlightLevelUnit.class.cast(value).name());
	}

	public FlightLevelUnit fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		// The text must match a constant name exactly, or valueOf throws IllegalArgumentException.
		return FlightLevelUnit.valueOf(stream.getValue());
	}
}
