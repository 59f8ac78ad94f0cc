/*
 * Converts MCDMKind values to and from binary and XML through one shared instance. Binary stores
 * the ordinal as an int and XML stores the constant name as text.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.MCDMKind;

public final class MCDMKindMarshaller extends EnumMarshaller {

	public static final MCDMKindMarshaller instance = new MCDMKindMarshaller();

	/**
	 * Private, so no marshaller of this type exists besides instance.
	 */
	private MCDMKindMarshaller() {
		super(MCDMKind.class);
	}

	@Override
	public MCDMKind[] createArray(int length) {
		// Supplies a typed MCDMKind array of the given length.
		return new MCDMKind[length];
	}

	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Stored data depends on declaration order, because the ordinal is what gets written.
		stream.writeInt(MCDMKind.class.cast(value).ordinal());
	}

	@Override
	public MCDMKind unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Indexes values() with the int read; one outside the valid index range throws
		// ArrayIndexOutOfBoundsException instead of yielding a constant.
		return MCDMKind.values()[stream.readInt()];
	}

	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		stream.setValue(MCDMKind.class.cast(value).name());
	}

	@Override
	public MCDMKind fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Accepts only an exact constant name; any other text makes valueOf throw
		// IllegalArgumentException.
		return MCDMKind.valueOf(stream.getValue());
	}
}
