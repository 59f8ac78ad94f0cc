/*
 * Encodes CodeMilitaryStatusType constants as their ordinal int in binary streams and as their
 * declared name in XML, and decodes each form back to the constant.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeMilitaryStatusType;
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
 * CodeMilitaryStatusType
 */
public final class CodeMilitaryStatusTypeMarshaller extends EnumMarshaller {

	/**
	 * This is the only instance because the constructor is private, and it registers
	 * CodeMilitaryStatusType.class with the EnumMarshaller base.
	 */
	public static final CodeMilitaryStatusTypeMarshaller instance =
			new CodeMilitaryStatusTypeMarshaller();

	private CodeMilitaryStatusTypeMarshaller() {
		super(CodeMilitaryStatusType.class);
	}

	public CodeMilitaryStatusType[] createArray(int length) {
		return new CodeMilitaryStatusType[length];
	}

	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		stream.writeInt((CodeMilitaryStatusType.class.cast(value)).ordinal());
	}

	public CodeMilitaryStatusType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// values() returns a fresh array on each call, and the int that is read must lie between 0
		// and that array's length minus one, or the lookup throws ArrayIndexOutOfBoundsException.
		return CodeMilitaryStatusType.values()[stream.readInt()];
	}

	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		stream.setValue((CodeMilitaryStatusType.class.cast(value)).name());
	}

	public CodeMilitaryStatusType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Matching is exact and case-sensitive, so text that names no constant throws
		// IllegalArgumentException.
		return CodeMilitaryStatusType.valueOf(stream.getValue());
	}

}
