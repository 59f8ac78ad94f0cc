/*
 * Writes CodeLocationQualifierType values as their ordinal on binary streams and as their constant
 * name in XML, and reads each form back to the same constant.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeLocationQualifierType;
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
 * CodeLocationQualifierType
 */
public final class CodeLocationQualifierTypeMarshaller extends EnumMarshaller {

	public static final CodeLocationQualifierTypeMarshaller instance =
			new CodeLocationQualifierTypeMarshaller();

	private CodeLocationQualifierTypeMarshaller() {
		super(CodeLocationQualifierType.class);
	}

	/**
	 * Returns a typed array of the given length with every slot null; a negative length throws
	 * NegativeArraySizeException.
	 */
	public CodeLocationQualifierType[] createArray(int length) {
		return new CodeLocationQualifierType[length];
	}

	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Class.cast throws ClassCastException for a value of another type, and a null value
		// passes the cast but then fails on ordinal() with NullPointerException.
		stream.writeInt((CodeLocationQualifierType.class.cast(value)).ordinal());
	}

	public CodeLocationQualifierType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		return CodeLocationQualifierType.values()[stream.readInt()];
	}

	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		stream.setValue((CodeLocationQualifierType.class.cast(value)).name());
	}

	public CodeLocationQualifierType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// valueOf matches the exact, case-sensitive constant name and throws
		// IllegalArgumentException for any other text.
		return CodeLocationQualifierType.valueOf(stream.getValue());
	}

}
