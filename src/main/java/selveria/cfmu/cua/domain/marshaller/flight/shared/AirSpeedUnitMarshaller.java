/*
 * Encodes AirSpeedUnit constants as their ordinal int in binary and as their constant name in XML,
 * and decodes both forms; the private constructor leaves instance as the only object.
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
import selveria.cfmu.cua.domain.flight.shared.AirSpeedUnit;

/**
 * Raw marshaller for the enumeration selveria.cfmu.cua.domain.flight.shared.AirSpeedUnit.
 */
public final class AirSpeedUnitMarshaller extends EnumMarshaller {
	
	public static final AirSpeedUnitMarshaller instance = new AirSpeedUnitMarshaller();
	private AirSpeedUnitMarshaller() {
		super(AirSpeedUnit.class);
	}
	
	@Override
	public AirSpeedUnit[] createArray(int length) {
		return new AirSpeedUnit[length];
	}

	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Ordinal encoding ties the binary format to declaration order: inserting or reordering
		// constants changes what stored ints decode to.
		stream.writeInt(AirSpeedUnit.class.cast(value).ordinal());
	}

	@Override
	public AirSpeedUnit unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// An int outside 0 to values().length - 1 raises ArrayIndexOutOfBoundsException instead of
		// yielding a value.
		return AirSpeedUnit.values()[stream.readInt()];
	}

	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		stream.setValue(AirSpeedUnit.class.cast(value).name());
	}

	@Override
	public AirSpeedUnit fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// valueOf is case-sensitive and throws IllegalArgumentException for any text that is not
		// an exact constant name.
		return AirSpeedUnit.valueOf(stream.getValue());
	}
}
