/*
 * Marshals CodeNotePurposeType constants as an int ordinal for binary streams and as their name
 * for XML, and unmarshals both forms back into constants.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeNotePurposeType;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * CodeNotePurposeType
 */
public final class CodeNotePurposeTypeMarshaller extends EnumMarshaller {

	public static final CodeNotePurposeTypeMarshaller instance =
			new CodeNotePurposeTypeMarshaller();

	/**
	 * Hands CodeNotePurposeType.class to EnumMarshaller, and being private, it leaves the static
	 * instance as the only way to use this marshaller.
	 */
	private CodeNotePurposeTypeMarshaller() {
		super(CodeNotePurposeType.class);
	}

	public CodeNotePurposeType[] createArray(int length) {
		return new CodeNotePurposeType[length];
	}

	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Writes 0 for the first declared constant and 1 for the next, following declaration
		// order, which ties stored data to that order.
		stream.writeInt((CodeNotePurposeType.class.cast(value)).ordinal());
	}

	public CodeNotePurposeType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		return CodeNotePurposeType.values()[stream.readInt()];
	}

	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		// name() is used rather than toString(), so the written text is always a value that
		// valueOf in fromXml accepts.
		stream.setValue((CodeNotePurposeType.class.cast(value)).name());
	}

	public CodeNotePurposeType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// valueOf requires the exact constant name, and any other text throws
		// IllegalArgumentException.
		return CodeNotePurposeType.valueOf(stream.getValue());
	}

}
