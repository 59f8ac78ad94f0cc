/*
 * Encodes AUPState enum constants as their ordinal int in binary and as their constant name in
 * XML.
 */
package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.AUPState;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class AUPStateMarshaller extends EnumMarshaller {
	public static final AUPStateMarshaller instance = new AUPStateMarshaller();

	/**
	 * Prevent instantiation.
	 */
	private AUPStateMarshaller() {
		super(AUPState.class);
	}

	@Override
	public AUPState[] createArray(int length) {
		// Returns a typed AUPState array of the requested length, with every slot null.
		return new AUPState[length];
	}

	@Override
	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Binary values depend on declaration order, so reordering or inserting constants in
		// AUPState changes what stored ints decode to.
		stream.writeInt(AUPState.class.cast(value).ordinal());
	}

	@Override
	public AUPState unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// An int outside 0 to values().length minus one makes the array index throw
		// ArrayIndexOutOfBoundsException.
		return AUPState.values()[stream.readInt()];
	}
	@Override
	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		stream.setValue(AUPState.class.cast(value).name());
	}

	@Override
	public AUPState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// valueOf needs the exact, case-sensitive constant name and throws
		// IllegalArgumentException for any other text.
		return AUPState.valueOf(stream.getValue());
	}
}
