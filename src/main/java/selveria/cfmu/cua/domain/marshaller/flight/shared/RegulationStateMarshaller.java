/*
 * Encodes RegulationState constants: in binary as their ordinal written as an int, and in XML as
 * their constant name. RegulationMarshaller wraps this singleton in an EnumTypeMarshaller for its
 * state attribute.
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
import selveria.cfmu.cua.domain.flight.shared.RegulationState;

public final class RegulationStateMarshaller extends EnumMarshaller {

	public static final RegulationStateMarshaller instance = new RegulationStateMarshaller();

	private RegulationStateMarshaller() {
		super(RegulationState.class);
	}

	@Override
	public RegulationState[] createArray(int length) {
		return new RegulationState[length];
	}

	@Override
	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// The ordinal is the wire value, so reordering or inserting RegulationState constants
		// changes what already-encoded ints mean.
		stream.writeInt(RegulationState.class.cast(value).ordinal());
	}

	@Override
	public RegulationState unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
		return RegulationState.values()[stream.readInt()];
	}

	@Override
	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		stream.setValue(RegulationState.class.cast(value).name());
	}

	@Override
	public RegulationState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// valueOf needs the exact constant name and throws IllegalArgumentException for any other
		// text.
		return RegulationState.valueOf(stream.getValue());
	}

}
