/*
 * Encodes PosrteKind constants: the binary form is the constant's ordinal as one int, and the XML
 * form is its name as element text, mapped back through values() and valueOf.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.PosrteKind;

/**
 * Marshaller for the {@link PosrteKind} enumeration.
 */
final public class PosrteKindMarshaller extends EnumMarshaller {
	/**
	 * The singleton.
	 */
	public static final PosrteKindMarshaller instance = new PosrteKindMarshaller();

	/**
	 * Private, so the static instance is the only PosrteKindMarshaller.
	 */
	private PosrteKindMarshaller() {
		super(PosrteKind.class);
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#createArray(int)
	 */
	@Override
	public PosrteKind[] createArray(int length) {
		return new PosrteKind[length];
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#marshallValue(java.lang.Object,
	 *      BinaryMarshaller<?>,
	 *      selveria.cfmu.common.iem.marshaller.MarshallingContext)
	 */
	@Override
	public void marshallValue(Object value, BinaryMarshaller<?> stream,
			MarshallingContext context) {
		// Binary data depends on declaration order: a constant declared second is written as 1, so
		// reordering or inserting constants changes how stored ints decode.
		stream.writeInt(PosrteKind.class.cast(value).ordinal());
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#unmarshallValue(BinaryUnmarshaller<?>,
	 *      selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
	 */
	@Override
	public PosrteKind unmarshallValue(
			BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException instead of
		// yielding a constant.
		return PosrteKind.values()[stream.readInt()];
	}
	
	@Override
	public void toXml(Object value, XmlMarshaller stream,
			XmlMarshallingContext context) {
		stream.setValue(PosrteKind.class.cast(value).name());
	}

	@Override
	public PosrteKind fromXml(
			XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Text that matches no constant name, including a difference only in case, makes valueOf
		// throw IllegalArgumentException.
		return PosrteKind.valueOf(stream.getValue());
	}
}
