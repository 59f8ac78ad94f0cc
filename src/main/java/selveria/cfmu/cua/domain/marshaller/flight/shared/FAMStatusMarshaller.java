/*
 * Converts FAMStatus enum values for both formats: the binary form is the constant's ordinal
 * written as an int, and the XML form is the constant's name. A single instance is exposed through
 * a private constructor, and createArray supplies typed arrays for array marshalling.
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
import selveria.cfmu.cua.domain.flight.shared.FAMStatus;

// enum FAMStatus marshaller
public final class FAMStatusMarshaller extends EnumMarshaller {
	public final static FAMStatusMarshaller instance = new FAMStatusMarshaller();

	private FAMStatusMarshaller() {
		super(FAMStatus.class);
	}

	@Override
	public FAMStatus[] createArray(int length) {
		return new FAMStatus[length];
	}

	@Override
	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Because the ordinal is stored, reordering or inserting FAMStatus constants changes what
		// existing binary data decodes to.
		stream.writeInt(FAMStatus.class.cast(value).ordinal());
	}

	@Override
	public FAMStatus unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
		return FAMStatus.values()[stream.readInt()];
	}

	// XML

	@Override
	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		stream.setValue(FAMStatus.class.cast(value).name());
	}

	@Override
	public FAMStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// valueOf needs the exact, case-sensitive constant name and throws
		// IllegalArgumentException for any other text.
		return FAMStatus.valueOf(stream.getValue());
	}

}
